/*
 * Multi-purpose callback with two untyped slots, first and second, whose types depend on which
 * interface method is called; kind matters only in d. The other methods are: a, which runs the
 * target's e unless a filter returns false; b, which reacts to hover events over a view; c, which
 * advances an animation step; and e, which writes a background cat command to a shell. A slot
 * holding the wrong type for the called method fails with ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class kp1 implements rw1, ow1, ya0, i06, nz5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public kp1(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(fk0 event, ux0 pass) {
        // second may be null, in which case every event reaches target.e().
        mp1 target = (mp1) this.first;
        rc2 filter = (rc2) this.second;
        if (filter != null && !(Boolean) filter.invoke(event)) {
            return;
        }
        target.e();
    }

    @Override
    public void b(fk0 event) {
        wp1 delegate = (wp1) this.first;
        s1 callback = (s1) this.second;
        co2 pointerEvent = (co2) event;
        ak0 view = delegate.b;
        // Nothing happens unless view.O() is true.
        if (view.O()) {
            MotionEvent motionEvent = pointerEvent.m;
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_HOVER_MOVE) {
                // Enter removes any pending callback from the view before handing the event to
                // wp1.e; exit clears s and, only when u is false, passes callback to wp1.f and the
                // event to wp1.e.
                if (action == MotionEvent.ACTION_HOVER_ENTER) {
                    view.removeCallbacks(callback);
                    boolean unusedFlag = delegate.m.f;
                    wp1.e(delegate, pointerEvent);
                    return;
                }
                if (action == MotionEvent.ACTION_HOVER_EXIT) {
                    delegate.s = null;
                    if (!delegate.u) {
                        wp1.f(delegate, callback);
                        wp1.e(delegate, pointerEvent);
                        return;
                    }
                }
            } else if (!delegate.u) {
                // Example: with the stored position at (100, 50), a move to (115, 60) is ignored,
                // while one to (125, 50) is handled.
                if (view.P(motionEvent.getX(), motionEvent.getY())) {
                    // only react once the pointer moved more than 20px from the last position
                    if (Math.abs(motionEvent.getX() - ((Number) delegate.t.j).floatValue()) > 20.0F
                            || Math.abs(motionEvent.getY() - ((Number) delegate.t.k).floatValue()) > 20.0F) {
                        wp1.e(delegate, pointerEvent);
                        long position = view.H(motionEvent.getX(), motionEvent.getY());
                        // position holds one int in its high 32 bits and another in its low 32
                        // bits; both are unpacked before being passed to A.
                        delegate.s = view.getText().m().A((int) (position >> 32), (int) (position & 0xffffffffL));
                        wp1.f(delegate, callback);
                        return;
                    }
                } else {
                    // Moving outside the view clears s and passes callback to wp1.f.
                    delegate.s = null;
                    wp1.f(delegate, callback);
                }
            }
        }
    }

    @Override
    public boolean c() {
        es4 animation = (es4) this.first;
        bv timing = (bv) this.second;
        // Once q is set, the method returns true at once without stepping again.
        boolean finished = animation.q;
        if (!finished) {
            animation.h();
            // timing.a is replaced with bv.a(animation.o, timing.a), and that value plus timing.b
            // goes to g; q becomes true when g returns false, and q is returned.
            long elapsed = timing.a = bv.a(animation.o, timing.a);
            return animation.q = !animation.g(animation.n, elapsed + timing.b);
        }
        return finished;
    }

    @Override
    public Object d(xa0 completer) {
        int kind = this.kind;
        jh1 directExecutor = jh1.INSTANCE;
        Object payload = this.second;
        Executor executor = (Executor) this.first;
        // Both branches attach bq3 over a fresh AtomicBoolean to completer.c when that is
        // non-null, using the direct executor, then run zd on executor; kind 2 returns
        // "setForegroundAsync", any other kind returns pw6.a.
        switch (kind) {
            case 2:
                {
                    mo foregroundTask = (mo) payload;
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    bq3 cancelListener = new bq3(cancelled, 0);
                    j3 cancellation = completer.c;
                    if (cancellation != null) {
                        cancellation.a(cancelListener, directExecutor);
                    }
                    executor.execute(new zd(cancelled, completer, foregroundTask, 3));
                    return "setForegroundAsync";
                }
            default:
                {
                    oc2 task = (oc2) payload;
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    bq3 cancelListener = new bq3(cancelled, 1);
                    j3 cancellation = completer.c;
                    if (cancellation != null) {
                        cancellation.a(cancelListener, directExecutor);
                    }
                    executor.execute(new zd(cancelled, completer, task, 7));
                    return pw6.a;
                }
        }
    }

    @Override
    public void e(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException {
        cb6 source = (cb6) this.first;
        File target = (File) this.second;
        // The command runs in the background with stderr discarded; both paths are single-quoted
        // by shellQuote.
        stdin.write(("cat " + shellQuote(source.j) + " > " + shellQuote(target) + " 2>/dev/null &")
                .getBytes(StandardCharsets.UTF_8));
        stdin.write('\n');
        stdin.flush();
        stdin.write(tz5.a);
        stdin.flush();
        // After tz5.a is written, this single read blocks until stdout yields data or ends.
        stdout.read(wb5.o);
    }

    /**
     * Wraps the text in single quotes and turns each embedded quote into '\'' so the shell reads
     * it literally; e.g. a'b becomes 'a'\''b'.
     */
    private static String shellQuote(Object value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }
}
