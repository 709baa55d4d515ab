// Stand-in for ui SemanticsModifierKt.semantics (lambda type is R8-merged); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class cu5 {
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier m, boolean merge, Object properties) { throw new UnsupportedOperationException(); }
}
