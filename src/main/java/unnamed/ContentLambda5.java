/*
 * Bundles many small two-argument callbacks into one Function2, where kind is fixed at
 * construction and picks which body invoke runs and how that body casts obj and both arguments.
 * Most bodies are composable content: they take a Composer and a changed-flags int, then either
 * emit UI or skip the group, and return Unit. The others compute a value: a boolean region test, a
 * filtered Long, an accept-or-reject verdict for a media type, two-column grid sizes, sheet
 * anchors with a target value, or the handling of a snapshot change set under a lock. Every cast
 * depends on kind, so obj and the arguments must have the types the chosen branch expects, or
 * invoke throws ClassCastException. The node-emitting branches share the private setNode helper,
 * which relies on the same ordered sequence of remembered slots on every composition.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.Indication;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import me.ralvodex.app.feature.main.MainActivity;

/**
 * Kind values 0 through 28 each select their own case, and any other value runs the default
 * branch.
 */
public final class ContentLambda5 implements Function2 {
    /**
     * Selects the switch branch in invoke. It is final, so one instance always runs the same body.
     */
    public final int kind;
    /**
     * Captured value for the chosen branch, cast to a different type in each case.
     */
    public final Object obj;

    /**
     * Fixes kind at 23, the two-column grid branch, and stores span as the spacing object that
     * branch reads.
     */
    public ContentLambda5(di2 owner, sr span) {
        this.kind = 23;
        this.obj = span;
    }

    /**
     * Dispatches on kind, and each branch casts first and second itself. Callers must pass
     * arguments in the order the branch reads them: Composer then Integer flags for content
     * branches, density then constraints for case 23, or the change set then the snapshot for case
     * 28.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // state.d feeds the row modifier and state.e is the row content invoked inside
                    // the node.
                    x74 state = (x74) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The low two bits of changed equal 2 when the caller reports no changed
                    // inputs, and bit 0 is the force flag. shouldExecute combines them, and when
                    // it declines, the else branch jumps to the group end instead of emitting the
                    // row.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = ny2.V(k26.a, state.d);
                        vm1 defaults = w74.a;
                        // k26.b with 80.0F and 1 wraps the state-derived modifier first, and cu5.b
                        // with false and a kn5 built from 29 wraps that result. Swapping the order
                        // changes which modifier sees the incoming constraints first.
                        Modifier rowModifier = cu5.b(k26.b(modifier, 80.0F, 1), false, new kn5(29));
                        tr arrangement = new tr(8.0F, true, new iw1(2));
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        Function3 content = state.e;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Node emission must keep this order: start the reusable node, create it
                        // on first composition or reuse the existing one, apply the setters, run
                        // the content, then endNode. The setters need a current node to apply to.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each setNode reads the next remembered slot, so the number and order of
                        // these calls must be the same on every recomposition. Otherwise later
                        // slots would be compared against the wrong stored values.
                        setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Applies the composite key hash with the same compare-then-apply rule as
                        // setNode, written inline.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Content runs after the modifier is set and before endNode, so the
                        // children it emits attach to this row node.
                        content.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    pz4 owner = (pz4) this.obj;
                    RectF rect = (RectF) first;
                    RectF otherRect = (RectF) second;
                    // Both rectangles go through ap2.N before comparing. The owner's j field picks
                    // the test: 15 calls h on the first region with the second, and any other
                    // value calls a on the second region with the result of c on the first. The
                    // Boolean is boxed into the Object return.
                    z95 region = ap2.N(rect);
                    z95 otherRegion = ap2.N(otherRect);
                    boolean result;
                    switch (owner.j) {
                        case 15:
                            result = region.h(otherRegion);
                            break;
                        default:
                            result = otherRegion.a(region.c());
                            break;
                    }
                    return result;
                }
            case 2:
                {
                    po item = (po) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Only item.a, an ah6 built from 3, and a few positional options are
                        // passed. The three trailing integers travel with this argument list and
                        // must be updated together with it.
                        mk6.b(item.a, null, 0L, 0L, null, null, null, 0L, new ah6(3), 0L, 2, false, 2, 0, null, composer, 0,
                                24960, 240638);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ox value = (ox) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Acts as a restart path: the incoming flags are not consulted, and
                    // updateChangedFlags(9) is passed instead. Because 9 has the force bit 1 set,
                    // ou3.f runs with value rather than skipping.
                    ou3.f(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    wt5 ranges = (wt5) this.obj;
                    mm5 scope = (mm5) first;
                    Long value = (Long) second;
                    // Returns the same Long only when yt5.a accepts it against ranges, and returns
                    // null otherwise, so a rejected value never comes back unchanged.
                    return yt5.a(ranges, value.longValue()) ? value : null;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Calls Box again with the captured modifier and forced flags from
                    // updateChangedFlags(1).
                    BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    od5 node = (od5) this.obj;
                    ((Integer) first).intValue();
                    // The three instanceof checks are independent. An object of more than one of
                    // these types goes through every matching step, in this order.
                    if (second instanceof op0) {
                        op0 entry = (op0) second;
                        v44 entries = node.h;
                        // node.h is created on the first op0 entry and stored back, so later
                        // entries reuse the same collection.
                        if (entries == null) {
                            v44 empty = yn5.a;
                            entries = new v44();
                            node.h = entries;
                        }
                        entries.k(entry);
                        // The entry is both recorded in node.h and handed to node.f.b.
                        node.f.b(entry);
                    }
                    if (second instanceof ve2) {
                        node.e((ve2) second);
                    }
                    if (second instanceof b25) {
                        ((b25) second).c();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    kf4 operation = (kf4) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // kf4.MatchRegex selects the regex hint string, and every other operation
                        // gets the text hint. The string is resolved through the composer, so it
                        // follows the current configuration.
                        mk6.b(StringResources_androidKt.stringResource(operation == kf4.MatchRegex ? R.string.config_match_regex_hint : R.string.config_match_text_hint, composer, 0), null, 0L, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    jz0[] acceptedTypes = (jz0[]) this.obj;
                    sq call = (sq) first;
                    jz0 mediaType = ((zf4) second).b();
                    // When the zf4 value carries no media type, the Content-Type header of the
                    // call is parsed with k51.L instead. If the header is absent or parsing yields
                    // null, the check returns true before the loop.
                    if (mediaType == null) {
                        jz0 parsedType = null;
                        String contentType = call.g().c().N("Content-Type");
                        if (contentType != null) {
                            jz0 companion = jz0.f;
                            parsedType = k51.L(contentType);
                        }
                        if (parsedType == null) {
                            return true;
                        }
                        mediaType = parsedType;
                    }
                    // Returns false as soon as the media type satisfies j against any accepted
                    // type, and true if none does. For example, an empty acceptedTypes array skips
                    // the loop and yields true.
                    for (jz0 type : acceptedTypes) {
                        if (mediaType.j(type)) {
                            return false;
                        }
                    }
                    return true;
                }
            case 9:
                {
                    qj6 value = (qj6) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    rd0.m(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    wq scope = (wq) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The label is looked up on each composition. The remembered c0 is rebuilt
                        // only when composer.changed(label) reports a new string or the slot still
                        // holds the empty marker, so an unchanged label reuses the same instance.
                        String label = StringResources_androidKt.stringResource(R.string.label_value, composer, 0);
                        // scope.l is cast to Modifier and passed to k26.k with 280.0F, 0.0F,
                        // 560.0F and 10. The c0-based modifier from cu5.b is then chained after it
                        // with then.
                        Modifier baseModifier = (Modifier) scope.l;
                        mh4 defaults = v6.a;
                        Modifier modifier = k26.k(baseModifier, 280.0F, 0.0F, 560.0F, 10);
                        Modifier emptyModifier = Modifier.Companion;
                        boolean labelChanged = composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (labelChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new c0(label, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier boxModifier = modifier.then(cu5.b(emptyModifier, false, (rc2) remembered));
                        // Top-start alignment, with true as the second argument, which for Box
                        // passes the minimum constraints on to the content.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        ((Function2) scope.n).invoke(composer, Integer.valueOf(0));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    u16 item = (u16) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Emits the same node sequence as case 0, but with end arrangement, an
                        // empty Modifier and content from item.f.
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getEnd();
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        Function3 content = item.f;
                        Modifier emptyModifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    xh6 item = (xh6) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Opens a replace group with key 666084174 and closes it around reading
                    // item.b. The start and end must stay paired, or the composer's group
                    // structure no longer matches.
                    composer.startReplaceGroup(666084174);
                    String text = item.b;
                    composer.endReplaceGroup();
                    return text;
                }
            case 13:
                {
                    er6 item = (er6) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Identical to case 11, except that the content comes from item.j of an
                        // er6.
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getEnd();
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        Function3 content = item.j;
                        Modifier emptyModifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    dh4 item = (dh4) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Uses the same text call shape as case 2, styled with titleMedium from
                        // LocalTypography. Reading it through composer.consume makes this content
                        // recompose when the typography changes.
                        mk6.b(item.a, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0,
                                composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 0, 24960, 110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    oh0 button = (oh0) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same as case 14, but uses the bodyLarge style and the text from
                        // button.a.
                        mk6.b(button.a, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0,
                                composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer, 0, 24960, 110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    zg1 value = (zg1) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Restart path that calls ou3.k with value and forced flags from
                    // updateChangedFlags(1).
                    ou3.k(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    mn2 item = (mn2) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The text is resolved from the resource id in item.j. dt4.b0 receives
                        // 4.0F and 0.0F along with 2.
                        String text = StringResources_androidKt.stringResource(item.j, composer, 0);
                        Modifier modifier = dt4.b0(Modifier.Companion, 4.0F, 0.0F, 2);
                        // Passes 8sp, 16sp and 0.25sp to tu in this order; the constructor's
                        // argument order must match.
                        long minSize = TextUnitKt.getSp(8);
                        long maxSize = TextUnitKt.getSp(16);
                        long stepSize = TextUnitKt.getSp(0.25);
                        tu autoSize = new tu(minSize, maxSize, stepSize);
                        // The style is the value consumed from mk6.a, merged through d with an ml6
                        // whose first argument is the a field read from ey0.a.
                        d63.c(text, modifier,
                                composer.consume(mk6.a)
                                .d(new ml6(composer.consume(ey0.a).a, 0L, null, null, 0L, 0, 0L, 16777214)), 0, false,
                                1, 0, null, autoSize, composer, 1572912, 440);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        throw null;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    de5 value = (de5) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Restart path that calls nl2.p with value and forced flags from
                    // updateChangedFlags(1).
                    nl2.p(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Pair pair = (Pair) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the pair's first element as text, colored with the a field of the
                        // value consumed from pl0.a.
                        mk6.b((String) pair.getFirst(), null, composer.consume(pl0.a).a, 0L, null, null, null, 0L, null, 0L, 2,
                                false, 1, 0, null, composer, 0, 24960, 241658);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    us4 pageDesc = (us4) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Restart path that calls aw3.q with pageDesc and forced flags from
                    // updateChangedFlags(1).
                    aw3.q(pageDesc, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    iu2 getter = (iu2) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Forwards forced flags and the composer to getter.a, with the flags argument
                    // first.
                    getter.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    sr arrangement = (sr) this.obj;
                    fa1 density = (fa1) first;
                    hx0 constraints = (hx0) second;
                    // Column widths come from the maximum width, so an unbounded maximum
                    // (Integer.MAX_VALUE) is rejected before any arithmetic.
                    if (hx0.i(constraints.a) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = hx0.i(constraints.a);
                    // The spacing from arrangement.a() is converted to pixels by density.V and
                    // subtracted once from the width.
                    int available = width - density.V(arrangement.a());
                    // Worked example: width 1081 and 24 px spacing give available 1057, baseSize
                    // 528 and remainder 1. Column 0 gets 529 and column 1 gets 528, which sums
                    // back to 1057.
                    int baseSize = available / 2;
                    int remainder = available % 2;
                    ArrayList<Integer> sizeList = new ArrayList<>(2);
                    for (int column = 0; column < 2; column++) {
                        sizeList.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
                    }
                    int[] sizes = CollectionsKt.toIntArray(sizeList);
                    int[] positions = new int[sizes.length];
                    // arrangement.h fills positions for these sizes within the full width.
                    // LayoutDirection.Ltr is always passed here, whatever the real layout
                    // direction is.
                    arrangement.h(density, width, sizes, LayoutDirection.Ltr, positions);
                    // Returns the sizes and positions together in an mv2, with 29 passed between
                    // them.
                    return new mv2(sizes, 29, positions);
                }
            case 24:
                {
                    ji6 target = (ji6) this.obj;
                    bq4 scope = (bq4) first;
                    // Only the a field of the ic4 argument reaches target.e.
                    target.e(((ic4) second).a);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    MainActivity activity = (MainActivity) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = MainActivity.DEFAULT_FLAGS;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // rememberSaveable gets an empty key array, so the y64 it returns is tied
                        // only to its place in composition. It is saved and restored through the
                        // Saver built from b11(23) and z64(context, 0).
                        Object[] shizukuListeners = new Object[0];
                        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object[] shizukuServiceConnection = Arrays.copyOf(shizukuListeners, 0);
                        b11 lifecycleEventObserver = new b11(23);
                        z64 shizukuListenerProvider = new z64(context, 0);
                        Saver callbackFlow = SaverKt.Saver(lifecycleEventObserver, shizukuListenerProvider);
                        // The i0 initializer is remembered per Context. changedInstance compares
                        // by identity, so a different Context object builds a new one.
                        boolean binder = composer.changedInstance(context);
                        Object shizukuBinder = composer.rememberedValue();
                        if (binder || shizukuBinder == Composer.Companion.getEmpty()) {
                            shizukuBinder = new i0(context, 1);
                            composer.updateRememberedValue(shizukuBinder);
                        }
                        y64 shizuku = RememberSaveableKt.rememberSaveable(shizukuServiceConnection, (Saver<y64, Object>) callbackFlow, null, (Function0<y64>) shizukuBinder, composer, 0, 4);
                        ViewModelStoreOwner viewModelAvailable = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                        // Both view model lookups need a ViewModelStoreOwner; without one the
                        // lookup fails with an IllegalStateException.
                        if (viewModelAvailable == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Uses the owner's default creation extras when it provides them, and
                        // CreationExtras.Empty otherwise.
                        CreationExtras extrasDefaults = viewModelAvailable instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelAvailable).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // jp comes from the current ViewModelStoreOwner, so it lives as long as
                        // that owner and is shared with other lookups of jp from the same owner.
                        jp activityManager = (jp) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(jp.class), viewModelAvailable, null, null, extrasDefaults, composer, 0, 0);
                        ViewModelStoreOwner viewModelAvailable2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                        if (viewModelAvailable2 == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extrasDefaults2 = viewModelAvailable2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelAvailable2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // dl is looked up the same way, after a second read of the owner.
                        dl animationTypesProvider = (dl) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(dl.class), viewModelAvailable2, null, null, extrasDefaults2, composer, 0, 0);
                        // sharedIntent is collected with structural equality, so an emitted value
                        // equal to the current one does not trigger recomposition.
                        State intent = SnapshotStateKt.collectAsState(activity.sharedIntent, EmptyCoroutineContext.INSTANCE, SnapshotStateKt.structuralEqualityPolicy(), composer, 0, 0);
                        // The theme content is a remembered composable lambda with key 1048382474
                        // and tracking on. It captures the activity, the y64, both view models and
                        // the intent State, and the key must stay fixed for the lambda to be
                        // reused.
                        RalvoDexThemeKt.RalvoDexTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1048382474, true, new cu3(activity, shizuku, animationTypesProvider, activityManager, intent, 0), composer, 54),
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    uz3 content = (uz3) this.obj;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    content.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    lz5 sheetState = (lz5) this.obj;
                    ax2 scope = (ax2) first;
                    hx0 constraints = (hx0) second;
                    SheetValue targetValue = SheetValue.Expanded;
                    SheetValue hidden = SheetValue.Hidden;
                    // The sheet height is the maximum height of the constraints. ua builds the
                    // anchors from that height, the scope and the sheet state, and a8.a turns them
                    // into the o61.
                    float sheetHeight = hx0.h(constraints.a);
                    o61 anchors = a8.a(new ua(sheetHeight, scope, sheetState, 2));
                    // The ordinal of the current value picks the target. 0 gives Hidden. 1 keeps
                    // Expanded if that anchor exists, else Hidden. 2 prefers PartiallyExpanded,
                    // then Expanded, then Hidden. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = ((SheetValue) sheetState.e.e.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                            // For example, ordinal 2 with only Expanded and Hidden anchors falls
                            // through to Expanded.
                            if (anchors.c(partiallyExpanded)) {
                                targetValue = partiallyExpanded;
                            } else if (!anchors.c(targetValue)) {
                                targetValue = hidden;
                            }
                        } else if (!anchors.c(targetValue)) {
                            targetValue = hidden;
                        }
                    } else {
                        targetValue = hidden;
                    }
                    // Returns the anchors and the chosen target together as a Pair.
                    return new Pair(anchors, targetValue);
                }
            case 28:
                {
                    a34 owner = (a34) this.obj;
                    Set changes = (Set) first;
                    Snapshot snapshot = (Snapshot) second;
                    // Everything below runs while holding owner.j, so code that locks the same
                    // object cannot interleave with the walk over owner.k, the pending walk or the
                    // final call on owner.m.
                    synchronized (owner.j) {
                        u44 observed = owner.k;
                        ia2 action = new ia2(changes, 20, owner);
                        // nt6.q is called with 1 and the action before the loop, and the same
                        // action is then applied to each occupied element of owner.k.
                        nt6.q(1, action);
                        // Walks the occupied slots of the hash set: each long holds eight control bytes,
                        // a byte below 0x80 marks a filled slot.
                        Object[] elements = observed.b;
                        long[] metadata = observed.a;
                        // lastGroup is metadata.length - 2. With fewer than two longs it is
                        // negative and the walk is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // Both sides of the test are 0x8080808080808080 written two ways.
                                // Equality means none of the eight control bytes marks a filled
                                // slot, so the group is skipped.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for groups before lastGroup and 7 at
                                    // lastGroup. Before it, groupIndex - lastGroup is negative, so
                                    // its complement is non-negative and the shift gives 0. At
                                    // lastGroup, the complement of 0 is -1 and the shift gives 1.
                                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 0xffL) < 128L) {
                                            // The element index is groupIndex * 8 + slot; for
                                            // example, group 2, slot 5 reads elements[21].
                                            action.invoke(elements[(groupIndex << 3) + slot]);
                                        }
                                        group >>= 8;
                                    }
                                    // Only lastGroup scans fewer than 8 slots, so this break ends
                                    // the walk right after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        // Pending wu5 entries are walked the same way, and each receives
                        // i(Unit.INSTANCE). owner.m.b() runs only after every pending entry has
                        // been handled, still under the lock.
                        v44 pending = owner.m;
                        Object[] pendingElements = pending.b;
                        long[] pendingMetadata = pending.a;
                        int pendingLastGroup = pendingMetadata.length - 2;
                        if (pendingLastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = pendingMetadata[groupIndex];
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(groupIndex - pendingLastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 0xffL) < 128L) {
                                            ((wu5) pendingElements[(groupIndex << 3) + slot]).i(Unit.INSTANCE);
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == pendingLastGroup) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        owner.m.b();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Indication indication = (Indication) this.obj;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The box gets layout id "indicatorRipple" so a parent layout can find it
                        // by id, is clipped to ry5.b(7, composer), and then kt2.a applies the
                        // captured indication with qi5.a(0.0F, 7, 0L, false).
                        BoxKt.Box(kt2.a(ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), ry5.b(7, composer)), indication,
                                qi5.a(0.0F, 7, 0L, false)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /** Compose's Updater.set: writes the value into the node when inserting or when it changed. */
    private static void setNode(Function2 setter, Composer composer, Object value) {
        // Compares against the remembered slot with equals, so a new but equal value is not
        // applied again. On first composition the value is always applied.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * General constructor: kind picks the branch, and obj must have the type that branch casts to.
     */
    public ContentLambda5(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * Same effect as the two-argument constructor, with kind as the last parameter.
     */
    public ContentLambda5(Object obj, int unused, int kind) {
        this.kind = kind;
        this.obj = obj;
    }
}
