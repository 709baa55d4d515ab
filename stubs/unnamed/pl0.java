// Stand-in for material3 LocalColorScheme (internal); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class pl0 {
    public static androidx.compose.runtime.CompositionLocal<ol0> a;
}
