/*
 * Suspension state for PageLoader.load. invokeSuspend stores the result, sets label's top bit and
 * calls load again with this continuation.
 */
package unnamed;

public final class PageLoadContinuation extends Continuation3 {
    public PageFetcher loader;
    public PageSource source;
    public Object result;
    public int label;

    public PageLoadContinuation(Continuation task) {
       super(task);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return PageLoader.load(null, this);
    }
 }
