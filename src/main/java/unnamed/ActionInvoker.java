/*
 * Invoked with a composer and a changed-flags value, this passes the stored host modifier and
 * content options to one of two renderers, picked by kind.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final Modifier2 host;
    public final ContentOptions options;

    public ActionInvoker(Modifier2 host, ContentOptions options, int unused, int kind) {
        this.kind = kind;
        this.host = host;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        ContentOptions options = this.options;
        Modifier2 host = this.host;
        Composer composerRef = (Composer) composer;
        int i = ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                CanvasContentBinder.bindContent(host, options, composerRef, ComposeKeys.keyOf(49));
                break;
            }
            default: {
                ModifiedNodeRenderer.render(host, options, composerRef, ComposeKeys.keyOf(49));
                break;
            }
        }
        return result;
    }
}
