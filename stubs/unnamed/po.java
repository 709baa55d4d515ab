// Stand-in for material3 internal text item; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class po {
    public String a;
}
