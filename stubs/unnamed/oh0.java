// Stand-in for material3 internal button item; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class oh0 {
    public String a;
}
