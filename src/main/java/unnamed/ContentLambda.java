/*
 * Emits one of two UI bodies, chosen by variant, which each constructor sets: 0 for a ValueConfig
 * card and 1 for a list of items. Each constructor stores its inputs in the shared source,
 * argument and function fields, and invoke casts them back to the types that constructor took, so
 * the two must stay in step. In both branches invoke first asks composer.S whether to emit; if
 * not, it calls composer.V() and emits nothing. The card branch opens three nested layout nodes,
 * fills them and closes each with composer.p(true), while the list branch emits one clickable
 * entry per item.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements dd2 {
    public final rc2 handler;
    public final Object source;
    public final int index;
    public final Object argument;
    public final zc2 function;
    /**
     * Fixed by the constructor as 0 or 1; invoke sends any value other than 0 to the list branch.
     */
    public final int variant;

    /**
     * Variant 0: source holds the ValueConfig, argument the String later passed to
     * ComposeScreens.g, function the callback given to OptionListContent, and index the card
     * position, which is shown as index + 1.
     */
    public ContentLambda(ValueConfig valueConfig, rc2 handler, String str, rc2 onItemAction, int i) {
        this.variant = 0;
        this.source = valueConfig;
        this.handler = handler;
        this.argument = str;
        this.function = onItemAction;
        this.index = i;
    }

    /**
     * Variant 1: source holds the item list, function renders each item, and argument is the a54
     * handed to every ClickAction; index is the one position shared by all items.
     */
    public ContentLambda(List list, rc2 handler, int i, dd2 itemContent, a54 state) {
        this.variant = 1;
        this.source = list;
        this.handler = handler;
        this.index = i;
        this.function = itemContent;
        this.argument = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        pw6 unit = pw6.a;
        nr empty = iq0.a;
        Object argument = this.argument;
        zc2 function = this.function;
        int position = this.index;
        Object source = this.source;
        switch (variant) {
            case 0:
                ValueConfig valueConfig = (ValueConfig) source;
                String str = (String) argument;
                rc2 onItemAction = (rc2) function;
                am0 scope = (am0) receiver;
                re2 composer = (re2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The changed bits decide whether to emit: intValue 16 gives 0 and false, while
                // intValue 1 gives 1 and true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    z04 companion = z04.b;
                    c14 bottomPadded = dt4.d0(companion, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    i52 fillElement = k26.a;
                    c14 columnModifier = dt4.Z(bottomPadded.d(fillElement), 16.0f);
                    zl0 columnPolicy = xl0.a(wr.c, bh2.x, composer, 0);
                    // The hash, local map and materialized modifier are read before e0 opens the
                    // node, and the setters below write them into it.
                    int hashCode = Long.hashCode(composer.T);
                    bm4 localMap = composer.l();
                    c14 materialized = p44.F(composer, columnModifier);
                    cq0.d.getClass();
                    ar0 nodeFactory = bq0.b;
                    composer.e0();
                    // composer.S picks between creating a new node from nodeFactory and calling
                    // n0; the same test repeats for each of the three nodes.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // The setters run in a fixed order: policy, local map, hash followed by
                    // hashUpdater, then modifier. Both row nodes repeat this order, with pp0.p
                    // doing the hash pair.
                    cf policySetter = bq0.f;
                    br2.H(policySetter, composer, columnPolicy);
                    cf localMapSetter = bq0.e;
                    br2.H(localMapSetter, composer, localMap);
                    cf hashSetter = bq0.g;
                    br2.H(hashSetter, composer, Integer.valueOf(hashCode));
                    k9 hashUpdater = bq0.h;
                    br2.D(hashUpdater, composer);
                    cf modifierSetter = bq0.d;
                    br2.H(modifierSetter, composer, materialized);
                    w00 verticalAlignment = bh2.v;
                    fl5 rowPolicy = el5.a(wr.g, verticalAlignment, composer, 54);
                    int rowHashCode = Long.hashCode(composer.T);
                    bm4 rowLocalMap = composer.l();
                    c14 rowMaterialized = p44.F(composer, fillElement);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    br2.H(policySetter, composer, rowPolicy);
                    br2.H(localMapSetter, composer, rowLocalMap);
                    pp0.p(rowHashCode, composer, hashSetter, composer, hashUpdater);
                    br2.H(modifierSetter, composer, rowMaterialized);
                    ye3 weight = new ye3(1.0f, true);
                    fl5 innerRowPolicy = el5.a(wr.a, verticalAlignment, composer, 48);
                    int innerHashCode = Long.hashCode(composer.T);
                    bm4 innerLocalMap = composer.l();
                    c14 innerMaterialized = p44.F(composer, weight);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    br2.H(policySetter, composer, innerRowPolicy);
                    br2.H(localMapSetter, composer, innerLocalMap);
                    pp0.p(innerHashCode, composer, hashSetter, composer, hashUpdater);
                    br2.H(modifierSetter, composer, innerMaterialized);
                    String title = oo2.O(2131493858, composer);
                    ml6 titleStyle = ((zu6) composer.j(av6.a)).i;
                    mk6.b(title, null, 0L, 0L, null, db2.m, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // The number is one-based, so index 0 shows "1" and index 4 shows "5".
                    String number = String.valueOf(position + 1);
                    vm1 colorsKey = pl0.a;
                    ml6 numberStyle = new ml6(((ol0) composer.j(colorsKey)).g, 0L, null, null, 0L, 0, 0L, 16777214);
                    c14 badgeModifier = dt4.Z(k26.o(qe7.o(k26.h(new y17(), 24.0f), ((ol0) composer.j(colorsKey)).i, uj5.a), null, 3), 4.0f);
                    long smallSize = br2.t(8);
                    long largeSize = br2.t(20);
                    long stepSize = br2.s(0.25d);
                    d63.c(number, badgeModifier, numberStyle, 0, false, 1, 0, null, new tu(smallSize, largeSize, stepSize), composer, 1572864, 440);
                    // Closes the inner row. The next p(true) closes the outer row and the last one
                    // closes the column, so any added node must keep each e0 paired with its
                    // p(true).
                    composer.p(true);
                    uq2.f(composer, k26.l(companion, 8.0f));
                    r07 content = valueConfig.c();
                    // The non-short-circuit | runs both composer.f and composer.d every time.
                    // OptionListContent is rebuilt only when either reports a change or the slot
                    // still holds the empty marker iq0.a.
                    boolean changed = composer.f(onItemAction) | composer.d(position);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new OptionListContent(position, 8, onItemAction);
                        composer.k0(remembered);
                    }
                    d63.D(content, (oc2) remembered, null, composer, 0);
                    composer.p(true);
                    ga.s(dt4.b0(companion, 0.0f, 4.0f, 1), 0.0f, 0L, composer, 6, 6);
                    mo0 lambda = ComposeHelpersKt.r;
                    int stable = ValueConfig.$stable;
                    // Comes after the outer row is closed, so it sits in the column after that row
                    // and the ga.s element.
                    ComposeScreens.g(fillElement, valueConfig, this.handler, lambda, null, str, composer, (stable << 3) | 3078, 16);
                    composer.p(true);
                } else {
                    // Nothing to emit: V() is called instead, and unit is still returned.
                    composer.V();
                }
                return unit;
            default:
                List list = (List) source;
                dd2 itemContent = (dd2) function;
                a54 state = (a54) argument;
                am0 scope2 = (am0) receiver;
                re2 composer2 = (re2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.S(1 & intValue2, (intValue2 & 17) != 16)) {
                    // The size is read once and items are fetched by index, so an empty list emits
                    // no entries.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object item = list.get(i);
                        // A group is started and closed at once, before the item's own content.
                        composer2.b0(1381577679);
                        composer2.p(false);
                        // Every item gets the same position, this.index, not the loop counter i.
                        mo0 text = xc0.Y(2119058080, new BoundsFunction(itemContent, item, position, 0), composer2);
                        rc2 handler = this.handler;
                        // The click action is kept in the slot and rebuilt only when handler or
                        // item changes, so each action holds its own item along with the shared
                        // state.
                        boolean changed2 = composer2.f(handler) | composer2.h(item);
                        Object remembered2 = composer2.P();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ClickAction(4, state, handler, item);
                            composer2.k0(remembered2);
                        }
                        bc.b(text, (oc2) remembered2, null, null, null, false, null, null, composer2, 6, 500);
                    }
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
