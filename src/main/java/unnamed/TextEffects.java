/*
 * Static helpers around Android text layout, runtime shaders, accessibility and editor-bounds
 * APIs. They fix arguments that callers do not choose, such as shader uniform names and layout
 * spacing.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextEffects {
   public static RenderEffect createShaderEffect(final RuntimeShader runtimeShader) {
      // The rendered content feeds the shader's uniform named "content", which the shader must
      // declare.
      return RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
   }

   public static BoringLayout.Metrics measureBoring(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirHeuristic) {
      // A null metrics argument makes the framework allocate new metrics. The result is null when
      // the text does not qualify as boring.
      return BoringLayout.isBoring(charSequence, textPaint, textDirHeuristic, true, (BoringLayout.Metrics)null);
   }

   public static BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint paint, final int outerWidth, final Layout.Alignment align, final BoringLayout.Metrics metrics, final boolean includePad, final TextUtils.TruncateAt ellipsize, final int ellipsizedWidth) {
      // Line spacing is fixed at multiplier 1.0 and extra 0, and fallback line spacing is enabled.
      return new BoringLayout(charSequence, paint, outerWidth, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
   }

   public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(final Object listener) {
      // The cast throws ClassCastException unless listener already implements this interface.
      return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
   }

   public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
      return new EditorBoundsInfo.Builder();
   }

   public static void setColorUniform(final RuntimeShader runtimeShader, final int n) {
      // The color is passed as a packed int to the shader's "color" uniform.
      runtimeShader.setColorUniform("color", n);
   }

   public static void setCornerRadiiUniform(final RuntimeShader runtimeShader, final float[] array) {
      // The array length must suit the shader's "cornerRadii" uniform declaration.
      runtimeShader.setFloatUniform("cornerRadii", array);
   }
}
