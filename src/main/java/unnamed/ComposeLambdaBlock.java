/*
 * Provides three different three-argument composable bodies behind the one dd2 interface, and
 * chooses between them by the caseIndex that each constructor fixes. Each constructor packs its
 * eleven arguments into the same eleven generic fields, so a field's name says nothing about what
 * it holds. The matching branch of invoke casts every field back to the type its constructor
 * stored. Branches 0 and 2 build a box-like node and hand a cached content object to mr2.d, while
 * branch 1 calls er2.b and adds an app bar scaffold only while a boolean state is true. Every
 * branch returns pw6.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The three constructors assign only the values 0, 1 and 2 to caseIndex, so the default branch of
 * invoke serves index 2. All fields are final and set once per instance.
 */
public final class ComposeLambdaBlock implements dd2 {
    public final int caseIndex;
    /**
     * Holds the first AnimationFrame for case 0, the di4 passed to er2.b for case 1, and for case
     * 2 the Long state used as the pointer key.
     */
    public final Object firstState;
    public final Object secondState;
    public final f86 scope;
    public final Object sizeState;
    public final Object colorState;
    public final Object contextState;
    public final Object appContext;
    public final Object lambdaState;
    public final Object labelState;
    public final f86 contentScope;
    public final Object dataState;

    /**
     * Case 0 constructor with cross-wired slots: the UpdateViewModel goes into colorState, the
     * second a54 into sizeState, the ErrorSink into contextState and the Context into appContext.
     * Invoke case 0 relies on exactly this mapping when it casts the fields back.
     */
    public ComposeLambdaBlock(AnimationFrame animationFrame, AnimationFrame animationFrame2, a54 mutableState, UpdateViewModel upVm, a54 mutableState2, oc2 action, r04 holder, Context context, ErrorSink errorSink, lj4 intWrapper, lj4 intWrapper2) {
        this.caseIndex = 0;
        this.firstState = animationFrame;
        this.secondState = animationFrame2;
        this.scope = mutableState;
        this.colorState = upVm;
        this.sizeState = mutableState2;
        this.lambdaState = action;
        this.labelState = holder;
        this.appContext = context;
        this.contextState = errorSink;
        this.contentScope = intWrapper;
        this.dataState = intWrapper2;
    }

    /**
     * Case 2 constructor, served by the default branch. ItemListState sits in sizeState, the
     * coroutine scope in lambdaState and the String in labelState. The ej3 in secondState is the
     * one value that is not passed into ItemListContent; it goes straight to mr2.d instead.
     */
    public ComposeLambdaBlock(a54 mutableState, ej3 listState, a54 mutableState2, ItemListState itemListState, a54 mutableState3, ErrorSink errorSink, Context context, l11 coroutineScope, String str, a54 mutableState4, LoadCoordinator loadCoordinator) {
        this.caseIndex = 2;
        this.firstState = mutableState;
        this.secondState = listState;
        this.scope = mutableState2;
        this.sizeState = itemListState;
        this.colorState = mutableState3;
        this.contextState = errorSink;
        this.appContext = context;
        this.lambdaState = coroutineScope;
        this.labelState = str;
        this.contentScope = mutableState4;
        this.dataState = loadCoordinator;
    }

    /**
     * Case 1 constructor. The five f86 readers are spread over scope, sizeState, appContext,
     * contentScope and dataState, while the a54 that gates the app bar is kept in contextState.
     */
    public ComposeLambdaBlock(di4 state, Wrapper wrapper, Logger3 logger3, mh4 modifierChain, rc2 function1, f86 flagReader, f86 flagReader2, f86 flagReader3, a54 mutableState, f86 flagReader4, f86 flagReader5) {
        this.caseIndex = 1;
        this.firstState = state;
        this.secondState = wrapper;
        this.colorState = logger3;
        this.lambdaState = modifierChain;
        this.labelState = function1;
        this.scope = flagReader;
        this.sizeState = flagReader2;
        this.appContext = flagReader3;
        this.contextState = mutableState;
        this.contentScope = flagReader4;
        this.dataState = flagReader5;
    }

    /**
     * obj is the receiver scope, obj2 the composer and obj3 the packed int flags. A null obj3
     * throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ih4 boxScope = (ih4) obj;
                re2 composer = (re2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // If neither bit of mask 6 is set yet, they are filled from composer.f(boxScope):
                // 4 when it returns true, 2 when it returns false. For example, incoming 0 with f
                // returning false becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(boxScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 are exactly 18
                // (bits 16 and 2). For example, flags 18 give false, while flags 2 give true
                // because 2 & 19 = 2. When S returns false, the branch only calls V().
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    i52 properties = k26.c;
                    zw3 measurePolicy = h30.c(bh2.l, false);
                    int i = Long.hashCode(composer.T);
                    bm4 localMap = composer.l();
                    c14 modifier = p44.F(composer, properties);
                    cq0.d.getClass();
                    ar0 similar = bq0.b;
                    // Keep the steps from e0 to the closing p(true) together and in this order.
                    // The S field selects k(similar) or n0, then the five br2 calls write the
                    // measure policy, local map, T-field hash and modifier before any child
                    // content is emitted.
                    composer.e0();
                    if (composer.S) {
                        composer.k(similar);
                    } else {
                        composer.n0();
                    }
                    br2.H(bq0.f, composer, measurePolicy);
                    br2.H(bq0.e, composer, localMap);
                    br2.H(bq0.g, composer, Integer.valueOf(i));
                    br2.D(bq0.h, composer);
                    br2.H(bq0.d, composer, modifier);
                    // Only the incoming flag bits under mask 14 are forwarded, joined with fixed
                    // bits. The float values and the trailing 32 are passed as given.
                    mh4 padding = nq2.J(boxScope, 16.0f, 12.0f, 16.0f, 16.0f, 64.0f, composer, (intValue & 14) | 0x36db0, 32);
                    tr roundedShape = new tr(14.0f, true, new iw1(2));
                    AnimationFrame animationFrame = (AnimationFrame) this.firstState;
                    // Non-short-circuit | makes every f/h call run on each pass. The content
                    // object is rebuilt when any of them returns true or when P returns the iq0.a
                    // marker, and k0 then stores it so later passes reuse it.
                    boolean changed = composer.h(animationFrame) | composer.h((AnimationFrame) this.secondState) | composer.f(this.scope) | composer.h((UpdateViewModel) this.colorState) | composer.f((f86) this.sizeState) | composer.f((oc2) this.lambdaState) | composer.f((r04) this.labelState) | composer.h((Context) this.appContext) | composer.h((ErrorSink) this.contextState);
                    Object content = composer.P();
                    if (changed || content == iq0.a) {
                        content = new UpdateListContent((AnimationFrame) this.firstState, (AnimationFrame) this.secondState, (lj4) this.contentScope, (lj4) this.dataState, (UpdateViewModel) this.colorState, this.scope, (oc2) this.lambdaState, (r04) this.labelState, (Context) this.appContext, (ErrorSink) this.contextState, (f86) this.sizeState);
                        composer.k0(content);
                    }
                    // Case 0 passes the i52 properties and null in the slot where case 2 passes
                    // its ej3.
                    mr2.d(24582, 490, null, null, roundedShape, null, (rc2) content, composer, null, properties, padding, false);
                    // The value from dataState's f() is read here, after the content call and
                    // still before p(true).
                    ComposeHelpersKt.ConfettiEffect(((lj4) this.dataState).f(), 0, composer);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return pw6.a;
            case 1:
                l30 receiver = (l30) obj;
                re2 composer2 = (re2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Case 1 does not fill mask 6 first. Its test is false only when the bits under
                // mask 17 are exactly 16; for example, flags 16 and 18 both give false.
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    i52 properties2 = k26.c;
                    // ScreenContent is wrapped by xc0.Y with a fixed key and is built anew on
                    // every pass, not cached. The di4 from firstState goes near the end of er2.b's
                    // arguments.
                    er2.b(48, 16380, null, null, xc0.Y(1853916953, new ScreenContent((mh4) this.lambdaState, (rc2) this.labelState, this.scope, (f86) this.sizeState, (f86) this.appContext), composer2), composer2, null, null, properties2, null, null, (di4) this.firstState, null, false);
                    // The a54 in contextState gates the app bar. Each arm pairs a b0 call carrying
                    // its own key with p(false).
                    if (((Boolean) ((a54) this.contextState).getValue()).booleanValue()) {
                        composer2.b0(-338232042);
                        c66 value = (c66) this.contentScope.getValue();
                        boolean changed2 = composer2.h((Logger3) this.colorState);
                        Object firstAction = composer2.P();
                        // Both callbacks wrap the same Logger3 and differ only by the int tag, 0
                        // or 1. Each is cached and rebuilt only when h reports the logger changed
                        // or when P returns iq0.a.
                        if (changed2 || firstAction == iq0.a) {
                            firstAction = new ActionCallback((Logger3) this.colorState, 0);
                            composer2.k0(firstAction);
                        }
                        rc2 function1 = (rc2) firstAction;
                        boolean booleanValue = ((Boolean) ((f86) this.dataState).getValue()).booleanValue();
                        boolean changed3 = composer2.h((Logger3) this.colorState);
                        Object secondAction = composer2.P();
                        if (changed3 || secondAction == iq0.a) {
                            secondAction = new ActionCallback((Logger3) this.colorState, 1);
                            composer2.k0(secondAction);
                        }
                        rc2 function12 = (rc2) secondAction;
                        // The dismiss action has no change check. It is built once from the gating
                        // a54 with tag 2 and then reused.
                        Object dismissAction = composer2.P();
                        if (dismissAction == iq0.a) {
                            dismissAction = new StateAction((a54) this.contextState, 2);
                            composer2.k0(dismissAction);
                        }
                        ComposeHelpers.AppBarScaffold((Wrapper) this.secondState, value, function1, booleanValue, function12, (oc2) dismissAction, composer2, 196608);
                        composer2.p(false);
                    } else {
                        composer2.b0(-337691960);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return pw6.a;
            default:
                // Serves caseIndex 2. The flag setup and the skip test match case 0.
                ih4 boxScope2 = (ih4) obj;
                re2 composer3 = (re2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(boxScope2) ? 4 : 2;
                }
                if (composer3.S(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The Long in firstState is read during composition and passed to ed6.a
                    // together with the handler. The handler is rebuilt only when f reports that
                    // state object changed or nothing is stored yet.
                    Long value2 = (Long) ((a54) this.firstState).getValue();
                    boolean changed4 = composer3.f((a54) this.firstState);
                    Object handler = composer3.P();
                    if (changed4 || handler == iq0.a) {
                        handler = new PointerHandler((a54) this.firstState, 0);
                        composer3.k0(handler);
                    }
                    c14 pointerModifier = ed6.a(z04.b, value2, (PointerInputEventHandler) handler);
                    zw3 measurePolicy2 = h30.c(bh2.l, false);
                    int i2 = Long.hashCode(composer3.T);
                    bm4 localMap2 = composer3.l();
                    c14 modifier2 = p44.F(composer3, pointerModifier);
                    cq0.d.getClass();
                    ar0 similar2 = bq0.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(similar2);
                    } else {
                        composer3.n0();
                    }
                    br2.H(bq0.f, composer3, measurePolicy2);
                    br2.H(bq0.e, composer3, localMap2);
                    br2.H(bq0.g, composer3, Integer.valueOf(i2));
                    br2.D(bq0.h, composer3);
                    br2.H(bq0.d, composer3, modifier2);
                    // The same mask-14 forwarding as case 0, but with different fixed bits, a
                    // trailing 45, and 4 in the second float position.
                    mh4 padding2 = nq2.J(boxScope2, 0.0f, 4.0f, 0.0f, 0.0f, 64.0f, composer3, (intValue3 & 14) | 0x30180, 45);
                    tr roundedShape2 = new tr(4.0f, true, new iw1(2));
                    // The list content depends on all captured values.
                    boolean changed5 = composer3.f(this.scope) | composer3.h((ItemListState) this.sizeState) | composer3.f((a54) this.colorState) | composer3.f((a54) this.firstState) | composer3.h((ErrorSink) this.contextState) | composer3.h((Context) this.appContext) | composer3.h((l11) this.lambdaState) | composer3.f((String) this.labelState) | composer3.f((a54) this.contentScope) | composer3.h((LoadCoordinator) this.dataState);
                    Object listContent = composer3.P();
                    if (changed5 || listContent == iq0.a) {
                        listContent = new ItemListContent((ItemListState) this.sizeState, this.scope, (a54) this.colorState, (a54) this.firstState, (ErrorSink) this.contextState, (Context) this.appContext, (l11) this.lambdaState, (String) this.labelState, (a54) this.contentScope, (LoadCoordinator) this.dataState);
                        composer3.k0(listContent);
                    }
                    // secondState (ej3) is handed to mr2.d here, and null takes the slot where
                    // case 0 passes its i52 properties.
                    mr2.d(24576, 489, null, null, roundedShape2, null, (rc2) listContent, composer3, (ej3) this.secondState, null, padding2, false);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return pw6.a;
        }
    }
}
