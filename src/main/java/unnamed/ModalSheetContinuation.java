/*
 * Resume frame for d63.R: it stores the result, sets the top bit of label, and calls d63.R again
 * with itself.
 */
package unnamed;

public final class ModalSheetContinuation extends xz0 {
    public ga5 sheetState;
    public j82 owner;
    public Object result;
    public int label;

    public ModalSheetContinuation(wz0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return d63.R(null, null, this);
    }
}
