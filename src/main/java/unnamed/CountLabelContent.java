/*
 * Renders one numbered entry as three nested layout nodes: a column, a row inside it and a box
 * inside the row. The box shows index + 1, and the row then holds the callback's text and a tag
 * string read from resources. Each node goes through the same composer sequence. First the policy,
 * hash, locals and materialized modifier are computed. Then e0 is called, the node is created or
 * n0 is called, and the policy, locals, hash and modifier are set. Finally the node is closed with
 * p(true).
 */
package unnamed;

public final class CountLabelContent implements dd2 {
    public final NumberedItem callback;
    public final int index;

    public CountLabelContent(NumberedItem callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        am0 scope = (am0) obj;
        re2 composer = (re2) obj2;
        int flags = ((Number) obj3).intValue();
        // Draws unless bit 16 is set and bit 1 is clear; in that case V() is called instead.
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            z04 modifier = z04.b;
            c14 columnModifier = dt4.Z(modifier, 16.0F);
            zl0 columnPolicy = xl0.a(wr.c, bh2.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bm4 columnLocals = composer.l();
            c14 columnMaterialized = p44.F(composer, columnModifier);
            cq0.d.getClass();
            ar0 nodeFactory = bq0.b;
            composer.e0();
            // A true composer.S creates the node through the factory; otherwise n0() is called
            // instead of creating one.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            cf setPolicy = bq0.f;
            br2.H(setPolicy, composer, columnPolicy);
            cf setLocals = bq0.e;
            br2.H(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            cf setHash = bq0.g;
            br2.H(setHash, composer, columnHashBoxed);
            k9 applyHash = bq0.h;
            br2.D(applyHash, composer);
            cf setModifier = bq0.d;
            br2.H(setModifier, composer, columnMaterialized);
            i52 rowModifier = k26.a;
            fl5 rowPolicy = el5.a(new tr(12.0F, true, new iw1(2)), bh2.v, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bm4 rowLocals = composer.l();
            c14 rowMaterialized = p44.F(composer, rowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(setPolicy, composer, rowPolicy);
            br2.H(setLocals, composer, rowLocals);
            // TextUtils2.p receives the hash, set-hash and apply-hash steps that are written out
            // for the column above.
            TextUtils2.p(rowHash, composer, setHash, composer, applyHash);
            br2.H(setModifier, composer, rowMaterialized);
            c14 badgeSize = k26.h(modifier, 28.0F);
            vm1 colorsLocal = pl0.a;
            // The box background combines 0.12 with colour a from the colours local via fl0.b,
            // using shape uj5.a.
            c14 badgeModifier = qe7.o(badgeSize, fl0.b(0.12F, ((ol0) composer.j(colorsLocal)).a), uj5.a);
            zw3 boxPolicy = h30.c(bh2.p, false);
            int boxHash = Long.hashCode(composer.T);
            bm4 boxLocals = composer.l();
            c14 boxMaterialized = p44.F(composer, badgeModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            br2.H(setPolicy, composer, boxPolicy);
            br2.H(setLocals, composer, boxLocals);
            TextUtils2.p(boxHash, composer, setHash, composer, applyHash);
            br2.H(setModifier, composer, boxMaterialized);
            // The label is one-based, so index 0 shows "1" and index 4 shows "5".
            String number = String.valueOf(this.index + 1);
            vm1 typographyLocal = av6.a;
            ml6 numberStyle = ((zu6) composer.j(typographyLocal)).m;
            mk6.b(number, null, ((ol0) composer.j(colorsLocal)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131066);
            // Closes the box, so the following two texts become siblings of the box inside the
            // row.
            composer.p(true);
            mk6.b(this.callback.text, new ye3(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((zu6) composer.j(typographyLocal)).j, composer, 0, 0, 131068);
            String tag = oo2.O(2131493246, composer);
            ml6 tagStyle = ((zu6) composer.j(typographyLocal)).n;
            long tagColor = ((ol0) composer.j(colorsLocal)).a;
            // The tag's background uses 0.1 with the same colour and shape uj5.a(999.0F), and
            // dt4.a0 is applied to it with 10 and 6.
            mk6.b(tag, dt4.a0(qe7.o(modifier, fl0.b(0.1F, ((ol0) composer.j(colorsLocal)).a), uj5.a(999.0F)), 10.0F, 6.0F), tagColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, tagStyle, composer, 0, 0, 131064);
            // These two calls close the row and then the column, matching the two nodes opened
            // before the box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return pw6.a;
    }
}
