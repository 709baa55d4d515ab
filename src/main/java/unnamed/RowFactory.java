/*
 * Creates a RowElement modifier for any row index. All rows from one factory share its scope and
 * the one state created in the constructor, which starts as EmptyListHolder.empty.
 */
package unnamed;

public final class RowFactory implements RowProvider {
    public final RowSpec scope;
    public final MutableState2 cache;

    public RowFactory(ModeAction scope) {
        this.scope = scope;
        this.cache = CompositionKeyHelper.stateOf(EmptyListHolder.empty);
    }

    @Override
    public final Modifier2 createRow(int index) {
        return new RowElement(this.cache, index, this.scope);
    }
}
