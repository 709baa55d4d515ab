// Stand-in for the app's text operation enum as R8 left it (MatchRegex); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class kf4 {
    public static kf4 MatchRegex;
}
