// Stand-in for material3 SheetState; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class lz5 {
    public ic4 e;
}
