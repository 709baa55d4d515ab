/*
 * Routes an Android CancellationSignal cancel callback to one of two targets chosen by kind. Kind
 * 0 cancels an ErrorForwardingTask with a null argument. Any other kind reports CANCELLED to a
 * CancelableRequest's callback, first through notifyCancel and then through finishCancel.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelHandler implements CancellationSignal.OnCancelListener {
    // selects how value is cancelled: 0 for an ErrorForwardingTask, otherwise a CancelableRequest
    public final int kind;
    public final Object value;

    public CancelHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.value;
        switch (kind) {
            case 0:
                ((ErrorForwardingTask) target).cancel(null);
                return;
            default:
                CancelableRequest cancelableRequest = (CancelableRequest) target;
                if (cancelableRequest != null) {
                    CancelCallback cancelCallback = cancelableRequest.callback;
                    if (cancelCallback != null) {
                        cancelCallback.notifyCancel(CancelCause.CANCELLED);
                    }
                    // Reading the field again means finishCancel goes to whatever callback is set
                    // after notifyCancel returns, and it is skipped if that callback is null.
                    CancelCallback cancelCallback2 = cancelableRequest.callback;
                    if (cancelCallback2 != null) {
                        cancelCallback2.finishCancel(CancelCause.CANCELLED);
                    }
                }
                return;
        }
    }
}
