/*
 * Implements Listener by forwarding each onEvent call, with its event and type value, unchanged to
 * the held ListenerDelegate.
 */
package unnamed;

public final class ListenerAdapter implements Listener {
    public final ListenerDelegate delegate;

    public ListenerAdapter(final ListenerDelegate delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(final Event event, final int eventTypeDefinition)
    {
        delegate.onEvent(event, eventTypeDefinition);
    }
}
