// Stand-in for runtime internal observed entry; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class op0 {
    
}
