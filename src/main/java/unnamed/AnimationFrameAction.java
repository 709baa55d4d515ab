/*
 * Per-frame callback for an AnimationDriver whose behaviour is picked by kind: kind 0 only records
 * the frame time as a baseline, while any other kind measures the time since the previous frame,
 * scales it, advances the active and pending entries and reports the pending progress back. A
 * kind-0 call is needed first, or the first delta is measured from whatever lastTime already
 * holds.
 */
package unnamed;

import java.util.Arrays;

public final class AnimationFrameAction implements rc2 {

    public final int kind;
    public final AnimationDriver animator;

    public AnimationFrameAction(AnimationDriver animator, int kind) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        switch (this.kind) {
            case 0:
                animator.lastTime = (long) frameTimeNanos;
                return pw6.a;
            default:
                // The delta is taken before lastTime moves on, then divided by timeScale; 16000000
                // with timeScale 2.0 becomes 8000000.0 before conversion to long.
                long delta = (long) frameTimeNanos - animator.lastTime;
                animator.lastTime = (long) frameTimeNanos;

                delta = StateFlowFactory.toLong((double) delta / animator.timeScale);

                l44 list = animator.active;
                // Stepping and compaction run only when list.i() returns true; list.a is the
                // backing array and list.b its used size.
                if (list.i()) {

                    final Object[] array = list.a;
                    final int len = list.b;

                    // Advance every active entry
                    for (int i = 0; i < len; i++) {
                        final AnimatedEntry view = (AnimatedEntry) array[i];
                        AnimationDriver.applyStep(view, delta);
                        // Mark it so we can remove it below
                        view.finished = true;
                    }

                    // Notify listener loop is done
                    FrameListener listener = animator.listener;
                    if (listener != null) listener.notifyFrame();

                    final int count = list.b;

                    final Object[] arr = list.a;
                    final uw2 r = Objects2.range(0, count);
                    // Each visited slot is copied down by the number of finished entries seen
                    // before it, so [A done, B, C done, D] ends as [B, D] with shiftBy 2 before
                    // the tail is cleared.
                    int shiftBy = 0;
                    int i = r.j;
                    final int last = r.k;
                    if (i <= last) {
                        while (true) {
                            arr[i - shiftBy] = arr[(i)]; // shift left
                            if (((AnimatedEntry) arr[(i)]).finished) shiftBy++;
                            if (i == last) break;
                            i++;
                        }
                    }
                    // null out the vacated tail
                    Arrays.fill(arr, count - shiftBy, count, null);

                    // Update effective size
                    list.b -= shiftBy;
                }

                // Apply this step to a pending entry as well
                AnimatedEntry opt = animator.pending;
                if (opt != null) {
                    // The target is refreshed from targetScale on every frame before stepping, so
                    // a changed targetScale takes effect mid-animation.
                    opt.target = animator.targetScale;
                    AnimationDriver.applyStep(opt, delta);
                    animator.setProgress(opt.progress);
                    // If finished, remove
                    if (opt.progress == 1f) animator.pending = null;
                    animator.notifyChanged();
                }

                return pw6.a;
        }
    }
}
