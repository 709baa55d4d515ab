// Stand-in for material3 internal text item; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class dh4 {
    public String a;
}
