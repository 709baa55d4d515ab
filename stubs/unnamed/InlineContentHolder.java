// Stand-in for foundation's private LinksTextMeasurePolicy (SwitchLambda case 13): its
// shouldMeasureLinks provider.
package unnamed;

public final class InlineContentHolder {
    public final Object provider;

    public InlineContentHolder(Object provider) {
        this.provider = provider;
    }
}
