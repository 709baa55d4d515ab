// Stand-in for R8-merged semantics lambda type of material3; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class rc2 {
    
}
