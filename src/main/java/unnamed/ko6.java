/*
 * Holds the arguments for one call to lo6.a and replays that call with the supplied composer
 * whenever invoked; pw6.a is returned.
 */
package unnamed;

public final class ko6 implements cd2 {
    public final no6 state;
    public final c14 modifier;
    public final float size;
    public final ly5 style;
    public final long primaryColor;
    public final long secondaryColor;
    public final mo0 content;
    public final int changed;

    public ko6(no6 state, c14 modifier, float size, ly5 style, long primaryColor, long secondaryColor, mo0 content,
            int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        re2 composer = (re2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed bits are or-ed with 1 and passed through qk2.U before reaching lo6.a.
        // The incoming changedArg is only unboxed, which throws if it is null; its value is
        // otherwise unused.
        int updatedChanged = qk2.U(changed | 1);
        lo6.a(state, modifier, size, style, primaryColor, this.secondaryColor, content, composer, updatedChanged);
        return pw6.a;
    }
}
