// Stand-in for kotlinx-coroutines-android's HandlerContext, whose handler is private (SwitchLambda
// case 1: its scheduleResumeAfterDelay cancellation lambda); only the handler that lambda reads.
package unnamed;

import android.os.Handler;

public final class Holder1 {
    public final Handler handler;

    public Holder1(Handler handler) {
        this.handler = handler;
    }
}
