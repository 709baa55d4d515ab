/*
 * Packs many small two-argument callbacks into one class: each instance holds two captured values
 * in first and second plus a kind number, and invoke casts those values to the types that kind
 * expects and runs the matching branch. Most branches take a re2 as p0 and an Integer flags word
 * as p1, test the flags through the two-argument S, and either do their work or call V instead.
 * Several branches cache a callback object through P and k0, so it is rebuilt only when an input
 * reports a change or P returns the iq0.a sentinel. Kinds 24 to 28 run in private helper methods,
 * and any kind without a case falls to the default icon branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.ralvodex.app.feature.main.MainActivity;

/**
 * Implements cd2 through its two-argument invoke; an instance keeps one kind for its whole life,
 * since kind is final and set once in a constructor.
 */
public final class ComposeBlock implements cd2 {

    /**
     * First captured value; its runtime type depends on kind and is checked only by the cast in
     * the matching branch, so a value of the wrong type raises ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;

    /**
     * Second captured value, cast per kind like first; kind 2 keeps the f86 here and the oc2 in
     * first.
     */
    public final Object second;

    /**
     * Selects the branch of invoke; values 24 to 28 go to the private helpers, and every value
     * without a case, negatives included, runs the default icon branch.
     */
    public final int kind;

    /**
     * Always produces kind 2. The argument order is crossed relative to the fields: the f86 passed
     * first lands in second and the oc2 lands in first, which is the layout that case 2 reads
     * back.
     */
    public ComposeBlock(f86 second, oc2 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes kind from its second argument; the first int is neither stored nor read, so any value
     * there gives the same instance.
     */
    public ComposeBlock(int ignored, int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    /**
     * General form: object goes to first and object2 to second, with kind between them.
     */
    public ComposeBlock(Object object, int kind, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                oc2 oc2 = (oc2) first;
                rc2 rc2 = (rc2) second;
                re2 value = (re2) p0;
                // Forwards the captured pair and p0 to qk2.f, with qk2.U(1) as the last argument.
                qk2.f(oc2, rc2, value, qk2.U(1));
                return pw6.a;
            }
            case 1: {
                ql2 selected = (ql2) first;
                rc2 onSelect = (rc2) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                // The flags test passes the low bit and whether the two low bits differ from 2:
                // flags 2 gives (0, false), flags 3 gives (1, true), flags 0 gives (0, true). When
                // S returns false, the branch calls V and does none of the work below.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    c14 padded = dt4.Z(z04.b, 4.0F);
                    zl0 columnPolicy = xl0.a(wr.c, bh2.x, composer, 0);
                    // These values are gathered before e0 and written into the node by the br2
                    // calls after it; the hash comes from composer.T.
                    int hashCode = Long.hashCode(composer.T);
                    bm4 locals = composer.l();
                    c14 modifier = p44.F(composer, padded);
                    ar0 factory = bq0.b;
                    composer.e0();
                    // The field S chooses between k(factory) and n0(); it is a different member
                    // from the two-argument method S used in the flags test.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // Writes the policy, the locals and the hash through the bq0 setters, then
                    // calls br2.D with bq0.h, then writes the modifier; case 11 repeats this
                    // sequence for its outer row.
                    br2.H(bq0.f, composer, columnPolicy);
                    br2.H(bq0.e, composer, locals);
                    Integer hash = hashCode;
                    br2.H(bq0.g, composer, hash);
                    br2.D(bq0.h, composer);
                    br2.H(bq0.d, composer, modifier);
                    // Opens a group that the p(false) after the loop closes; the p(true) that
                    // follows closes the node opened by e0, so the closes run in reverse order of
                    // the opens.
                    composer.b0(-121350897);
                    // every state except Updated is offered for selection
                    ArrayList states = new ArrayList<>();
                    // The filter copies into a new list; ql2.n itself is only iterated, and the
                    // order it yields is the order in which items are passed to d63.l.
                    Iterator iterator = ql2.n.iterator();
                    while (iterator.hasNext()) {
                        Object state = iterator.next();
                        if ((ql2) state == ql2.Updated) {
                            continue;
                        }
                        states.add(state);
                    }
                    for (ql2 state : (ArrayList<ql2>) states) {
                        // Identity comparison: only the entry that is the same object as selected
                        // is marked. If selected is Updated, no entry is marked, because Updated
                        // was filtered out above.
                        boolean equal = selected == state;
                        // The non-short-circuit | makes both f and d run on every pass, even when
                        // f already returns true.
                        boolean changed = composer.f(onSelect) | composer.d(state.ordinal());
                        Object callback = composer.P();
                        // The object read from P is reused unless an input changed or P returned
                        // the iq0.a sentinel; in either case a new b0 built over onSelect and this
                        // state replaces it and is stored with k0.
                        if (changed || callback == iq0.a) {
                            callback = new b0(onSelect, 29, state);
                            composer.k0(callback);
                        }
                        // Each entry gets a callback built with its own state, so the callbacks
                        // differ from entry to entry.
                        d63.l(state, equal, (oc2) callback, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 2: {
                f86 f86 = (f86) second;
                oc2 oc2 = (oc2) first;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The first argument is the negation of the f86 value, so a stored true passes
                    // false. The content is an fi0 over oc2, wrapped by xc0.Y under a fixed key.
                    l05.d(!(Boolean) f86.getValue(), null, null, null, null, xc0.Y(-652164576, new fi0(1, oc2), composer),
                            composer, 196608, 30);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 3: {
                ai3 ai3 = (ai3) first;
                zh3 zh3 = (zh3) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // provider is fetched anew on every pass by invoking ai3.b, so its size and
                    // entries can differ between passes.
                    bi3 provider = (bi3) ai3.b.invoke();
                    // zh3.c holds an index remembered from an earlier pass; it is used only if it
                    // is below provider.a() and the entry there still equals the key zh3.a.
                    // Example: the remembered index is 4 but a() now returns 3, so the code
                    // searches with provider.e(key) instead.
                    int index = zh3.c;
                    Object key = zh3.a;
                    if (index >= provider.a() || !provider.b(index).equals(key)) {
                        index = provider.e(key);
                        // A result of -1 from e means the key was not found; zh3.c then keeps its
                        // old value while the local index stays -1.
                        if (index != -1) {
                            zh3.c = index;
                        }
                    }
                    // When the key is missing, an empty group is opened and closed so that the
                    // calls stay paired; otherwise the group wraps the ln2.a call with the index
                    // that was found.
                    if (index == -1) {
                        composer.b0(-1664505826);
                        composer.p(false);
                    } else {
                        composer.b0(-1664741271);
                        ln2.a(provider, ai3.a, index, zh3.a, composer, 0);
                        composer.p(false);
                    }
                    // This callback is keyed on zh3 through h and is built whether or not the key
                    // was found; aw3.f receives the key read before any lookup.
                    boolean changed = composer.h(zh3);
                    Object callback = composer.P();
                    if (changed || callback == iq0.a) {
                        callback = new u82(8, zh3);
                        composer.k0(callback);
                    }
                    aw3.f(key, (rc2) callback, composer);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 4:
                // Wraps first and p0 into a di3 and passes it, with the a field of p1, to nf3.a;
                // the result is returned directly instead of pw6.a.
                return ((nf3) second).a(new di3((ai3) first, (kb6) p0), ((hx0) p1).a);
            case 5: {
                // Runs the mo0 held in first with the ij3 from second and a flags value of zero.
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ((mo0) first).invoke((ij3) second, composer, Integer.valueOf(0));
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 6: {
                fo3 fo3 = (fo3) first;
                mo0 mo0 = (mo0) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Calls op2.e with fo3.b, a fixed 1, the mo0 from second and 48 as flags.
                    op2.e(fo3.b, 1, mo0, composer, 48);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 7: {
                final i12 i12 = (i12) first;
                // second is cast to a54 but held as f86; only getValue is called on it.
                f86 state = (a54) second;
                final boolean booleanValue = (Boolean) p0;
                final List list = (List) p1;
                int activityFlag = MainActivity.F;
                // Passes the current value to m02.a together with a v06.a result built from the
                // old settings and a th1 holding the boolean from p0 and the list from p1; the m02
                // that m02.a returns goes to i12.j.
                m02 value = (m02) state.getValue();
                v06 settings = ((m02) state.getValue()).n();
                ((m02) state.getValue()).n().b();
                i12.j(m02.a(value, false, false, null, null, null, null, null, null, null, null, null, null, null,
                        v06.a(settings, false, new th1(booleanValue, list), 1), null, 49151));
                return pw6.a;
            }
            case 8:
                // Forwards the captured nm5 and mo0 and p0 to mr2.f, with qk2.U(1) as the last
                // argument.
                mr2.f((nm5) first, (mo0) second, (re2) p0, qk2.U(1));
                return pw6.a;
            case 9: {
                f86 f86 = (f86) first;
                o74 o74 = (o74) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The modifier is tagged with the string indicator through k51.I before vq.w
                    // attaches the cached tj callback.
                    c14 indicator = k51.I(z04.b, "indicator");
                    // The tj callback is rebuilt only when f reports that f86 changed or P
                    // returned the sentinel.
                    boolean changed = composer.f(f86);
                    Object callback = composer.P();
                    if (changed || callback == iq0.a) {
                        callback = new tj(6, f86);
                        composer.k0(callback);
                    }
                    h30.a(qe7.o(vq.w(indicator, (rc2) callback), o74.c, ry5.b(7, composer)), composer, 0);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 10: {
                da5 da5 = (da5) first;
                s71 s71 = (s71) second;
                float f = (Float) p0;
                // Moves the stored position j only by the part of the move that qp5.a accepts:
                // delta is the distance from j to f, and j advances by what a returns. Example: j
                // is 10 and f is 15, so delta is 5; if a returns 3, j becomes 13.
                float delta = f - da5.j;
                // s71.b is cast to qp5 on each call; a value of another type makes the cast fail
                // here.
                float consumed = ((qp5) s71.b).a(delta);
                da5.j += consumed;
                return pw6.a;
            }
            case 11: {
                g65 options = (g65) first;
                y85 mode = (y85) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    c14 padded = dt4.a0(z04.b, 12.0F, 10.0F);
                    w00 centerVertically = bh2.v;
                    // centerVertically is kept in a local because the badge row below reuses it
                    // for its own alignment.
                    fl5 rowPolicy = el5.a(wr.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    bm4 locals = composer.l();
                    c14 modifier = p44.F(composer, padded);
                    ar0 factory = bq0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // The setters are kept in locals because the icon box, the text column and the
                    // badge row below each open a node and write through the same four setters.
                    cf setPolicy = bq0.f;
                    br2.H(setPolicy, composer, rowPolicy);
                    cf setLocals = bq0.e;
                    br2.H(setLocals, composer, locals);
                    Integer hash = hashCode;
                    cf setHash = bq0.g;
                    br2.H(setHash, composer, hash);
                    k9 applyHash = bq0.h;
                    br2.D(applyHash, composer);
                    cf setModifier = bq0.d;
                    br2.H(setModifier, composer, modifier);
                    // The leading area appears only when options.b() is true. Inside it, ordinal 0
                    // draws a box holding an icon, ordinal 1 calls no2.c with e95.Cipher, and any
                    // other ordinal throws the value that kk5.h returns.
                    if (options.b()) {
                        composer.b0(1127270396);
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw kk5.h(1006195374, composer, false);
                            }
                            composer.b0(1006217211);
                            no2.c(e95.Cipher, composer, 6);
                            composer.p(false);
                        } else {
                            composer.b0(1006197196);
                            // The box modifier is sized through k26.h with 40, passed with
                            // uj5.a(8) to jc7.x, and then given colour c from the ol0 that
                            // composer.j returns for pl0.a.
                            c14 iconBox = jc7.x(k26.h(z04.b, 40.0F), uj5.a(8.0F));
                            vm1 colors = pl0.a;
                            c14 background = qe7.o(iconBox, ((ol0) composer.j(colors)).c, ny2.w);
                            zw3 boxPolicy = h30.c(bh2.p, false);
                            int boxHash = Long.hashCode(composer.T);
                            bm4 boxLocals = composer.l();
                            c14 boxModifier = p44.F(composer, background);
                            composer.e0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.n0();
                            }
                            br2.H(setPolicy, composer, boxPolicy);
                            br2.H(setLocals, composer, boxLocals);
                            // In this node the hash is written through pp0.p with setHash and
                            // applyHash, in place of the separate br2 calls used for the outer
                            // row.
                            pp0.p(boxHash, composer, setHash, composer, applyHash);
                            br2.H(setModifier, composer, boxModifier);
                            mq2.a(jc7.I(), null, null, ((ol0) composer.j(colors)).d, composer, 48, 4);
                            // p(true) closes the box node and p(false) closes the group opened for
                            // ordinal 0, in reverse order of opening.
                            composer.p(true);
                            composer.p(false);
                        }
                        // The spacer runs after either ordinal that does not throw, before the
                        // group of the leading area closes.
                        uq2.f(composer, k26.l(z04.b, 8.0F));
                        composer.p(false);
                    } else {
                        composer.b0(1128082441);
                        composer.p(false);
                    }
                    // The column gets a ye3 built from 1.0 and true as its modifier.
                    final ye3 ye3 = new ye3(1.0f, true);
                    zl0 columnPolicy = xl0.a(wr.c, bh2.x, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    bm4 columnLocals = composer.l();
                    c14 columnModifier = p44.F(composer, ye3);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    br2.H(setPolicy, composer, columnPolicy);
                    br2.H(setLocals, composer, columnLocals);
                    pp0.p(columnHash, composer, setHash, composer, applyHash);
                    br2.H(setModifier, composer, columnModifier);
                    // The title resource depends on mode: ByApp picks one resource and every other
                    // mode picks the other.
                    mk6.b(oo2.O(mode == y85.ByApp ? 2131493844 : 2131493826, composer), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 2, false, 1, 0, ln2.w(composer).i, composer, 0, 24960, 110590);
                    // Only ByType adds a second line under the title.
                    if (mode == y85.ByType) {
                        composer.b0(-1090064283);
                        final String o5 = oo2.O(2131493828, composer);
                        final ml6 l5 = ln2.w(composer).l;
                        mk6.b(o5, null, ln2.l(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, l5, composer, 0,
                                0, 131066);
                        composer.p(false);
                    } else {
                        composer.b0(-1089806177);
                        composer.p(false);
                    }
                    // The lines for d() and e() each use their own pair of group numbers, and the
                    // arm not taken still opens and closes its group, so every path leaves the
                    // calls paired.
                    if (options.d()) {
                        composer.b0(-1089731963);
                        final String o6 = oo2.O(2131493831, composer);
                        final ml6 l6 = ln2.w(composer).l;
                        mk6.b(o6, null, ln2.l(composer).s, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, l6, composer, 0,
                                24960, 110586);
                        composer.p(false);
                    } else {
                        composer.b0(-1089381601);
                        composer.p(false);
                    }
                    if (options.e()) {
                        composer.b0(-1089313401);
                        final String o7 = oo2.O(2131493832, composer);
                        final ml6 o8 = ln2.w(composer).o;
                        mk6.b(o7, null, ln2.l(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, o8, composer, 0,
                                0, 131066);
                        composer.p(false);
                    } else {
                        composer.b0(-1089057217);
                        composer.p(false);
                    }
                    // Closes the column opened before the title; the final p(true) of this branch
                    // closes the outer row.
                    composer.p(true);
                    // When c() holds, a row spaced by a tr with 6 receives an icon of size 18 in
                    // colour j and an sc6.a element with shape uj5.a(6) and colour y.
                    if (options.c()) {
                        composer.b0(1129716048);
                        final fl5 badgePolicy = el5.a(new tr(6.0F, true, new iw1(2)), centerVertically, composer, 54);
                        int badgeHash = Long.hashCode(composer.T);
                        final bm4 l8 = composer.l();
                        final c14 c2 = p44.F(composer, z04.b);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        br2.H(setPolicy, composer, badgePolicy);
                        br2.H(setLocals, composer, l8);
                        pp0.p(badgeHash, composer, setHash, composer, applyHash);
                        br2.H(setModifier, composer, c2);
                        final pr2 q = qk2.G();
                        final long d = ln2.l(composer).j;
                        mq2.a(q, null, k26.h(z04.b, 18.0f), d, composer, 432, 0);
                        sc6.a(null, uj5.a(6.0f), ln2.l(composer).y, 0L, 0.0f, 0.0f, null, cj5.o, composer, 12582912, 121);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.b0(1130754889);
                        composer.p(false);
                    }
                    // Closes the outer row opened at the start of this branch; after it, every e0
                    // in the branch has a matching p(true).
                    composer.p(true);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 12: {
                final y85 current = (y85) first;
                final y85 option = (y85) second;
                re2 re2 = (re2) p0;
                int intValue = (Integer) p1;
                if (re2.S(intValue & 1, (intValue & 3) != 2)) {
                    // The icon is drawn only for the option that is the same object as current;
                    // every other option opens and closes an empty group.
                    if (current != option) {
                        re2.b0(-908926493);
                        re2.p(false);
                    } else {
                        re2.b0(-909153289);
                        mq2.a(xc0.O(), null, null, 0L, re2, 48, 12);
                        re2.p(false);
                    }
                } else {
                    re2.V();
                }
                return pw6.a;
            }
            case 13: {
                mo0 mo1 = (mo0) first;
                rn5 scope = (rn5) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    final zw3 c3 = h30.c(bh2.l, false);
                    // Here k51.u supplies the hash value instead of composer.T.
                    final int u = k51.u(composer);
                    final bm4 l9 = composer.l();
                    final c14 c148 = p44.F(composer, z04.b);
                    ar0 factory = bq0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    br2.H(bq0.f, composer, c3);
                    br2.H(bq0.e, composer, l9);
                    cf h2 = bq0.g;
                    // The hash is written through ff4.r only while the field S is set or when
                    // mr2.i finds that the value from P does not match u, so an unchanged hash is
                    // not written again.
                    if (composer.S || !mr2.i(composer.P(), u)) {
                        ff4.r(u, composer, u, h2);
                    }
                    br2.H(bq0.d, composer, c148);
                    // The mo0 from first runs inside the node with the rn5 from second and flags
                    // 6; p(true) then closes the node.
                    mo1.invoke(scope, composer, Integer.valueOf(6));
                    composer.p(true);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 14: {
                da5 da5 = (da5) first;
                qp5 qp5 = (qp5) second;
                float f = (Float) p0;
                final float previous = da5.j;
                // Same consumption step as case 10, without the s71 wrapper: previous plus the
                // accepted part of f minus previous. Example: previous is 2 and f is 8; if a
                // returns 6, j becomes 8.
                da5.j = qp5.a(f - previous) + previous;
                return pw6.a;
            }
            case 15:
                // Forwards the c14 and cd2 and p0 to iz5.a, with qk2.U(1) as the last argument.
                iz5.a((c14) first, (cd2) second, (re2) p0, qk2.U(1));
                return pw6.a;
            case 16: {
                z36 z36 = (z36) first;
                String s2 = (String) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The y36 callback is cached and keyed on z36, while the content built by
                    // xc0.Y captures the string s2 inside an e46.
                    boolean changed = composer.f(z36);
                    Object callback = composer.P();
                    if (changed || callback == iq0.a) {
                        callback = new y36(z36, 1);
                        composer.k0(callback);
                    }
                    cj5.p((oc2) callback, null, false, null, null, xc0.Y(1306131274, new e46(s2, 0), composer), composer,
                            1572864, 62);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
            case 17: {
                lj2 target = (lj2) first;
                cd2 predicate = (cd2) second;
                String str = (String) p0;
                List list = (List) p1;
                // Keeps, in their original order, the elements of p1 for which
                // predicate.invoke(p0, element) returns true; the capacity equals the input size.
                // Example: a list [ab, cd] and a predicate that accepts only ab keep [ab].
                ArrayList filtered = new ArrayList<>(list.size());
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Each element is cast to String before the predicate runs, so an element of
                    // another type throws ClassCastException.
                    if ((Boolean) predicate.invoke(str, (String) element)) {
                        filtered.add(element);
                    }
                }
                // target.a0 runs only when something matched, so an empty input list or a list
                // with no match never reaches it.
                if (!filtered.isEmpty()) {
                    target.a0(str, filtered);
                }
                return pw6.a;
            }
            case 18: {
                dd2 content = (dd2) first;
                final gf6 p5 = (gf6) second;
                final re2 value = (re2) p0;
                final int intValue = (Integer) p1;
                if (value.S(intValue & 1, (intValue & 3) != 2)) {
                    // content receives the gf6 from second, the composer and flags 6; cases 19 and
                    // 21 do the same with an if6 and an si6.
                    content.invoke(p5, value, 6);
                } else {
                    value.V();
                }
                return pw6.a;
            }
            case 19: {
                dd2 content = (dd2) first;
                final if6 item = (if6) second;
                final re2 p6 = (re2) p0;
                final int intValue2 = (Integer) p1;
                if (p6.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    content.invoke(item, p6, 6);
                } else {
                    p6.V();
                }
                return pw6.a;
            }
            case 20: {
                lr3 lr3 = (lr3) first;
                Drawable drawable = (Drawable) second;
                re2 t = (re2) p0;
                // Passes the drawable and the composer to lr3.f, with qk2.U(49) as the last
                // argument.
                lr3.f(drawable, t, qk2.U(49));
                return pw6.a;
            }
            case 21: {
                dd2 content = (dd2) first;
                si6 si6 = (si6) second;
                re2 re2 = (re2) p0;
                int intValue2 = (Integer) p1;
                if (re2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    content.invoke(si6, re2, 6);
                } else {
                    re2.V();
                }
                return pw6.a;
            }
            case 22: {
                qj6 manager = (qj6) first;
                l11 scope = (l11) second;
                oh6 menu = (oh6) p0;
                Context context = (Context) p1;
                // Reads the enabled state, the text of the k() result and the mapped range before
                // building the menu; a null k() result gives null text.
                boolean enabled = manager.h();
                bh annotated = manager.k();
                String text = annotated != null ? annotated.k : null;
                zk6 range = manager.w;
                zk6 mapped;
                if (range != null) {
                    // translate both ends of the packed range through the offset mapping
                    long packed = range.a;
                    mc4 mapping = manager.b;
                    // Example: packed holds 3 in its upper 32 bits and 7 in its lower 32 bits, so
                    // r receives 3 and then 7, and ap2.d gets the two results in that order.
                    long d = ap2.d(mapping.r((int) (packed >> 32)), mapping.r((int) (packed & 0xffffffffL)));
                    mapped = new zk6(d);
                } else {
                    // With no stored range, null reaches wo4.a as the range.
                    mapped = null;
                }
                // The z4 passed last bundles manager, scope and context together.
                wo4.a(menu, context, enabled, text, mapped, manager.j, new z4(manager, scope, context, 29));
                return pw6.a;
            }
            case 23: {
                ol0 ol0 = (ol0) first;
                mo0 mo0 = (mo0) second;
                re2 re2 = (re2) p0;
                int intValue = (Integer) p1;
                if (re2.S(intValue & 1, (intValue & 3) != 2)) {
                    // Passes the ol0 from first, ot6.a and the mo0 from second to zv3.b with flags
                    // 0.
                    zv3.b(ol0, null, ot6.a, mo0, re2, 0);
                } else {
                    re2.V();
                }
                return pw6.a;
            }
            case 24:
                // Kinds 24 to 28 are handled in private helpers that read first, second, p0 and p1
                // in the same way as the inline cases.
                return buildLayout(p0, p1);
            case 25:
                return showTypeHint(p0, p1);
            case 26:
                return drawToggle(p0, p1);
            case 27:
                return showEmptyHint(p0, p1);
            case 28:
                return showScaffold(p0, p1);
            default: {
                // Reached for every kind without a case above: shows one of two icons, chosen by
                // hidden, with the string in first as the description.
                String description = (String) first;
                f86 hidden = (a54) second;
                re2 composer = (re2) p0;
                int intValue = (Integer) p1;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    pr2 icon;
                    // A true hidden value selects the builder named Outlined.VisibilityOff; false
                    // selects Outlined.Visibility.
                    if ((Boolean) hidden.getValue()) {
                        icon = no2.f;
                        // A null static field triggers the build below, and the result is stored
                        // back into that field, so later calls that find it set skip the build.
                        if (icon == null) {
                            or2 builder = new or2("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFill = d17.a;
                            b66 fill = new b66(fl0.b);
                            // The path is started by ff4.h, then filled through or2.a with the b66
                            // fill, and builder.b() then produces the icon.
                            ns2 path = ff4.h(12.0F, 6.0F);
                            path.f(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
                            path.f(-0.59F, 1.22F, -1.42F, 2.27F, -2.41F, 3.12F);
                            path.j(1.41F, 1.41F);
                            path.f(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                            path.e(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.f(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                            path.j(1.65F, 1.65F);
                            path.e(10.66F, 6.09F, 11.32F, 6.0F, 12.0F, 6.0F);
                            path.d();
                            path.k(10.93F, 7.14F);
                            path.i(13.0F, 9.21F);
                            path.f(0.57F, 0.25F, 1.03F, 0.71F, 1.28F, 1.28F);
                            path.j(2.07F, 2.07F);
                            path.f(0.08F, -0.34F, 0.14F, -0.7F, 0.14F, -1.07F);
                            path.e(16.5F, 9.01F, 14.48F, 7.0F, 12.0F, 7.0F);
                            path.f(-0.37F, 0.0F, -0.72F, 0.05F, -1.07F, 0.14F);
                            path.d();
                            path.k(2.01F, 3.87F);
                            path.j(2.68F, 2.68F);
                            path.e(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                            path.e(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.f(1.52F, 0.0F, 2.98F, -0.29F, 4.32F, -0.82F);
                            path.j(3.42F, 3.42F);
                            path.j(1.41F, -1.41F);
                            path.i(3.42F, 2.45F);
                            path.i(2.01F, 3.87F);
                            path.d();
                            path.k(9.51F, 11.37F);
                            path.j(2.61F, 2.61F);
                            path.f(-0.04F, 0.01F, -0.08F, 0.02F, -0.12F, 0.02F);
                            path.f(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                            path.f(0.0F, -0.05F, 0.01F, -0.08F, 0.01F, -0.13F);
                            path.d();
                            path.k(6.11F, 7.97F);
                            path.j(1.75F, 1.75F);
                            path.f(-0.23F, 0.55F, -0.36F, 1.15F, -0.36F, 1.78F);
                            path.f(0.0F, 2.48F, 2.02F, 4.5F, 4.5F, 4.5F);
                            path.f(0.63F, 0.0F, 1.23F, -0.13F, 1.77F, -0.36F);
                            path.j(0.98F, 0.98F);
                            path.f(-0.88F, 0.24F, -1.8F, 0.38F, -2.75F, 0.38F);
                            path.f(-3.79F, 0.0F, -7.17F, -2.13F, -8.82F, -5.5F);
                            path.f(0.7F, -1.43F, 1.72F, -2.61F, 2.93F, -3.53F);
                            path.d();
                            or2.a(builder, path.a, fill, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            no2.f = icon;
                        }
                    } else {
                        // ln2.h caches the other icon in the same way no2.f caches the first.
                        icon = ln2.h;
                        if (icon == null) {
                            or2 builder = new or2("Outlined.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = d17.a;
                            b66 fill = new b66(fl0.b);
                            ns2 path = ff4.h(12.0F, 6.0F);
                            path.f(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
                            path.e(19.17F, 14.87F, 15.79F, 17.0F, 12.0F, 17.0F);
                            path.p(-7.17F, -2.13F, -8.82F, -5.5F);
                            path.e(4.83F, 8.13F, 8.21F, 6.0F, 12.0F, 6.0F);
                            path.l(0.0F, -2.0F);
                            path.e(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
                            path.e(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.p(9.27F, -3.11F, 11.0F, -7.5F);
                            path.e(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.d();
                            path.k(12.0F, 9.0F);
                            path.f(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
                            path.o(13.38F, 14.0F, 12.0F, 14.0F);
                            path.p(-2.5F, -1.12F, -2.5F, -2.5F);
                            path.o(10.62F, 9.0F, 12.0F, 9.0F);
                            path.l(0.0F, -2.0F);
                            path.f(-2.48F, 0.0F, -4.5F, 2.02F, -4.5F, 4.5F);
                            path.o(9.52F, 16.0F, 12.0F, 16.0F);
                            path.p(4.5F, -2.02F, 4.5F, -4.5F);
                            path.o(14.48F, 7.0F, 12.0F, 7.0F);
                            path.d();
                            or2.a(builder, path.a, fill, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            ln2.h = icon;
                        }
                    }
                    // mq2.a receives the chosen icon together with the description from first.
                    mq2.a(icon, description, null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return pw6.a;
            }
        }
    }

    /**
     * Handles kind 28: passes aw3.f and two content lambdas, one built over the y64 in first and
     * one over the a54 in second, to mj.d, together with the qo6.d result made from two xc0.C
     * reads.
     */
    private Object showScaffold(Object p0, Object p1) {
        y64 y64 = (y64) first;
        a54 a54 = (a54) second;
        re2 re2 = (re2) p0;
        int intValue = (Integer) p1;
        if (re2.S(intValue & 1, (intValue & 3) != 2)) {
            mo0 topBar = aw3.f;
            mo0 mo0 = xc0.Y(-7507218, new h(y64, 14, (byte) 0), re2);
            mo0 mo1 = xc0.Y(181569879, new vo(a54, 4), re2);
            mh4 mh4 = qo6.a;
            mj.d(topBar, null, mo0, mo1, 0.0f, null, qo6.d(xc0.C(re2), xc0.C(re2), re2, 60), null, re2, 3462, 434);
        } else {
            re2.V();
        }
        return pw6.a;
    }

    /**
     * Handles kind 27: shows a hint text only when la6.B0 is false for the query and true for the
     * result, with both f86 values cast to String; any other combination opens and closes an empty
     * group.
     */
    private Object showEmptyHint(Object p0, Object p1) {
        f86 query = (f86) first;
        f86 result = (a54) second;
        re2 value = (re2) p0;
        int intValue = (Integer) p1;
        if (value.S(intValue & 1, (intValue & 3) != 2)) {
            if (!la6.B0((String) query.getValue()) && la6.B0((String) result.getValue())) {
                value.b0(-1860054666);
                mk6.b(oo2.O(2131494019, value), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, value, 0,
                        24960, 241662);
                value.p(false);
            } else {
                value.b0(-1859741163);
                value.p(false);
            }
        } else {
            value.V();
        }
        return pw6.a;
    }

    /**
     * Handles kind 26: passes the current checked value and an lq callback over the l11 in first
     * to l05.m; the callback is rebuilt only when h reports that l11 changed or P returned the
     * sentinel.
     */
    private Object drawToggle(Object p0, Object p1) {
        final l11 l11 = (l11) first;
        f86 checked = (f86) second;
        re2 value = (re2) p0;
        int intValue = (Integer) p1;
        if (value.S(intValue & 1, (intValue & 3) != 2)) {
            boolean booleanValue = (Boolean) checked.getValue();
            boolean changed = value.h(l11);
            Object callback = value.P();
            if (changed || callback == iq0.a) {
                callback = new lq(l11, 4);
                value.k0(callback);
            }
            l05.m(booleanValue, (rc2) callback, null, false, null, value, 0, 124);
        } else {
            value.V();
        }
        return pw6.a;
    }

    /**
     * Handles kind 25: shows nativeType when it is not null; otherwise the r07 in second picks a
     * hint, either a string resource read through the Context held in ln2.a or a fixed range text.
     * A non-null nativeType also switches the text colour from field s to field w of the ol0 that
     * composer.j returns.
     */
    private Object showTypeHint(Object p0, Object p1) {
        String nativeType = (String) first;
        r07 type = (r07) second;
        re2 composer = (re2) p0;
        int intValue = (Integer) p1;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            String s = nativeType;
            String p2;
            if (s == null) {
                switch (type) {
                    case STRING: {
                        int n = 2131493240;
                        final Context appContext = ln2.a;
                        Context context = appContext;
                        if (appContext == null) {
                            context = null;
                        }
                        p2 = context.getString(n);
                        break;
                    }
                    case NULL: {
                        int n2 = 2131493238;
                        final Context appContext = ln2.a;
                        Context context2 = appContext;
                        if (appContext == null) {
                            context2 = null;
                        }
                        p2 = context2.getString(n2);
                        break;
                    }
                    case JSON_DATA: {
                        int n3 = 2131493237;
                        final Context appContext = ln2.a;
                        Context context3 = appContext;
                        if (appContext == null) {
                            context3 = null;
                        }
                        p2 = context3.getString(n3);
                        break;
                    }
                    case RANDOM_STRING: {
                        int n4 = 2131493239;
                        final Context appContext = ln2.a;
                        Context context4 = appContext;
                        if (appContext == null) {
                            context4 = null;
                        }
                        p2 = context4.getString(n4);
                        break;
                    }
                    case BOOLEAN: {
                        // The numeric hints give the minimum and maximum of the matching Java
                        // primitive, joined by a tilde; for FLOAT and DOUBLE the lower figure is
                        // the smallest positive value, as in Float.MIN_VALUE and Double.MIN_VALUE.
                        p2 = "true,false";
                        break;
                    }
                    case BYTE: {
                        p2 = "-128~127";
                        break;
                    }
                    case SHORT: {
                        p2 = "-32768~32767";
                        break;
                    }
                    case INT: {
                        p2 = "-2147483648~2147483647";
                        break;
                    }
                    case LONG: {
                        p2 = "-9223372036854775808~9223372036854775807";
                        break;
                    }
                    case FLOAT: {
                        p2 = "1.4E-45~3.4028235E38";
                        break;
                    }
                    case DOUBLE: {
                        p2 = "4.9E-324~1.7976931348623157E308";
                        break;
                    }
                    case CHAR: {
                        int n5 = 2131493236;
                        final Context appContext = ln2.a;
                        Context context5 = appContext;
                        if (appContext == null) {
                            context5 = null;
                        }
                        p2 = context5.getString(n5);
                        break;
                    }
                    default: {
                        // Any other r07 value calls b41.b() and returns null before mk6.b runs.
                        b41.b();
                        return null;
                    }
                }
            } else {
                p2 = nativeType;
            }
            long n6;
            if (nativeType != null) {
                composer.b0(-1831671213);
                n6 = ((ol0) composer.j(pl0.a)).w;
                composer.p(false);
            } else {
                composer.b0(-1831586552);
                n6 = ((ol0) composer.j(pl0.a)).s;
                composer.p(false);
            }
            mk6.b(p2, null, n6, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return pw6.a;
    }

    /**
     * Handles kind 24: creates a k65 over the a54 only when P returns the sentinel, with no change
     * check, so it keeps the a54 from the first pass. It then attaches the k65 to a modifier
     * through aw3.W, opens a node, and runs the cd2 in second inside it with flags 0.
     */
    private Object buildLayout(Object p0, Object p1) {
        a54 a54 = (a54) first;
        cd2 content = (cd2) second;
        re2 re2 = (re2) p0;
        int intValue = (Integer) p1;
        if (re2.S(intValue & 1, (intValue & 3) != 2)) {
            Object o = re2.P();
            if (o == iq0.a) {
                o = new k65(a54, 11);
                re2.k0(o);
            }
            final rc2 rc3 = (rc2) o;
            final c14 c14 = aw3.W(z04.b, rc3);
            final zw3 k = h30.c(bh2.l, false);
            final int n2 = k51.u(re2);
            final bm4 l = re2.l();
            final c14 c2 = p44.F(re2, c14);
            final ar0 b2 = bq0.b;
            re2.e0();
            if (re2.S) {
                re2.k(b2);
            } else {
                re2.n0();
            }
            br2.H(bq0.f, re2, k);
            br2.H(bq0.e, re2, l);
            final cf g = bq0.g;
            // As in case 13, the hash goes through ff4.r only while S is set or when mr2.i reports
            // that the stored value differs from n2.
            if (re2.S || !mr2.i(re2.P(), n2)) {
                ff4.r(n2, re2, n2, g);
            }
            br2.H(bq0.d, re2, c2);
            // content runs after all the node writes and before p(true) closes the node.
            content.invoke(re2, 0);
            re2.p(true);
        } else {
            re2.V();
        }
        return pw6.a;
    }
}
