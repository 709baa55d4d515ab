/*
 * Continuation for Canvas2.run that also keeps a state value and a list across suspension; on
 * resume it stores the result, sets the label's sign bit and calls run again with itself.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation3 extends Continuation3 {
    public int state;
    public List savedList;
    public Object result;
    public final Canvas2 owner;
    public int label;

    public ResumeContinuation3(Canvas2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
