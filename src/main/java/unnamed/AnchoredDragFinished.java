/*
 * Exception signalling that an anchored drag has finished; the base constructor gets a fixed
 * message and the flag value 0.
 */
package unnamed;

public final class AnchoredDragFinished extends StacklessCancellationException {
    public AnchoredDragFinished() {
        super("Anchored drag finished", 0);
    }
}
