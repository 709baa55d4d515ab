/*
 * Continuation state for BackupManager.importBackupFile: invokeSuspend stores the result, sets the
 * top bit of label and re-enters that method with itself, wrapping any value other than
 * COROUTINE_SUSPENDED in a ResultBox.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public int label;
    public Object result;
    public final BackupManager this$0;

    public ResultContinuation2(BackupManager importExportManager, Continuation3 completion) {
        super(completion);
        this.this$0 = importExportManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result$iv = this.this$0.importBackupFile(null, this);
        return result$iv == SuspendMarkers.COROUTINE_SUSPENDED ? result$iv : new ResultBox(result$iv);
    }
}
