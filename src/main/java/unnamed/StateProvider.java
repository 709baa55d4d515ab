/*
 * A StateHolder that also exposes the StateSource providing its state.
 */
package unnamed;

public interface StateProvider extends StateHolder {
    StateSource getProvider();
}
