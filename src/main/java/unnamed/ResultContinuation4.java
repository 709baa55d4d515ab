/*
 * Continuation for ResultHelper.compute: resuming stores the result, sets label's sign bit and
 * calls compute again with null arguments and this, passing on any DataFormatException.
 */
package unnamed;

import java.util.zip.DataFormatException;

public final class ResultContinuation4 extends ContinuationImpl {
    public int savedIndex;
    public int label;
    public Object result;

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DataFormatException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultHelper.compute(null, null, null, null, this);
    }
}
