/*
 * Text span that applies a DrawStyle to the paint each time the span is drawn. A fill style
 * switches the paint to FILL. A StrokeStyle switches it to STROKE and copies its width, miter,
 * join and cap. Any other style goes to SerialErrors.fail.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            if (Objects2.areEqual(this.style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) this.style;
                textPaint.setStrokeWidth(strokeStyle.strokeWidth);
                textPaint.setStrokeMiter(strokeStyle.strokeMiter);
                int i = strokeStyle.joinStyle;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and cap codes 0, 1 and 2 to
                // BUTT, ROUND and SQUARE; any other code falls back to MITER or BUTT.
                textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int i2 = strokeStyle.capStyle;
                textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // The path effect is cleared, so any effect set on the paint earlier does not
                // carry into the stroke.
                textPaint.setPathEffect(null);
                return;
            }
            SerialErrors.fail();
        }
    }
}
