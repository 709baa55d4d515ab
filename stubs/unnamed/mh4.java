// Stand-in for material3 TooltipDefaults; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mh4 {
    
}
