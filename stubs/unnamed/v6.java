// Stand-in for material3 tooltip defaults holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class v6 {
    public static mh4 a;
}
