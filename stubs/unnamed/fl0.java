// Stand-in for material3 content colour holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class fl0 {
    public long a;
}
