// Stand-in for foundation Indication; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class jv3 {
    
}
