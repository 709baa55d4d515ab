// Stand-in for ui MeasureScope; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ax2 {
    
}
