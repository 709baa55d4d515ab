/*
 * Dispatches session UI events to one of five behaviours chosen by id, all acting on the shared
 * InputSession. Each case casts the event to the type it expects, so a different event type throws
 * ClassCastException.
 */
package unnamed;

public final class SessionEventHandler implements SessionEventListener
{
    public final int id;
    public final InputSession session;
    
    public SessionEventHandler(final InputSession session, final int id) {
        this.id = id;
        this.session = session;
    }
    
    @Override
    public final void onEvent(final UiEvent event, final EventContext context) {
        final int id = this.id;
        final InputSession session = this.session;
        switch (id) {
            case 0: {
                // For id 0, the view's diagnostics are fetched only when the flags are enabled,
                // the view isn't listening, and the status event is unconsumed with code 1 or 3.
                // Every other combination returns without action.
                final InputView view = session.view;
                final StatusEvent statusEvent = (StatusEvent)event;
                final SessionFlags flags = session.flags;
                if (flags.enabled && !view.isListening()) {
                    if (!statusEvent.isConsumed()) {
                        final int code = statusEvent.code;
                        if (code == 3 || code == 1) {
                            view.getDiagnostics();
                            final boolean enabledAfterDiagnostics = flags.enabled;
                            return;
                        }
                    }
                    final boolean stillEnabled = flags.enabled;
                }
                return;
            }
            case 1: {
                session.view.isListening();
                return;
            }
            case 2: {
                session.refresh();
                return;
            }
            case 3: {
                // For id 3, the session finishes only once the toggle event reports that it is
                // inactive.
                if (!((ToggleEvent)event).active) {
                    session.finish();
                }
                return;
            }
            default: {
                // Any other id expects a null event. It then disables the flags before finishing
                // the session, and a non-null event goes to Failures.unexpected.
                if (event == null) {
                    session.flags.setEnabled(false);
                    session.finish();
                }
                else {
                    Failures.unexpected();
                }
                return;
            }
        }
    }
}
