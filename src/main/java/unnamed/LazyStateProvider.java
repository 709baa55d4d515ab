/*
 * StateProvider base that holds one shared state created from an IntHolder of zero.
 */
package unnamed;

public abstract class LazyStateProvider implements StateProvider {
    public static final MutableState2 emptyState;

    static {
        emptyState = CompositionKeyHelper.stateOf(new IntHolder(0));
    }

}
