// Stand-in for runtime Snapshot; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class u46 {
    
}
