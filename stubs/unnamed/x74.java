// Stand-in for material3 NavigationBar row state (its modifier and the items content); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class x74 {
    public Object d; public kotlin.jvm.functions.Function3 e;
}
