// Stand-in for ui text TextAlign (value class); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ah6 {
    public ah6(int value) {}
}
