/*
 * Emits an editor for a list of strings. A padded column wraps the following: a header row with a
 * title and a trailing group of controls, a spacer, an error block driven by errorText, and then
 * one row per entry of values pairing a text field with a remove action. Per-row errors come from
 * the errors map keyed by the row's Integer position. Edits and removals go out through
 * onValueChange and onRemove bound to that position. Every node opened with e0 is closed by a
 * matching p(true), and each b0 group by a p(false), so these brackets must stay balanced when
 * blocks are added.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ko1 implements dd2 {
    /**
     * Entries shown one per row in iteration order; a value's position in this list is the index
     * used for errors, onValueChange and onRemove.
     */
    public final List values;
    /**
     * When non-null, hasError becomes true and this text is handed to ho1 for the error block;
     * null gives hasError false.
     */
    public final String errorText;
    /**
     * Passed both to fo1 and to the add handler cx, each time together with values.
     */
    public final rc2 onValuesChange;
    /**
     * Used only by fo1, the content of the block whose flag is !values.isEmpty().
     */
    public final a54 menuState;
    /**
     * Looked up with the boxed row index, so keys must be Integer positions; a missing key means
     * no supporting text for that row.
     */
    public final Map errors;
    /**
     * When true, a value equal to "**" sets isError for its row.
     */
    public final boolean rejectDoubleWildcard;
    public final cd2 onValueChange;
    public final rc2 onRemove;

    public ko1(List values, String errorText, rc2 onValuesChange, a54 menuState, Map errors,
            boolean rejectDoubleWildcard, cd2 onValueChange, rc2 onRemove) {
        this.values = values;
        this.errorText = errorText;
        this.onValuesChange = onValuesChange;
        this.menuState = menuState;
        this.errors = errors;
        this.rejectDoubleWildcard = rejectDoubleWildcard;
        this.onValueChange = onValueChange;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        am0 scope = (am0) scopeArg;
        re2 composer = (re2) composerArg;
        int changed = (Integer) changedArg;
        // Vertical alignment shared by the header row, the actions group and every value row.
        w00 centerVertically = bh2.v;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            z04 modifier = z04.b;
            // The 16f padding applies only to the outer column; the inner column uses the bare
            // modifier.
            c14 paddedModifier = dt4.Z(modifier, 16.0F);
            v00 startAlignment = bh2.x;
            qr topArrangement = wr.c;
            zl0 outerPolicy = xl0.a(topArrangement, startAlignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            bm4 outerLocals = composer.l();
            c14 outerModifier = p44.F(composer, paddedModifier);
            cq0.d.getClass();
            ar0 nodeFactory = bq0.b;
            // Sequence repeated for every container: e0, then k(nodeFactory) when composer.S is
            // true or n0 otherwise, then the setters for policy, locals, key hash and modifier in
            // this order.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            cf setMeasurePolicy = bq0.f;
            br2.H(setMeasurePolicy, composer, outerPolicy);
            cf setLocals = bq0.e;
            br2.H(setLocals, composer, outerLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            cf setKeyHash = bq0.g;
            br2.H(setKeyHash, composer, outerKeyHashBoxed);
            k9 applyKeyHash = bq0.h;
            br2.D(applyKeyHash, composer);
            cf setModifier = bq0.d;
            br2.H(setModifier, composer, outerModifier);
            // The inner column is closed by the p(true) after the error block, so the value rows
            // sit outside it but still inside the padded outer column.
            zl0 innerPolicy = xl0.a(topArrangement, startAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            bm4 innerLocals = composer.l();
            c14 innerModifier = p44.F(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(setMeasurePolicy, composer, innerPolicy);
            br2.H(setLocals, composer, innerLocals);
            // pp0.p receives the same setKeyHash and applyKeyHash that the outer node used through
            // its explicit H and D calls, plus this node's hash.
            pp0.p(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            br2.H(setModifier, composer, innerModifier);
            i52 fillWidth = k26.a;
            or startArrangement = wr.a;
            fl5 headerPolicy = el5.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            bm4 headerLocals = composer.l();
            c14 headerModifier = p44.F(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(setMeasurePolicy, composer, headerPolicy);
            br2.H(setLocals, composer, headerLocals);
            pp0.p(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            br2.H(setModifier, composer, headerModifier);
            String title = oo2.O(2131493176, composer);
            ml6 titleStyle = ((zu6) composer.j(av6.a)).h;
            db2 fontWeight = db2.n;
            long titleColor = ((ol0) composer.j(pl0.a)).s;
            hl5 rowScope = hl5.a;
            // The title gets its modifier from rowScope.a(modifier, true), unlike the actions
            // group, which takes the plain modifier.
            mk6.b(title, rowScope.a(modifier, true), titleColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131000);
            // This nested row is closed by the first of the two p(true) calls after the add
            // button; the second closes the header row.
            fl5 actionsPolicy = el5.a(startArrangement, centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.T);
            bm4 actionsLocals = composer.l();
            c14 actionsModifier = p44.F(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(setMeasurePolicy, composer, actionsPolicy);
            br2.H(setLocals, composer, actionsLocals);
            pp0.p(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            br2.H(setModifier, composer, actionsModifier);
            d63.i(0, composer, null, oo2.O(2131493175, composer));
            List values = this.values;
            rc2 onValuesChange = this.onValuesChange;
            // An empty list passes false as the flag; the content fo1 captures menuState, values
            // and onValuesChange.
            l05.c(rowScope, !values.isEmpty(), null, null, null, null,
                    xc0.Y(-1177061428, new fo1(menuState, values, onValuesChange), composer), composer, 1572870, 30);
            // The add handler cx is rebuilt and stored through k0 only if composer.f or composer.h
            // returns true or P yields the marker iq0.a; otherwise the object from P is reused.
            boolean addChanged = composer.f(onValuesChange) | composer.h(values);
            Object addClick = composer.P();
            nr empty = iq0.a;
            if (addChanged || addClick == empty) {
                addClick = new cx(1, onValuesChange, values);
                composer.k0(addClick);
            }
            cj5.p((oc2) addClick, null, false, null, null, rd0.x, composer, 1572864, 62);
            composer.p(true);
            composer.p(true);
            uq2.f(composer, k26.c(modifier, 4.0F));
            String errorText = this.errorText;
            boolean hasError = errorText != null;
            // errorContent is built even when errorText is null; hasError is passed alongside it
            // to l05.b.
            mo0 errorContent = xc0.Y(-1315304444, new ho1(errorText, 3), composer);
            l05.b(am0.a, hasError, null, null, null, null, errorContent, composer, 1572870, 30);
            composer.p(true);
            // Group around the row loop, closed by the p(false) right after the loop.
            composer.b0(-129582004);
            Iterator iterator = values.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow; dt4.k0 runs and the throw ends
                // the loop.
                if (index < 0) {
                    dt4.k0();
                    throw null;
                }
                String value = (String) next;
                fl5 rowPolicy = el5.a(startArrangement, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                bm4 rowLocals = composer.l();
                c14 rowModifier = p44.F(composer, modifier);
                cq0.d.getClass();
                ar0 rowNodeFactory = bq0.b;
                composer.e0();
                if (composer.S) {
                    composer.k(rowNodeFactory);
                } else {
                    composer.n0();
                }
                br2.H(bq0.f, composer, rowPolicy);
                br2.H(bq0.e, composer, rowLocals);
                Integer rowKeyHashBoxed = rowKeyHash;
                br2.H(bq0.g, composer, rowKeyHashBoxed);
                br2.D(bq0.h, composer);
                br2.H(bq0.d, composer, rowModifier);
                ye3 weight = new ye3(1.0F, true);
                Integer boxedIndex = index;
                Map errors = this.errors;
                // Example: errors = {1: "bad"} gives f07 supporting text to row 1 only; rows 0 and
                // 2 get null.
                String error = (String) errors.get(boxedIndex);
                mo0 supportingText;
                // Each branch opens its own b0 group and closes it with p(false), so the two
                // shapes use different group keys.
                if (error == null) {
                    composer.b0(409084739);
                    composer.p(false);
                    supportingText = null;
                } else {
                    composer.b0(409084740);
                    supportingText = xc0.Y(790890241, new f07(error, 14), composer);
                    composer.p(false);
                }
                // "**" counts as an error when double wildcards are rejected
                boolean isError;
                // isError is false only when all three hold: no map entry for index, bs0.b(value)
                // is true, and the "**" rule does not apply. Example: a value for which bs0.b is
                // false is flagged even with no map entry.
                if (errors.get(index) == null && bs0.b(value) && (!this.rejectDoubleWildcard || !value.equals("**"))) {
                    isError = false;
                } else {
                    isError = true;
                }
                cd2 onValueChange = this.onValueChange;
                // ro1 keeps the index it was built with, so composer.d(index) is part of the
                // rebuild check alongside the callback itself.
                boolean changeChanged = composer.f(onValueChange) | composer.d(index);
                Object changeCallback = composer.P();
                if (changeChanged || changeCallback == empty) {
                    changeCallback = new ro1(onValueChange, index, 0);
                    composer.k0(changeCallback);
                }
                // The r content passed here also captures index; supportingText and isError come
                // from the steps above.
                nq2.c(value, (rc2) changeCallback, weight, false, false, null,
                        xc0.Y(105647130, new r(index, 7, (byte) 0), composer), null, null, null, supportingText, isError,
                        null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8376248);
                rc2 onRemove = this.onRemove;
                // The remove handler oj is cached the same way and is also rebuilt on index.
                boolean removeChanged = composer.f(onRemove) | composer.d(index);
                Object removeClick = composer.P();
                if (removeChanged || removeClick == empty) {
                    removeClick = new oj(index, 9, onRemove);
                    composer.k0(removeClick);
                }
                cj5.p((oc2) removeClick, null, false, null, null, rd0.y, composer, 1572864, 62);
                composer.p(true);
                // index advances only after the row node is closed by p(true).
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return pw6.a;
    }
}
