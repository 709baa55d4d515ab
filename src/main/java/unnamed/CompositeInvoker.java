/*
 * Runs several edit commands as one, applying each handler to the same buffer in array order.
 */
package unnamed;

public final class CompositeInvoker implements EditCommand {

    public final EditCommand[] handlers;

    public CompositeInvoker(EditCommand[] handlers) {
        this.handlers = handlers;
    }

    @Override 
    public final void apply(EditBuffer buffer) {
        for (EditCommand handler : this.handlers) {
            handler.apply(buffer);
        }
    }
}
