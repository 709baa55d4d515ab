// Stand-in for material3 internal label item; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mn2 {
    public int j;
}
