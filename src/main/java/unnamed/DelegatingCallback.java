/*
 * Forwards back-event callbacks to the target held by a CallbackBinding, choosing the target's
 * interface by binding.kind. For start, progress and completion, only kind 0 is forwarded, to a
 * BackEventListener. Stop also routes kind 1 to an ErrorSink and any other kind to an
 * ActionHandler, which receives the binding itself. The enabled state reported to the base class
 * combines the local flag with binding.active.
 */
package unnamed;

public final class DelegatingCallback extends CallbackBase {
    public final CallbackBinding binding;

    public boolean enabled;

    public DelegatingCallback(final CallbackBinding binding, final CallbackOwner owner) {
        super(owner, binding.active);
        this.binding = binding;
        this.enabled = true;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // The effective state is on only when both this flag and binding.active are true; e.g.
        // setEnabled(true) with an inactive binding still passes false.
        this.updateEnabled(enabled && this.binding.active);
    }

    @Override
    public final void onComplete(final BackEventData event) {
        new EventWrapper(event);
        final CallbackBinding binding = this.binding;
        switch (binding.kind) {
            default: {
                break;
            }
            case 0: {
                ((BackEventListener)binding.target).handleComplete();
                break;
            }
        }
    }

    @Override
    public final void onNext(final BackEventData event) {
        // Only a kind-0 binding receives the wrapped event; other kinds drop it.
        final EventWrapper wrapper = new EventWrapper(event);
        final CallbackBinding binding = this.binding;
        switch (binding.kind) {
            default: {
                break;
            }
            case 0: {
                ((BackEventListener)binding.target).handleNext(wrapper);
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        final CallbackBinding binding = this.binding;
        switch (binding.kind) {
            default: {
                break;
            }
            case 0: {
                ((BackEventListener)binding.target).handleStart();
                break;
            }
        }
    }

    @Override
    public final void onStop() {
        final CallbackBinding binding = this.binding;
        switch (binding.kind) {
            default: {
                ((ActionHandler)binding.target).invoke(binding);
                break;
            }
            case 1: {
                ((ErrorSink)binding.target).stop();
                break;
            }
            case 0: {
                ((BackEventListener)binding.target).handleStop();
                break;
            }
        }
    }
}
