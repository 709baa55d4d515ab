// Stand-in for androidx.collection empty set holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class yn5 {
    public static v44 a;
}
