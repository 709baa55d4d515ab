// Stand-in for runtime internal state object; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ve2 {
    
}
