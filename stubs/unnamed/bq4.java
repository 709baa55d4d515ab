// Stand-in for material3 internal scope; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class bq4 {
    
}
