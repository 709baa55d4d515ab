// Stand-in for material3 LocalContentColor holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ey0 {
    public static androidx.compose.runtime.CompositionLocal<fl0> a;
}
