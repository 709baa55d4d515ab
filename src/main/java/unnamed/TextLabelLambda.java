/*
 * Passes label, text and value to nt6.j, together with a tj4 built from the receiver scope's a and
 * b, unless composer.S reports that the call can be skipped.
 */
package unnamed;

public final class TextLabelLambda implements dd2 {
    public final String label;
    public final String text;
    public final float value;

    public TextLabelLambda(String label, String text, float value) {
        this.label = label;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        re2 composer;
        bg3 scope = (bg3) receiver;
        composer = (re2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When the bits under mask 6 are unset, the scope's state is filled in: 4 if composer.f
        // reports a change, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            nt6.j(this.label, new tj4(scope.a, scope.b), this.text, this.value, null, composer, 0, 0);
        } else {
            composer.V();
        }
        return pw6.a;
    }
}
