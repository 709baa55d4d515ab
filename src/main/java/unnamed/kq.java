/*
 * Callback that replays one of two calls with the same colors and modifier: kind 0 calls yu6.j and
 * kind 1 calls ga.m, each with qk2.U(1) as the changed value.
 */
package unnamed;

public final class kq implements cd2 {
    public final int kind;
    public final long primaryColor;
    public final long secondaryColor;
    public final c14 modifier;

    /**
     * Parameter order selects kind: the colors first gives 0, the modifier first gives 1; the
     * changed parameter is dropped by both constructors.
     */
    public kq(long primaryColor, long secondaryColor, c14 modifier, int changed) {
        kind = 0;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        pw6 unit = pw6.a;
        switch (kind) {
            case 0:
                {
                    re2 composer = (re2) composerArg;
                    ((Integer) changedArg).getClass();
                    yu6.j(qk2.U(1), primaryColor, secondaryColor, composer, modifier);
                    return unit;
                }
            default:
                {
                    re2 composer = (re2) composerArg;
                    ((Integer) changedArg).getClass();
                    ga.m(qk2.U(1), primaryColor, secondaryColor, composer, modifier);
                    return unit;
                }
        }
    }

    public kq(c14 modifier, long primaryColor, long secondaryColor, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
