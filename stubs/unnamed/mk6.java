// Stand-in for material3 Text (JVM name Text-Nvy7gAk, not callable from Java) and LocalTextStyle; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mk6 {
    public static androidx.compose.runtime.CompositionLocal<ml6> a; public static void b(String text, androidx.compose.ui.Modifier m, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, androidx.compose.runtime.Composer c, int ch, int ch1, int def) { throw new UnsupportedOperationException(); }
}
