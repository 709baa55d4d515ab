/*
 * Packs three different composable callbacks into one class. The constructor that is called sets
 * tag, and invoke switches on tag to unpack the captured values and forward them. Tag 0 builds its
 * own content through sc6.a. Tag 1 forwards to SerializerFactory.m, and tag 2 forwards to
 * ComposeUiHelpers.d. Every branch returns pw6.a. invoke casts its first argument to re2 and its
 * second to Integer without checks, so other types fail with ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda implements cd2
{
    /**
     * Set only by the constructor that is chosen, to 0, 1 or 2. It picks the branch of invoke that
     * runs.
     */
    public final int tag;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;


    /**
     * Tag 0 variant. The two f86 values key the remembered StatePairBlock; the strings, list,
     * scope and two a54 values go to CardContentBlock.
     */
    public ComposableLambda(final f86 capture0, final f86 capture1, final String capture2, final String capture3, final List capture4, final l11 capture5, final a54 capture6, final a54 capture7) {
        this.tag = 0;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    /**
     * Tag 1 variant. invoke passes the captures to SerializerFactory.m in the same order they are
     * stored here.
     */
    public ComposableLambda(final ErrorSink capture0, final c14 capture1, final g7 capture2, final rc2 capture3, final rc2 capture4, final rc2 capture5, final rc2 capture6, final rc2 capture7, final int flags) {
        this.tag = 1;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    /**
     * Tag 2 variant. The parameter order differs from the field order: the ev1 is stored in
     * capture1 and the two strings in capture2 and capture3. This matches how the default branch
     * reads them back.
     */
    public ComposableLambda(final ImageSource capture0, final String capture2, final String capture3, final ev1 capture1, final Object capture4, final rc2 capture5, final c14 capture6, final dd2 capture7, final int flags) {
        this.tag = 2;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.tag) {
            // Reached for tag 2, since tags 0 and 1 have their own cases.
            default: {
                final ImageSource imageSource = (ImageSource)this.capture0;
                final String firstText = (String)this.capture2;
                final String secondText = (String)this.capture3;
                final ev1 entries = (ev1)this.capture1;
                final rc2 onSelect = (rc2)this.capture5;
                final c14 modifier = (c14)this.capture6;
                final dd2 content = (dd2)this.capture7;
                final re2 composer = (re2)o;
                ((Integer)o2).getClass();
                final int flags = qk2.U(1);
                ComposeUiHelpers.d(imageSource, firstText, secondText, entries, this.capture4, onSelect, modifier, content, composer, flags);
                return pw6.a;
            }
            case 1: {
                final ErrorSink errorSink = (ErrorSink)this.capture0;
                final c14 modifier = (c14)this.capture1;
                final re2 composer = (re2)o;
                ((Integer)o2).getClass();
                SerializerFactory.m(errorSink, modifier, (g7)this.capture2, (rc2)this.capture3, (rc2)this.capture4, (rc2)this.capture5, (rc2)this.capture6, (rc2)this.capture7, composer, qk2.U(115015729));
                return pw6.a;
            }
            case 0: {
                final f86 firstFlag = (f86)this.capture0;
                final f86 secondFlag = (f86)this.capture1;
                final String firstText = (String)this.capture2;
                final String secondText = (String)this.capture3;
                final List list = (List)this.capture4;
                final l11 scope = (l11)this.capture5;
                final a54 firstState = (a54)this.capture6;
                final a54 secondState = (a54)this.capture7;
                final re2 composer = (re2)o;
                final int intValue = (int)o2;
                // Passes bit 0 of the second argument, and whether its low two bits differ from
                // 0b10, to S. For example, a value of 2 has low bits 0b10, so S gets false as its
                // second argument. When S returns false the body is skipped and V is called
                // instead.
                if (composer.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final c14 modifier = k26.m(z04.b, Float.NaN, 380.0f).d(k26.a);
                    // Uses the non-short-circuit | so that f is called for both states on every
                    // pass, not just until the first change.
                    final boolean changed = composer.f(firstFlag) | composer.f(secondFlag);
                    // remembered block, recreated when either state changes
                    Object block = composer.P();
                    // Makes a new StatePairBlock and stores it through k0 when either state
                    // changed or when P returned iq0.a, meaning nothing was stored yet. Otherwise
                    // the stored block is reused.
                    if (changed || block == iq0.a) {
                        block = new StatePairBlock(firstFlag, secondFlag, 0);
                        composer.k0(block);
                    }
                    sc6.a(vq.w(modifier, (rc2)block), uj5.a(28.0f), ((ol0)composer.j(pl0.a)).G, 0L, 0.0f, 5.0f, null, xc0.Y(-708115532, new CardContentBlock(firstText, secondText, list, scope, firstState, secondState), composer), composer, 12779520, 88);
                }
                else {
                    composer.V();
                }
                return pw6.a;
            }
        }
    }
}
