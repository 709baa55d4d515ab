// Stand-in for foundation LazyGridScope owner of the column-size lambda; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class di2 {
    
}
