// Stand-in for material3 NavigationBarDefaults; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class vm1 {
    
}
