/*
 * Suspend frame for the record summary backfill; it holds the worker, the resumption result and
 * the label, and resuming calls backfill on that worker again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import me.ralvodex.app.core.database.RecordSummaryBackfillWorker;

public final class RecordBackfillContinuation extends ContinuationImpl {
    public final RecordSummaryBackfillWorker worker;
    public Object result;
    public int labelBits;

    public RecordBackfillContinuation(RecordSummaryBackfillWorker recordSummaryBackfillWorker, Continuation continuation) {
        super(continuation);
        this.worker = recordSummaryBackfillWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in labelBits marks the call as a resumption, so backfill carries on from
        // its saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.backfill(this);
    }
}
