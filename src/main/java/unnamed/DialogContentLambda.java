/*
 * Composable lambda that, unless the composer skips, calls k51.b. It passes the dismissible flag,
 * a value from no2.J(4) and a remembered MultiComposeLambda of variant 2 that holds the duration
 * and content.
 */
package unnamed;

public final class DialogContentLambda implements dd2 {
    public final boolean dismissible;
    public final long duration;
    public final fz4 content;

    public DialogContentLambda(boolean dismissible, long duration, fz4 content) {
        this.dismissible = dismissible;
        this.duration = duration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l30 scope = (l30) obj;
        re2 composer = (re2) obj2;
        int flags = (Integer) obj3;
        // Skips only when bit 16 is set and bit 1 is clear.
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            k51.b(this.dismissible, null, no2.J(4, composer), null, xc0.Y(-2064098104, new MultiComposeLambda(2, this.duration, this.content), composer), composer, 24576);
        } else {
            composer.V();
        }
        return pw6.a;
    }
}
