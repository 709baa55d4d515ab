// Stand-in for material3 NavigationBar defaults holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class w74 {
    public static vm1 a;
}
