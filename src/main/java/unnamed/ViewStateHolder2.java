/*
 * State handle that only keeps the type provider passed to its constructor.
 */
package unnamed;

public final class ViewStateHolder2 implements StateHandle {
    public final TypeProvider provider;

    public ViewStateHolder2(TypeProvider typeProvider) {
        this.provider = typeProvider;
    }
}
