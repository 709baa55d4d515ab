/*
 * Emits a padded, full-width column with a title and then one of two bodies chosen by kind. For
 * hz4.Standard it runs standardContent and then two rp.b sections: the first is built from the
 * primary and secondary actions, the second from the four bj items with their labels and
 * callbacks. Any other kind passes the actions, items and callbacks to rp.e and shows a message
 * for the first item whose flag a is false. Both bodies end with a spacer built from k26.h(z04.b,
 * 4.0F) inside the same column.
 */
package unnamed;

import java.util.Iterator;

public final class kp implements dd2 {
    public final String title;
    /**
     * Selects the body: hz4.Standard takes the sectioned layout, every other value the rp.e layout
     * with its message line.
     */
    public final hz4 kind;
    /**
     * Invoked only in the Standard branch, with 0 as its changed argument.
     */
    public final mo0 standardContent;
    /**
     * Used by both branches: handed to mp in the Standard branch and to rp.e otherwise.
     */
    public final boolean enabled;
    public final oc2 primaryAction;
    public final oc2 secondaryAction;
    /**
     * Items are checked in order, first to fourth; the first whose field a is false supplies its
     * field b as the message resource.
     */
    public final bj firstItem;
    public final bj secondItem;
    public final bj thirdItem;
    public final bj fourthItem;
    public final oc2 onFirstItem;
    public final oc2 onSecondItem;
    public final oc2 onThirdItem;
    public final oc2 onFourthItem;
    /**
     * Labels matter only in the Standard branch: primaryLabel and secondaryLabel go to mp, the
     * four item labels to wx5.
     */
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String firstItemLabel;
    public final String secondItemLabel;
    public final String thirdItemLabel;
    public final String fourthItemLabel;

    public kp(String title, hz4 kind, mo0 standardContent, boolean enabled, oc2 primaryAction, oc2 secondaryAction,
            bj firstItem, bj secondItem, bj thirdItem, bj fourthItem, oc2 onFirstItem, oc2 onSecondItem,
            oc2 onThirdItem, oc2 onFourthItem, String primaryLabel, String secondaryLabel, String firstItemLabel,
            String secondItemLabel, String thirdItemLabel, String fourthItemLabel) {
        this.title = title;
        this.kind = kind;
        this.standardContent = standardContent;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.onFourthItem = onFourthItem;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.firstItemLabel = firstItemLabel;
        this.secondItemLabel = secondItemLabel;
        this.thirdItemLabel = thirdItemLabel;
        this.fourthItemLabel = fourthItemLabel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        am0 scope = (am0) scopeArg;
        re2 composer = (re2) composerArg;
        int changed = (Integer) changedArg;
        // Same skip rule as elsewhere: when composer.S returns false, only composer.V() runs.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            i52 fillWidth = k26.a;
            c14 paddedModifier = dt4.a0(fillWidth, 20.0F, 12.0F);
            // Children of this column are spaced 16f apart through tr; 6 is passed as the flags
            // argument.
            zl0 columnPolicy = xl0.a(new tr(16.0F, true, new iw1(2)), bh2.x, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            bm4 locals = composer.l();
            c14 columnModifier = p44.F(composer, paddedModifier);
            cq0.d.getClass();
            ar0 nodeFactory = bq0.b;
            // Node opening sequence: e0, then k(nodeFactory) or n0 depending on composer.S, then
            // the policy, locals, key hash and modifier setters in this order.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(bq0.f, composer, columnPolicy);
            br2.H(bq0.e, composer, locals);
            Integer keyHashBoxed = keyHash;
            br2.H(bq0.g, composer, keyHashBoxed);
            br2.D(bq0.h, composer);
            br2.H(bq0.d, composer, columnModifier);
            ml6 titleStyle = ((zu6) composer.j(av6.a)).g;
            db2 fontWeight = db2.n;
            ah6 textAlign = new ah6(3);
            mk6.b(title, fillWidth, 0L, 0L, null, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572912, 0, 129980);
            hz4 standard = hz4.Standard;
            hz4 kind = this.kind;
            boolean enabled = this.enabled;
            oc2 primaryAction = this.primaryAction;
            oc2 secondaryAction = this.secondaryAction;
            bj firstItem = this.firstItem;
            bj secondItem = this.secondItem;
            bj thirdItem = this.thirdItem;
            bj fourthItem = this.fourthItem;
            oc2 onFirstItem = this.onFirstItem;
            oc2 onSecondItem = this.onSecondItem;
            oc2 onThirdItem = this.onThirdItem;
            oc2 onFourthItem = this.onFourthItem;
            // The check is reference inequality, so any kind other than Standard, including null,
            // takes this branch.
            if (kind != standard) {
                // The assignments inside the rp.e arguments fill items in order, so all four slots
                // are set before dt4.U(items) is iterated.
                bj[] items = new bj[4];
                composer.b0(-351205617);
                rp.e(enabled, primaryAction, secondaryAction, items[0] = firstItem, items[1] = secondItem,
                        items[2] = thirdItem, items[3] = fourthItem, onFirstItem, onSecondItem, onThirdItem,
                        onFourthItem, composer, 0);
                // first item that is not valid, if any
                Iterator iterator = dt4.U(items).iterator();
                Number messageRes;
                Object candidate;
                // messageRes is reset to null on every pass, so when no item fails, both candidate
                // and messageRes end null. Example: flags a = true, false, false, true stop at the
                // second item, whose b is then shown.
                do {
                    boolean hasNext = iterator.hasNext();
                    messageRes = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((bj) candidate).a);
                bj invalidItem = (bj) candidate;
                if (invalidItem != null) {
                    messageRes = invalidItem.b;
                }
                // Each outcome opens its own b0 group and closes it with p(false); only the
                // non-null case renders text, full width.
                if (messageRes == null) {
                    composer.b0(-350316166);
                    composer.p(false);
                } else {
                    composer.b0(-350316165);
                    String message = oo2.O(messageRes.intValue(), composer);
                    ml6 messageStyle = ((zu6) composer.j(av6.a)).l;
                    long messageColor = ((ol0) composer.j(pl0.a)).s;
                    mk6.b(message, k26.a, messageColor, 0L, null, null, null, 0L, new ah6(3), 0L, 0, false, 0, 0,
                            messageStyle, composer, 48, 0, 130040);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // The Standard branch runs inside its own b0 group, closed by the p(false) just
                // before the spacer.
                composer.b0(-353824094);
                Integer noChanges = 0;
                this.standardContent.invoke(composer, noChanges);
                // The first section is titled by one resource string and filled by mp; the second
                // is titled by another and filled by wx5 with all four items, labels and
                // callbacks.
                rp.b(oo2.O(2131493318, composer),
                        xc0.Y(1656120563, new mp(primaryLabel, enabled, primaryAction, secondaryAction, secondaryLabel),
                                composer),
                        composer, 48);
                rp.b(oo2.O(2131493317, composer),
                        xc0.Y(-1323388630, new wx5(firstItem, firstItemLabel, onFirstItem, secondItem, secondItemLabel,
                                onSecondItem, thirdItem, thirdItemLabel, onThirdItem, fourthItem, fourthItemLabel,
                                onFourthItem), composer),
                        composer, 48);
                composer.p(false);
            }
            uq2.f(composer, k26.h(z04.b, 4.0F));
            // Closes the column node opened above, after both branches have added the spacer.
            composer.p(true);
        } else {
            composer.V();
        }
        return pw6.a;
    }
}
