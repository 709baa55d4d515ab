// Stand-in for material3 internal composable argument; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ox {
    
}
