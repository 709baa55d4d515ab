// Stand-in for material3 DatePicker selectable date ranges; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class wt5 {
    
}
