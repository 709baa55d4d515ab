// Stand-in for material3 DatePicker scope; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mm5 {
    
}
