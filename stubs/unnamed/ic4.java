// Stand-in for material3 internal value holder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ic4 {
    public Object a; public androidx.compose.runtime.State e;
}
