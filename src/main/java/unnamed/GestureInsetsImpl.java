/*
 * Insets view that reads system gesture, mandatory system gesture and tappable element insets from
 * the platform WindowInsets and converts each kind to an InsetsBox the first time it is asked for.
 * The converted box is stored in its field and returned on later calls instead of being converted
 * again. inset() wraps the platform's inset result in a new InsetsState, and setStableInsets
 * ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsImpl extends BaseInsetsImpl {
    public InsetsBox systemGestureInsets = null;
    public InsetsBox mandatorySystemGestureInsets = null;
    public InsetsBox tappableElementInsets = null;

    public GestureInsetsImpl(InsetsState state, WindowInsets insets) {
        super(state, insets);
    }

    @Override
    public InsetsBox getMandatorySystemGestureInsets() {
        InsetsBox mandatory = this.mandatorySystemGestureInsets;
        if (mandatory == null) {
            mandatory = InsetsBox.of(insets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = mandatory;
        }
        return mandatory;
    }

    @Override
    public InsetsBox getSystemGestureInsets() {
        InsetsBox gesture = this.systemGestureInsets;
        if (gesture == null) {
            gesture = InsetsBox.of(insets.getSystemGestureInsets());
            this.systemGestureInsets = gesture;
        }
        return gesture;
    }

    @Override
    public InsetsBox getTappableElementInsets() {
        InsetsBox tappable = this.tappableElementInsets;
        if (tappable == null) {
            tappable = InsetsBox.of(insets.getTappableElementInsets());
            this.tappableElementInsets = tappable;
        }
        return tappable;
    }

    @Override
    public InsetsState inset(int left, int top, int right, int bottom) {
        return InsetsState.wrap(insets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(InsetsBox stableInsets) {}

    /**
     * Copy constructor; the three cached boxes start null here and are converted again from the
     * insets on first request.
     */
    public GestureInsetsImpl(InsetsState state, GestureInsetsImpl other) {
        super(state, other);
    }
}
