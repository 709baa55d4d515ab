/*
 * Runs one of nineteen bodies, chosen by variant, each casting the captured first and second
 * values and the three invoke arguments to the types it needs. Most bodies take a composer (re2)
 * and an Integer flag mask; those that pass the mask to composer.S either lay out texts, buttons
 * and nested nodes or call composer.V. Objects read through composer.P() are rebuilt only when the
 * read value equals the iq0.a sentinel or a change check reports true, and are then stored with
 * composer.k0. Variant 12 instead picks a float settle target, and variant 15 sets a resolved
 * Typeface as a span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All behaviour lives in invoke and the class has only final fields, so one instance can be
 * invoked repeatedly; cases 0 through 17 plus the default branch give nineteen distinct bodies
 * behind the single dd2 method.
 */
public final class ComposeBlockDispatcher implements dd2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 17 have their own cases; any other int,
     * negative ones included, runs the default branch, which expects a tw3 in first and an rc2 in
     * second.
     */
    public final int variant;
    /**
     * First captured value. Its runtime type must match what the chosen branch casts it to (a List
     * for cases 0 and 4, a Context for case 6, a Drawable for case 9, a Spannable for case 15); a
     * mismatch shows up as a ClassCastException only when invoke runs. Only case 11 tests it for
     * null.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch in the same way as first; for example cases 7, 17 and
     * the default branch wrap it in a new click object together with the chosen option, and case
     * 15 reads its k field as resolver state.
     */
    public final Object second;

    /**
     * Stores the three values as given, in the argument order first, variant, second, which
     * differs from the field order; nothing checks that variant and the two objects fit together.
     */
    public ComposeBlockDispatcher(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant to 1. Case 1 casts first to f86 and second to kg1, so the a54 passed here must
     * also be an f86 at runtime for invoke to succeed.
     */
    public ComposeBlockDispatcher(a54 state, kg1 model) {
        variant = 1;
        this.first = state;
        this.second = model;
    }

    // Picks the settle target from the fling velocity and the current page fraction.
    private final Object resolveSwipeOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        // Arguments arrive as boxed Floats in the order velocity, lower bound, upper bound, and
        // unboxing a null throws NullPointerException. lowerBound doubles as the result: branches
        // that choose the upper bound overwrite it, while the fast negative fling and the backward
        // cases leave the incoming lower bound in place.
        di4 pagerState = (di4) this.first;
        vd3 layoutDirection = (vd3) this.second;
        float velocity = (Float) velocityArg;
        float lowerBound = (Float) lowerArg;
        float upperBound = (Float) upperArg;
        boolean forward = ik2.K(pagerState, velocity);
        rf4 orientation = pagerState.n().e;
        rf4 vertical = rf4.Vertical;
        // The direction flag is inverted only when the orientation is not rf4.Vertical and the
        // layout direction is not vd3.Ltr; a vertical pager keeps the value from ik2.K whatever
        // the layout direction.
        if (orientation != vertical && layoutDirection != vd3.Ltr) {
            forward = !forward;
        }
        int pageSize = pagerState.n().b;
        // A page size of zero yields an offset of 0 instead of a float division that would give
        // Infinity or NaN. Otherwise the offset is ik2.A(pagerState) measured in pages, so 270
        // over a size of 100 gives 2.7.
        float pageOffset = pageSize == 0 ? 0.0f : ik2.A(pagerState) / pageSize;
        // Subtracting the int-truncated value keeps only the fractional part with the sign of the
        // offset: 2.7 gives 0.7 and -1.3 gives -0.3, which is why the check below takes Math.abs.
        float fraction = pageOffset - ((int) pageOffset);
        fa1 density = pagerState.n;
        // 0: slow fling, 1: fast positive fling, 2: fast negative fling
        int flingDirection = Math.abs(velocity) < density.A(400.0f) ? 0 : velocity > 0.0f ? 1 : 2;
        // The speed limit is 400 passed through density.A and compared with the absolute velocity.
        // A NaN velocity fails both the < and the > test, lands in case 2 and so keeps the lower
        // bound.
        if (flingDirection == 0) {
            // Past the halfway point of a page the direction alone decides: with a fraction of 0.7
            // a forward gesture takes the upper bound and a backward one keeps the lower bound.
            if (Math.abs(fraction) > 0.5f) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                // Within half a page, the offset magnitude is compared with min(density.A(56),
                // p()/2) divided by p(), a fraction of one page; if p() is 200 and density.A(56)
                // is 56, the threshold is min(56, 100)/200 = 0.28.
                float absOffset = Math.abs(pageOffset);
                fa1 density2 = pagerState.n;
                fi4 snapPosition = gi4.a;
                // At or beyond the threshold the upper bound is taken only when forward is false.
                // Below it, the bound with the smaller magnitude wins and ties go to the upper
                // bound: lower -30 and upper 70 keeps the lower bound, while -50 and 50 takes the
                // upper one.
                if (absOffset >= Math.abs(Math.min(density2.A(56.0f), pagerState.p() / 2.0f) / pagerState.p()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0f;
            }
        } else {
            lowerBound = upperBound;
        }
        return Float.valueOf(lowerBound);
    }

    /**
     * Builds a modifier from content by keeping four objects across calls: a derived state made
     * from valueSource by h56.b, an animatable seeded with that state's current value, an effect
     * linking the two, and a getter over the animatable's c field. The steps run in the same order
     * on every call, each reading through composer.P() and storing through composer.k0 when
     * rebuilt, all between composer.b0 with a fixed key and the closing composer.p(false). The
     * flags argument is only dereferenced, so a null there throws NullPointerException.
     */
    private final Object composeStateContent(Object modifierArg, Object composerArg, Object flagsArg) {
        oc2 valueSource = (oc2) this.first;
        rc2 content = (rc2) this.second;
        c14 modifier = (c14) modifierArg;
        re2 composer = (re2) composerArg;
        ((Integer) flagsArg).getClass();
        composer.b0(759876635);
        Object cachedState = composer.P();
        nr empty = iq0.a;
        // The derived state is built only on a pass where the read value is the sentinel; no
        // change check guards this step, so later calls keep the first one even if valueSource is
        // a different object.
        if (cachedState == empty) {
            cachedState = h56.b(valueSource);
            composer.k0(cachedState);
        }
        f86 derivedState = (f86) cachedState;
        Object cachedAnimatable = composer.P();
        // The animatable starts from the derived state's value at the moment it is created, with
        // nt5.b as converter and an ic4 wrapping nt5.c as threshold; like the derived state it is
        // created only when the sentinel is read.
        if (cachedAnimatable == empty) {
            ic4 value = (ic4) derivedState.getValue();
            long packedValue = value.a;
            fr6 converter = nt5.b;
            long threshold = nt5.c;
            ic4 thresholdValue = new ic4(threshold);
            cachedAnimatable = new kf(value, converter, thresholdValue, 8);
            composer.k0(cachedAnimatable);
        }
        kf animatable = (kf) cachedAnimatable;
        boolean animatableChanged = composer.h(animatable);
        Object cachedEffect = composer.P();
        // The effect is rebuilt when composer.h reports that the animatable changed, so it
        // captures the current derivedState and animatable pair; aw3.l then receives it together
        // with pw6.a.
        if (animatableChanged || cachedEffect == empty) {
            cachedEffect = new q22(derivedState, animatable, null, 25);
            composer.k0(cachedEffect);
        }
        aw3.l((cd2) cachedEffect, composer, pw6.a);
        qg animationState = animatable.c;
        boolean stateChanged = composer.f(animationState);
        Object cachedGetter = composer.P();
        // The getter wraps animationState and is rebuilt when composer.f reports that this state
        // changed, so content receives a getter bound to the animatable's current c field.
        if (stateChanged || cachedGetter == empty) {
            cachedGetter = new t02(6, animationState);
            composer.k0(cachedGetter);
        }
        // content turns the getter into the result, which is cast to c14 and returned only after
        // the group opened by b0 is closed.
        c14 result = (c14) content.invoke((oc2) cachedGetter);
        composer.p(false);
        return result;
    }

    /**
     * Draws one status entry through ay5.b: an icon from kn2.y(), a title from a string resource,
     * and a subtitle chosen by the c flag of the current uiState value. When c is true the
     * subtitle is formatted from the b item and enabled is passed as true; otherwise another
     * resource is used and enabled is false. The click object wraps clickTarget.
     */
    private final Object renderStatusText(Object scopeArg, Object composerArg, Object flagsArg) {
        y64 clickTarget = (y64) this.first;
        f86 uiState = (f86) this.second;
        am0 scope = (am0) scopeArg;
        re2 composer = (re2) composerArg;
        int flags = (Integer) flagsArg;
        // Bits 0x11 of the mask decide the second argument to composer.S: flags 16 gives (16 &
        // 0x11) == 16, so false is passed, while flags 0 or 17 give true. When composer.S returns
        // false only composer.V runs.
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            pr2 icon = kn2.y();
            String title = oo2.O(2131493868, composer);
            String subtitle;
            // When c is set, the item's d() result goes through String.valueOf before being
            // formatted into the subtitle, and a null item hands null to String.valueOf instead of
            // calling d(); this branch wraps its work in its own b0 and p(false) pair.
            if (((v0) uiState.getValue()).c) {
                composer.b0(1811797876);
                og2 item = ((v0) uiState.getValue()).b;
                subtitle = oo2.P(2131493869, new Object[]{String.valueOf(item != null ? item.d() : null)}, composer);
                composer.p(false);
            } else {
                subtitle = pp0.h(composer, 1812043458, 2131493867, composer, false);
            }
            boolean enabled = ((v0) uiState.getValue()).c;
            boolean targetChanged = composer.h(clickTarget);
            Object cachedClick = composer.P();
            // The click object is rebuilt whenever composer.h reports that clickTarget changed or
            // the read value is the sentinel, so it captures the current target.
            if (targetChanged || cachedClick == iq0.a) {
                cachedClick = new lu3(clickTarget, 7);
                composer.k0(cachedClick);
            }
            ay5.b(icon, title, subtitle, (oc2) cachedClick, null, enabled, composer, 0, 16);
        } else {
            composer.V();
        }
        return pw6.a;
    }

    /**
     * Builds a pointer-input modifier keyed on key. Across calls it keeps a scope from aw3.K and a
     * holder made by qk2.M(null), both created once; an effect over holder and key is rebuilt when
     * key changes and passed to aw3.f; and a gj6 handler capturing scope, holder, key and the
     * latest callback is rebuilt when any of those change. The result is ed6.a applied to z04.b
     * with key and that handler, returned after composer.p(false).
     */
    private final Object buildPointerArea(Object modifierArg, Object composerArg, Object flagsArg) {
        dj6 gestureCallback = (dj6) this.first;
        z34 key = (z34) this.second;
        c14 modifier = (c14) modifierArg;
        re2 composer = (re2) composerArg;
        ((Integer) flagsArg).getClass();
        composer.b0(-102778667);
        Object cachedScope = composer.P();
        nr empty = iq0.a;
        if (cachedScope == empty) {
            cachedScope = aw3.K(composer);
            composer.k0(cachedScope);
        }
        l11 coroutineScope = (l11) cachedScope;
        Object cachedHolder = composer.P();
        if (cachedHolder == empty) {
            cachedHolder = qk2.M(null);
            composer.k0(cachedHolder);
        }
        a54 holder = (a54) cachedHolder;
        // latestCallback comes from qk2.P on every call rather than from a stored slot, and it
        // takes part in the handler's change check below, so a new gestureCallback can lead to a
        // new handler.
        a54 latestCallback = qk2.P(gestureCallback, composer);
        boolean keyChanged = composer.f(key);
        Object cachedEffect = composer.P();
        if (keyChanged || cachedEffect == empty) {
            cachedEffect = new pr4(holder, 17, key);
            composer.k0(cachedEffect);
        }
        aw3.f(key, (rc2) cachedEffect, composer);
        // The checks are joined with the non-short-circuit | so composer.h and both composer.f
        // calls run on every pass, even when an earlier one already returned true; replacing it
        // with || would skip the later calls.
        boolean changed = composer.h(coroutineScope) | composer.f(key) | composer.f(latestCallback);
        Object cachedHandler = composer.P();
        if (changed || cachedHandler == empty) {
            cachedHandler = new gj6(coroutineScope, holder, key, latestCallback);
            composer.k0(cachedHandler);
        }
        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) cachedHandler;
        c14 result = ed6.a(z04.b, key, pointerInputEventHandler);
        composer.p(false);
        return result;
    }

    /**
     * Emits one ck2.f item per entry of dn6.o in iteration order, marking the entry identical to
     * selected. Each entry gets its index and the total count entries.b() for sr5.c, a tj6 click
     * object wrapping onSelect and that entry, and a content lambda from xc0.Y built around the
     * entry.
     */
    private final Object renderEnumItems(Object scopeArg, Object composerArg, Object flagsArg) {
        dn6 selected = (dn6) this.first;
        rc2 onSelect = (rc2) this.second;
        p16 rowScope = (p16) scopeArg;
        re2 composer = (re2) composerArg;
        int flags = (Integer) flagsArg;
        // If bits 6 of flags are clear, 4 or 2 is added depending on composer.f(rowScope), so
        // flags 0 becomes 4 or 2; flags that already carry either bit are kept as passed.
        int dirty = (flags & 6) == 0 ? flags | (composer.f(rowScope) ? 4 : 2) : flags;
        // With flags 0 and composer.f true, dirty is 4 and (4 & 0x13) is 0, so true is passed; a
        // mask of 18 gives (18 & 0x13) == 18 and passes false.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            ev1 entries = dn6.o;
            Iterator iterator = entries.iterator();
            int index = 0;
            while (true) {
                // The iterator from entries is cast to k2 on each pass, so entries must hand back
                // a k2 iterator or the first pass throws ClassCastException.
                k2 entryIterator = (k2) iterator;
                if (!entryIterator.hasNext()) {
                    break;
                }
                Object next = entryIterator.next();
                int nextIndex = index + 1;
                // index goes negative only after the counter wraps past Integer.MAX_VALUE; then
                // dt4.k0() is called and throw null raises NullPointerException, so no negative
                // index ever reaches sr5.c.
                if (index < 0) {
                    dt4.k0();
                    throw null;
                }
                dn6 option = (dn6) next;
                boolean isSelected = selected == option;
                // The click object depends on onSelect and on the option's ordinal, both checked
                // with | so each check runs for every entry.
                boolean changed = composer.f(onSelect) | composer.d(option.ordinal());
                Object cachedClick = composer.P();
                if (changed || cachedClick == iq0.a) {
                    cachedClick = new tj6(onSelect, option, 5);
                    composer.k0(cachedClick);
                }
                oc2 onClick = (oc2) cachedClick;
                sr5 buttonDefaults = sr5.a;
                // Only bits 0xe of dirty are forwarded to ck2.f, so bit 0 and bit 0x10 are not
                // passed on.
                ck2.f(rowScope, isSelected, onClick, sr5.c(index, entries.b(), composer), null, false, null, null, null, null,
                        xc0.Y(80016801, new f25(19, option), composer), composer, dirty & 0xe);
                index = nextIndex;
            }
        } else {
            composer.V();
        }
        return pw6.a;
    }

    // Each variant is one captured composable body; first and second hold its captured values.
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Loads values shared by several branches into locals: the arrangements wr.a and wr.c, the
        // base modifier z04.b, the sentinel iq0.a, the return value pw6.a and the flag constants 4
        // and 2. Cases 12, 13, 14, 16 and 17 hand their three arguments to the private methods
        // above; every other case runs inline.
        int variant = this.variant;
        or rowArrangement = wr.a;
        qr columnArrangement = wr.c;
        z04 baseModifier = z04.b;
        int changedFlag = 4;
        nr empty = iq0.a;
        int sameFlag = 2;
        pw6 unit = pw6.a;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                {
                    // Lays out items with mr2.d using 8 spacing, padding from nq2.J over the scope
                    // (12 on each side with 64 as a further value) and a b7 content object built
                    // from items and onItemClick, rebuilt when either changes.
                    boolean forceSkip = false;
                    List items = (List) firstValue;
                    cd2 onItemClick = (cd2) secondValue;
                    ih4 scope = (ih4) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    // changedFlag is 4: if bits 6 are clear, 4 is added when composer.f(scope) is
                    // true and 2 otherwise, so flags 0 becomes 4 or 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.f(scope) ? 2 : changedFlag;
                    }
                    // forceSkip is false, so this condition passes the same value as the plain
                    // (flags & 0x13) != 18 test in the other branches.
                    if (composer.S(flags & 1, (flags & 0x13) != 18 ? true : forceSkip)) {
                        i52 fillMax = k26.c;
                        mh4 contentPadding = nq2.J(scope, 12.0F, 12.0F, 12.0F, 12.0F, 64.0F, composer, flags & 0xe | 0x36db0, 32);
                        iw1 alignment = new iw1(2);
                        tr spacing = new tr(8.0F, true, alignment);
                        boolean changed = composer.h(items) | composer.f(onItemClick);
                        Object cachedContent = composer.P();
                        if (changed || cachedContent == empty) {
                            cachedContent = new b7(items, onItemClick);
                            composer.k0(cachedContent);
                        }
                        mr2.d(24582, 490, null, null, spacing, null, (rc2) cachedContent, composer, null, fillMax, contentPadding, false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Shows one of four states from the og1 value of uiState, tested in this
                    // order: a set gives a loading column with du4.a and an optional message, a
                    // non-null b or c gives an error text, otherwise a non-null d gives a list
                    // from mr2.d, and anything else gives a fixed empty text. All four sit inside
                    // one outer box whose modifier is padded from scope.d() and fills the space.
                    f86 uiState = (f86) firstValue;
                    kg1 model = (kg1) secondValue;
                    ih4 scope = (ih4) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    x00 center = bh2.p;
                    if ((flags & 6) == 0) {
                        flags |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        // bottomPadding is computed before any node opens and is read only by the
                        // list branch, as the second value passed to dt4.f.
                        float bottomPadding = nq2.F(scope, 16.0F, 64.0F, composer, 4);
                        c14 paddedModifier = dt4.Y(baseModifier, dt4.f(scope.d(), 0.0F, 13));
                        i52 fillMax = k26.c;
                        c14 boxModifier = paddedModifier.d(fillMax);
                        zw3 boxPolicy = h30.c(bh2.l, false);
                        // Every layout node in invoke opens the same way: the composite key from
                        // Long.hashCode(composer.T), the locals from composer.l() and the
                        // materialized modifier are taken first, composer.e0 runs, then
                        // composer.k(constructor) or composer.n0 depending on composer.S, and the
                        // measure policy, locals, composite key and modifier are written through
                        // br2.H and br2.D. Each opening is matched by one composer.p(true) later
                        // in the same branch.
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, boxModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        cf setMeasurePolicy = bq0.f;
                        br2.H(setMeasurePolicy, composer, boxPolicy);
                        cf setLocals = bq0.e;
                        br2.H(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        cf setCompositeKey = bq0.g;
                        br2.H(setCompositeKey, composer, keyValue);
                        k9 applyKey = bq0.h;
                        br2.D(applyKey, composer);
                        cf setModifier = bq0.d;
                        br2.H(setModifier, composer, materialized);
                        // The loading branch opens two nodes, a centred box and then a column,
                        // inside its b0 group, which is why it ends with two composer.p(true)
                        // calls followed by composer.p(false).
                        if (((og1) uiState.getValue()).a) {
                            composer.b0(1032975052);
                            zw3 innerPolicy = h30.c(center, false);
                            int innerKey = Long.hashCode(composer.T);
                            bm4 innerLocals = composer.l();
                            c14 innerModifier = p44.F(composer, fillMax);
                            composer.e0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            br2.H(setMeasurePolicy, composer, innerPolicy);
                            br2.H(setLocals, composer, innerLocals);
                            pp0.p(innerKey, composer, setCompositeKey, composer, applyKey);
                            br2.H(setModifier, composer, innerModifier);
                            zl0 columnPolicy = xl0.a(columnArrangement, bh2.y, composer, 48);
                            int columnKey = Long.hashCode(composer.T);
                            bm4 columnLocals = composer.l();
                            c14 columnModifier = p44.F(composer, baseModifier);
                            composer.e0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            br2.H(setMeasurePolicy, composer, columnPolicy);
                            br2.H(setLocals, composer, columnLocals);
                            pp0.p(columnKey, composer, setCompositeKey, composer, applyKey);
                            br2.H(setModifier, composer, columnModifier);
                            du4.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // model.h may hold null; then an empty group with key -671194605 is
                            // written, otherwise a group with key -671194604 adds uq2.f over a 12
                            // modifier and the message text. Both paths end with p(false), so the
                            // group count matches either way.
                            Number messageRes = (Integer) model.h.getValue();
                            if (messageRes == null) {
                                composer.b0(-671194605);
                                composer.p(false);
                            } else {
                                composer.b0(-671194604);
                                int messageId = messageRes.intValue();
                                uq2.f(composer, k26.c(baseModifier, 12.0F));
                                String message = oo2.O(messageId, composer);
                                ml6 messageStyle = ((zu6) composer.j(av6.a)).k;
                                mk6.b(message, null, ((ol0) composer.j(pl0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                        0, messageStyle, composer, 0, 0, 131066);
                                composer.p(false);
                            }
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        } else if (((og1) uiState.getValue()).b == null && ((og1) uiState.getValue()).c == null) {
                            if (((og1) uiState.getValue()).d != null) {
                                composer.b0(1034715764);
                                // The list's padding comes from dt4.f with 8 and bottomPadding,
                                // and its m0 content object is rebuilt when uiState or model
                                // change.
                                mh4 listPadding = dt4.f(8.0F, bottomPadding, 5);
                                boolean changed = composer.f(uiState) | composer.h(model);
                                Object cachedContent = composer.P();
                                if (changed || cachedContent == empty) {
                                    cachedContent = new m0(uiState, 22, model);
                                    composer.k0(cachedContent);
                                }
                                mr2.d(6, 506, null, null, null, null, (rc2) cachedContent, composer, null, fillMax, listPadding, false);
                                composer.p(false);
                            } else {
                                // With no error and no d value, a centred box shows a fixed
                                // resource string padded through dt4.b0 with 24, using the j text
                                // style and the s colour.
                                composer.b0(1035255040);
                                zw3 innerPolicy = h30.c(center, false);
                                int innerKey = Long.hashCode(composer.T);
                                bm4 innerLocals = composer.l();
                                c14 innerModifier = p44.F(composer, fillMax);
                                composer.e0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.n0();
                                }
                                br2.H(setMeasurePolicy, composer, innerPolicy);
                                br2.H(setLocals, composer, innerLocals);
                                pp0.p(innerKey, composer, setCompositeKey, composer, applyKey);
                                br2.H(setModifier, composer, innerModifier);
                                String emptyText = oo2.O(2131493285, composer);
                                ml6 emptyStyle = ((zu6) composer.j(av6.a)).j;
                                long emptyColor = ((ol0) composer.j(pl0.a)).s;
                                mk6.b(emptyText, dt4.b0(baseModifier, 24.0F, 0.0F, 2), emptyColor, 0L, null, null, null, 0L, new ah6(3), 0L, 0,
                                        false, 0, 0, emptyStyle, composer, 48, 0, 130040);
                                composer.p(true);
                                composer.p(false);
                            }
                        } else {
                            // The reason falls back in three steps: the string for resource b if b
                            // is set, else the c string, else a default resource through pp0.h.
                            // With b null and c "timeout" the reason is "timeout", which is then
                            // formatted into the error string drawn in the w colour.
                            composer.b0(1033918072);
                            zw3 innerPolicy = h30.c(center, false);
                            int innerKey = Long.hashCode(composer.T);
                            bm4 innerLocals = composer.l();
                            c14 innerModifier = p44.F(composer, fillMax);
                            composer.e0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            br2.H(setMeasurePolicy, composer, innerPolicy);
                            br2.H(setLocals, composer, innerLocals);
                            pp0.p(innerKey, composer, setCompositeKey, composer, applyKey);
                            br2.H(setModifier, composer, innerModifier);
                            Number errorRes = ((og1) uiState.getValue()).b;
                            String reason;
                            if (errorRes == null) {
                                composer.b0(186001026);
                                composer.p(false);
                                reason = null;
                            } else {
                                composer.b0(186001027);
                                reason = oo2.O(errorRes.intValue(), composer);
                                composer.p(false);
                            }
                            if (reason == null) {
                                reason = ((og1) uiState.getValue()).c;
                            }
                            if (reason == null) {
                                reason = pp0.h(composer, 2084213554, 2131493063, composer, false);
                            } else {
                                composer.b0(2084209524);
                                composer.p(false);
                            }
                            String errorText = oo2.P(2131493263, new Object[]{reason}, composer);
                            long errorColor = ((ol0) composer.j(pl0.a)).w;
                            mk6.b(errorText, dt4.b0(baseModifier, 24.0F, 0.0F, 2), errorColor, 0L, null, null, null, 0L, new ah6(3), 0L, 0, false,
                                    0, 0, null, composer, 48, 0, 261112);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Closes the outer box opened before the state checks; each inner branch
                        // has already closed its own nodes and groups at this point.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Draws a row padded by 16: a weighted column holding a title and the
                    // description from resource info.j, then uq2.f over a 12 modifier and a d63.y
                    // button whose click object wraps clickTarget.
                    r04 clickTarget = (r04) firstValue;
                    in2 info = (in2) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        c14 rowModifier = dt4.Z(k26.a, 16.0F);
                        fl5 rowPolicy = el5.a(rowArrangement, bh2.v, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, rowModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        cf setMeasurePolicy = bq0.f;
                        br2.H(setMeasurePolicy, composer, rowPolicy);
                        cf setLocals = bq0.e;
                        br2.H(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        cf setCompositeKey = bq0.g;
                        br2.H(setCompositeKey, composer, keyValue);
                        k9 applyKey = bq0.h;
                        br2.D(applyKey, composer);
                        cf setModifier = bq0.d;
                        br2.H(setModifier, composer, materialized);
                        ye3 weight = new ye3(1.0F, true);
                        iw1 alignment = new iw1(2);
                        zl0 columnPolicy = xl0.a(new tr(8.0F, true, alignment), bh2.x, composer, 6);
                        int columnKey = Long.hashCode(composer.T);
                        bm4 columnLocals = composer.l();
                        c14 columnModifier = p44.F(composer, weight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        br2.H(setMeasurePolicy, composer, columnPolicy);
                        br2.H(setLocals, composer, columnLocals);
                        pp0.p(columnKey, composer, setCompositeKey, composer, applyKey);
                        br2.H(setModifier, composer, columnModifier);
                        String title = oo2.O(2131493292, composer);
                        vm1 typography = av6.a;
                        ml6 titleStyle = ((zu6) composer.j(typography)).h;
                        db2 fontWeight = db2.n;
                        vm1 colorScheme = pl0.a;
                        long titleColor = ((ol0) composer.j(colorScheme)).s;
                        mk6.b(title, dt4.b0(baseModifier, 0.0F, 4.0F, 1), titleColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572912, 0, 131000);
                        String description = oo2.O(info.j, composer);
                        ml6 descriptionStyle = ((zu6) composer.j(typography)).j;
                        mk6.b(description, null, ((ol0) composer.j(colorScheme)).a, 0L, null, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer,
                                1572864, 24960, 110522);
                        // This p(true) closes the weighted column, so the following uq2.f call and
                        // the button are placed in the row; the final p(true) closes the row.
                        composer.p(true);
                        uq2.f(composer, k26.l(baseModifier, 12.0F));
                        String buttonText = oo2.O(2131493293, composer);
                        boolean changed = composer.f(clickTarget);
                        Object cachedClick = composer.P();
                        if (changed || cachedClick == empty) {
                            cachedClick = new ln1(clickTarget, 3);
                            composer.k0(cachedClick);
                        }
                        d63.y(buttonText, (oc2) cachedClick, null, composer, 0, 4);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Shows a column padded through dt4.a0 with 20 and 12 holding an optional
                    // label from item.g() followed by aw3.q over state.
                    yl2 item = (yl2) firstValue;
                    us4 state = (us4) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        c14 columnModifier = dt4.a0(k26.a, 20.0F, 12.0F);
                        iw1 alignment = new iw1(2);
                        zl0 columnPolicy = xl0.a(new tr(12.0F, true, alignment), bh2.x, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, columnModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        br2.H(bq0.f, composer, columnPolicy);
                        br2.H(bq0.e, composer, locals);
                        Integer keyValue = compositeKey;
                        br2.H(bq0.g, composer, keyValue);
                        br2.D(bq0.h, composer);
                        br2.H(bq0.d, composer, materialized);
                        // The label group is written only when la6.B0 returns false for item.g();
                        // otherwise an empty group with another key keeps the group count the same
                        // on both paths.
                        if (!la6.B0(item.g())) {
                            composer.b0(-1658494834);
                            String label = item.g();
                            ml6 labelStyle = ((zu6) composer.j(av6.a)).k;
                            mk6.b(label, null, ((ol0) composer.j(pl0.a)).s, 0L, new bb2(1), null, null, 0L, null, 0L, 0, false, 0,
                                    0, labelStyle, composer, 0, 0, 131034);
                            composer.p(false);
                        } else {
                            composer.b0(-1658237813);
                            composer.p(false);
                        }
                        aw3.q(state, composer, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Shows a column holding rd0.e across the full width and an mr2.d list of
                    // items; the ap content object takes onItemClick and items and is rebuilt when
                    // either changes.
                    List items = (List) firstValue;
                    rc2 onItemClick = (rc2) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        i52 fillMaxWidth = k26.a;
                        c14 columnModifier = dt4.a0(fillMaxWidth, 20.0F, 12.0F);
                        iw1 alignment = new iw1(2);
                        zl0 columnPolicy = xl0.a(new tr(12.0F, true, alignment), bh2.x, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, columnModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        br2.H(bq0.f, composer, columnPolicy);
                        br2.H(bq0.e, composer, locals);
                        Integer keyValue = compositeKey;
                        br2.H(bq0.g, composer, keyValue);
                        br2.D(bq0.h, composer);
                        br2.H(bq0.d, composer, materialized);
                        rd0.e(fillMaxWidth, null, cj5.w(xc0.A(composer), composer), null, null, ny2.r, composer, 196614, 26);
                        iw1 rowAlignment = new iw1(2);
                        tr spacing = new tr(8.0F, true, rowAlignment);
                        boolean changed = composer.h(items) | composer.f(onItemClick);
                        Object cachedContent = composer.P();
                        if (changed || cachedContent == empty) {
                            cachedContent = new ap(1, onItemClick, items);
                            composer.k0(cachedContent);
                        }
                        mr2.d(24582, 494, null, null, spacing, null, (rc2) cachedContent, composer, null, fillMaxWidth, null, false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Passes layoutDirection through cr0.n.a and hands the result, content and the
                    // value 8 to l05.f.
                    vd3 layoutDirection = (vd3) firstValue;
                    mo0 content = (mo0) secondValue;
                    z82 scope = (z82) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        l05.f(cr0.n.a(layoutDirection), content, composer, 8);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    // Shows a row with an icon loaded through an fr2 request and a weighted column
                    // of three texts taken from the captured app's j, k, l, m and o fields.
                    Context context = (Context) firstValue;
                    to app = (to) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        c14 rowModifier = dt4.Z(baseModifier, 8.0F);
                        fl5 rowPolicy = el5.a(rowArrangement, bh2.v, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, rowModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        cf setMeasurePolicy = bq0.f;
                        br2.H(setMeasurePolicy, composer, rowPolicy);
                        cf setLocals = bq0.e;
                        br2.H(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        cf setCompositeKey = bq0.g;
                        br2.H(setCompositeKey, composer, keyValue);
                        k9 applyKey = bq0.h;
                        br2.D(applyKey, composer);
                        cf setModifier = bq0.d;
                        br2.H(setModifier, composer, materialized);
                        // The request is built fresh on every pass: fr2 starts from context, its c
                        // field gets dq.e(context, app.k), and a() produces the ir2 passed to
                        // oo2.b with a modifier from k26.h at 48 and uj5.a at 8.
                        fr2 requestBuilder = new fr2(context);
                        ConcurrentHashMap iconCache = dq.a;
                        requestBuilder.c = dq.e(context, app.k);
                        ir2 request = requestBuilder.a();
                        c14 iconModifier = jc7.x(k26.h(dt4.Z(baseModifier, 8.0F), 48.0F), uj5.a(8.0F));
                        oo2.b(request, oo2.O(2131493025, composer), iconModifier, uq2.L(jc7.I(), composer), null, null, composer, 32768, 32744);
                        ye3 weight = ff4.i(baseModifier, 8.0F, composer, 1.0F, true);
                        zl0 columnPolicy = xl0.a(columnArrangement, bh2.x, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        bm4 columnLocals = composer.l();
                        c14 columnModifier = p44.F(composer, weight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        br2.H(setMeasurePolicy, composer, columnPolicy);
                        br2.H(setLocals, composer, columnLocals);
                        pp0.p(columnKey, composer, setCompositeKey, composer, applyKey);
                        br2.H(setModifier, composer, columnModifier);
                        String appName = app.j;
                        vm1 typography = av6.a;
                        mk6.b(appName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((zu6) composer.j(typography)).i, composer,
                                0, 24960, 110590);
                        mk6.b(app.k, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((zu6) composer.j(typography)).k,
                                composer, 0, 24960, 110590);
                        // The third text joins three fields as l(m), o; for l "a", m 3 and o "b"
                        // it reads a(3), b.
                        mk6.b(app.l + "(" + app.m + "), " + app.o, null, 0L, 0L, null, null, null, 0L, null, 0L, 2,
                                false, 1, 0, ((zu6) composer.j(typography)).l, composer, 0, 24960, 110590);
                        // The first p(true) closes the text column and the second closes the row.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    // Emits one ck2.f item for each of two fixed ys0 options, KeepNew then
                    // ReplaceLatest, each labelled from its own string resource and marked when it
                    // is identical to current.
                    ys0 current = (ys0) firstValue;
                    rc2 onSelect = (rc2) secondValue;
                    p16 rowScope = (p16) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= !composer.f(rowScope) ? 2 : changedFlag;
                    }
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        // The options array and its labels are rebuilt on every pass, and sr5.c
                        // receives a fixed count of 2 instead of a list size.
                        qi4[] options = new qi4[2];
                        String keepNewLabel = oo2.O(2131493142, composer);
                        ys0 keepNew = ys0.KeepNew;
                        options[0] = new qi4(keepNew, keepNewLabel);
                        String replaceLatestLabel = oo2.O(2131493146, composer);
                        ys0 replaceLatest = ys0.ReplaceLatest;
                        options[1] = new qi4(replaceLatest, replaceLatestLabel);
                        Iterator iterator = dt4.U(options).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                dt4.k0();
                                throw null;
                            }
                            qi4 option = (qi4) next;
                            ys0 policy = (ys0) option.j;
                            String label = (String) option.k;
                            sr5 buttonDefaults = sr5.a;
                            ly5 shape = sr5.c(index, 2, composer);
                            boolean isSelected = current == policy;
                            // The click object is keyed on onSelect and the policy's ordinal, and
                            // wraps both in b0 with 19; the same wrap-around guard as in
                            // renderEnumItems protects index.
                            boolean changed = composer.f(onSelect) | composer.d(policy.ordinal());
                            Object cachedClick = composer.P();
                            if (changed || cachedClick == empty) {
                                cachedClick = new b0(onSelect, 19, policy);
                                composer.k0(cachedClick);
                            }
                            ck2.f(rowScope, isSelected, (oc2) cachedClick, shape, null, false, null, null, null, null,
                                    xc0.Y(1186819539, new f07(label, 6), composer), composer, flags & 0xe);
                            index = nextIndex;
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    // Lets builder fill a stored sz0 and then calls its a method with config; the
                    // sz0 is created once, on the first pass that reads the sentinel.
                    rc2 builder = (rc2) firstValue;
                    rz0 config = (rz0) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        Object cachedScope = composer.P();
                        if (cachedScope == empty) {
                            cachedScope = new sz0();
                            composer.k0(cachedScope);
                        }
                        sz0 builderScope = (sz0) cachedScope;
                        // Because the stored sz0 is reused across calls, its list a is cleared
                        // before builder runs; without the clear each pass would add builder's
                        // entries on top of the previous ones.
                        builderScope.a.clear();
                        builder.invoke(builderScope);
                        builderScope.a(config, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    // Shows a row spaced by 12 with the drawable icon sized through k26.h at 44
                    // and uj5.a(8), followed by a weighted column of entry.b() and entry.d().
                    Drawable icon = (Drawable) firstValue;
                    qh1 entry = (qh1) secondValue;
                    am0 scope = (am0) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        c14 rowModifier = dt4.Z(baseModifier, 12.0F);
                        w00 centerVertically = bh2.v;
                        iw1 alignment = new iw1(2);
                        fl5 rowPolicy = el5.a(new tr(12.0F, true, alignment), centerVertically, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        bm4 locals = composer.l();
                        c14 materialized = p44.F(composer, rowModifier);
                        cq0.d.getClass();
                        ar0 constructor = bq0.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        cf setMeasurePolicy = bq0.f;
                        br2.H(setMeasurePolicy, composer, rowPolicy);
                        cf setLocals = bq0.e;
                        br2.H(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        cf setCompositeKey = bq0.g;
                        br2.H(setCompositeKey, composer, keyValue);
                        k9 applyKey = bq0.h;
                        br2.D(applyKey, composer);
                        cf setModifier = bq0.d;
                        br2.H(setModifier, composer, materialized);
                        oo2.a(icon, jc7.x(k26.h(baseModifier, 44.0F), uj5.a(8.0F)), composer);
                        ye3 weight = new ye3(1.0F, true);
                        zl0 columnPolicy = xl0.a(columnArrangement, bh2.x, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        bm4 columnLocals = composer.l();
                        c14 columnModifier = p44.F(composer, weight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        br2.H(setMeasurePolicy, composer, columnPolicy);
                        br2.H(setLocals, composer, columnLocals);
                        pp0.p(columnKey, composer, setCompositeKey, composer, applyKey);
                        br2.H(setModifier, composer, columnModifier);
                        String title = entry.b();
                        vm1 typography = av6.a;
                        mk6.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((zu6) composer.j(typography)).i, composer,
                                0, 0, 131070);
                        mk6.b(entry.d(), null, ((ol0) composer.j(pl0.a)).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((zu6) composer.j(typography)).l, composer, 0, 24960, 110586);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    // Hands jz6.a a click object that wraps handler and target, rebuilt when
                    // composer.h or composer.f reports that either changed.
                    dl handler = (dl) firstValue;
                    y56 target = (y56) secondValue;
                    jg scope = (jg) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.h(handler) | composer.f(target);
                        Object cachedClick = composer.P();
                        if (changed || cachedClick == empty) {
                            cachedClick = new b0(handler, 28, target);
                            composer.k0(cachedClick);
                        }
                        jz6.a((oc2) cachedClick, null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    // Calls the captured content with argument when content is non-null; a null
                    // content writes an empty group under a different key. Both paths close
                    // through the shared p(false).
                    dd2 content = (dd2) firstValue;
                    vk3 argument = (vk3) secondValue;
                    jg scope = (jg) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        if (content == null) {
                            composer.b0(-825696039);
                        } else {
                            composer.b0(111911976);
                            content.invoke(argument, composer, 0);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                // Cases 12, 13, 14, 16 and 17 delegate to the private methods, which read first
                // and second themselves.
                return resolveSwipeOffset(firstArg, secondArg, thirdArg);
            case 13:
                return composeStateContent(firstArg, secondArg, thirdArg);
            case 14:
                return renderStatusText(firstArg, secondArg, thirdArg);
            case 15:
                {
                    // Resolves a Typeface for one span's font attributes and sets it on spannable
                    // from start to end. Missing attributes take defaults: weight db2.l when c is
                    // null, style 0 when d is null, and synthesis 65535 when e is null.
                    Spannable spannable = (Spannable) firstValue;
                    ic resolver = (ic) secondValue;
                    m66 span = (m66) firstArg;
                    int start = (Integer) secondArg;
                    int end = (Integer) thirdArg;
                    na2 fontFamily = span.f;
                    db2 spanWeight = span.c;
                    db2 fontWeight = spanWeight == null ? db2.l : spanWeight;
                    bb2 spanStyle = span.d;
                    int fontStyle = spanStyle != null ? spanStyle.a : 0;
                    cb2 spanSynthesis = span.e;
                    int fontSynthesis = spanSynthesis != null ? spanSynthesis.a : 65535;
                    jc resolverState = (jc) resolver.k;
                    uu6 resolved = ((oa2) resolverState.n).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // resolved is declared as uu6, so instanceof fails only when b returns null;
                    // that case wraps the null result with the previous s value in a new qo,
                    // stores it back into resolverState.s and takes the Typeface from its m field.
                    if (!(resolved instanceof uu6)) {
                        qo previous = resolverState.s;
                        typeface = (Typeface) (resolverState.s = new qo(resolved, previous)).m;
                    } else {
                        typeface = (Typeface) resolved.j;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // is not covered by the new span.
                    spannable.setSpan(new qa2(1, typeface), start, end, 33);
                    return unit;
                }
            case 16:
                return buildPointerArea(firstArg, secondArg, thirdArg);
            case 17:
                return renderEnumItems(firstArg, secondArg, thirdArg);
            default:
                {
                    // Same item loop as renderEnumItems but over tw3.q, using tj6 with 4 and f25
                    // with 18, and with the flag mask computed from sameFlag 2.
                    tw3 current = (tw3) firstValue;
                    rc2 onSelect = (rc2) secondValue;
                    p16 rowScope = (p16) firstArg;
                    re2 composer = (re2) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.f(rowScope) ? 4 : sameFlag;
                    }
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        ev1 entries = tw3.q;
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (true) {
                            k2 entryIterator = (k2) iterator;
                            // Exhausting the iterator is the normal exit of the drawing path and
                            // returns unit from inside the loop.
                            if (!entryIterator.hasNext()) {
                                return unit;
                            }
                            Object next = entryIterator.next();
                            int nextIndex = index + 1;
                            // A negative index, possible only after the counter wraps past
                            // Integer.MAX_VALUE, breaks out to dt4.k0() and throw null, which
                            // raises NullPointerException.
                            if (index < 0) {
                                break;
                            }
                            tw3 option = (tw3) next;
                            boolean isSelected = current == option;
                            boolean changed = composer.f(onSelect) | composer.d(option.ordinal());
                            Object cachedClick = composer.P();
                            if (changed || cachedClick == empty) {
                                cachedClick = new tj6(onSelect, option, 4);
                                composer.k0(cachedClick);
                            }
                            oc2 onClick = (oc2) cachedClick;
                            sr5 buttonDefaults = sr5.a;
                            ck2.f(rowScope, isSelected, onClick, sr5.c(index, entries.b(), composer), null, false, null, null, null, null,
                                    xc0.Y(1128311349, new f25(18, option), composer), composer, flags & 0xe);
                            index = nextIndex;
                        }
                        dt4.k0();
                        throw null;
                    }
                    // Reached only when composer.S returned false, since the drawing path either
                    // returns inside the loop or throws.
                    composer.V();
                    return unit;
                }
        }
    }
}
