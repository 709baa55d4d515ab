// Stand-in for the holder of BasicText's "should measure links" provider (SwitchLambda case 13).
package unnamed;

public final class InlineContentHolder {
    public final Object provider;

    public InlineContentHolder(Object provider) {
        this.provider = provider;
    }
}
