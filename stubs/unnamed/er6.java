// Stand-in for material3 internal row item; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class er6 {
    public kotlin.jvm.functions.Function3 j;
}
