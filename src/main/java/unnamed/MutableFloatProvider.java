package unnamed;

/**
 * Insets read through a state cell, so each call sees the current value; starts at all zeros.
 */
public final class MutableFloatProvider implements InsetValues {
    public final MutableState2 valueState = CompositionKeyHelper.stateOf(new FixedInsets(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float leftInset(LayoutDirectionMode layoutDirection) {
        return ((InsetValues) this.valueState.getValue()).leftInset(layoutDirection);
    }

    @Override
    public final float rightInset(LayoutDirectionMode layoutDirection) {
        return ((InsetValues) this.valueState.getValue()).rightInset(layoutDirection);
    }

    @Override
    public final float topInset() {
        return ((InsetValues) this.valueState.getValue()).topInset();
    }

    @Override
    public final float bottomInset() {
        return ((InsetValues) this.valueState.getValue()).bottomInset();
    }
}
