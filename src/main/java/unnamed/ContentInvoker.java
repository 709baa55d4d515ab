/*
 * Captures the arguments of a content call so that invoke can replay it with a composer, passing
 * the stored model, saver, store, flags and binder to ContentComposables.content.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction2 {
    public final Modifier2 model;
    public final StateSaver saver;
    public final StateStore store;
    public final int flags;
    public final ContentShape binder;
    public final int changed;


    public ContentInvoker(Modifier2 model, StateSaver saver, StateStore store, int flags, ContentShape binder, int changed) {
        ContentDefaults defaults = ContentDefaults.DEFAULT;
        this.model = model;
        this.saver = saver;
        this.store = store;
        this.flags = flags;
        this.binder = binder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ComposerContext composerContext = (ComposerContext)composer;
        ((Integer)i).getClass();
        // Sets the lowest bit of the stored changed value before adjusting it, and passes the
        // result as the changed flags of the replayed call.
        int updatedFlags = CompositionKeyHelper.adjustChangedFlags(this.changed | 1);
        ContentComposables.content(this.model, this.saver, this.store, this.flags, this.binder, composerContext, updatedFlags);
        return Unit.INSTANCE;
    }
}
