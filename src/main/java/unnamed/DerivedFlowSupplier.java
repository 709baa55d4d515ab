/*
 * Builds a result from a FlowSource each time it is invoked, with the mode fixed at construction
 * choosing how.
 */
package unnamed;

public final class DerivedFlowSupplier implements Action {
    public final int mode;
    public final FlowSource source;

    public DerivedFlowSupplier(FlowSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        FlowEntry[] pairs;
        // Mode 0 combines the first and second entries of the source model; every other mode takes
        // the default branch.
        switch(mode) {
            case 0: {
                pairs = new FlowEntry[2];
                SourceModel model = this.source.model;
                pairs[0] = Background.firstEntry(model);
                pairs[1] = Background.secondEntry(model);
                result = Background.combine(pairs);
                break;
            }
            default: {
                // Gives a single entry of the model when the source is enabled, otherwise the
                // shared empty holder.
                result = this.source.enabled ? Background.single(Background.entryOf(this.source.model)) : EmptyListHolder.EMPTY;
            }
        }
        return result;
    }
}
