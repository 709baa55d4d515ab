// Stand-in for foundation BasicText with auto size (mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class d63 {
    public static void c(String text, androidx.compose.ui.Modifier m, ml6 style, int onLayout, boolean softWrap, int maxLines, int minLines, Object color, tu autoSize, androidx.compose.runtime.Composer c, int ch, int def) { throw new UnsupportedOperationException(); }
}
