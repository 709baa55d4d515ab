package unnamed;

/**
 * Supplies parent data that sets the horizontal cross alignment, reusing incoming ChildLayoutData
 * when present.
 */
public final class ValueInjector extends BaseNode implements ParentDataProvider {
    public HorizontalBiasAlignment horizontalAlignment;

    @Override
    public final Object provideParentData(ScaleContext scaleContext, Object obj) {
        // Any other parent data object is discarded and replaced with a fresh one.
        ChildLayoutData data = obj instanceof ChildLayoutData ? (ChildLayoutData) obj : null;
        if (data == null) {
            data = new ChildLayoutData();
        }
        data.crossAlignment = new HorizontalCrossAlignment(this.horizontalAlignment);
        return data;
    }
}
