/*
 * Bundles captured values for three composable bodies behind one TriFunction, with kind fixed by
 * whichever constructor ran: 0 draws a button with a remembered click handler, 1 forwards to the
 * default text-field decoration box, and 2 renders server controls from a WebServerState. The
 * eight Object fields and two flags mean different things per kind, so invoke casts each field
 * back to the type its constructor stored. Every branch returns Unit.a and calls composer.V
 * instead of drawing when composer.S returns false.
 */
package unnamed;

import android.content.Context;

public final class ComposableContent3 implements TriFunction {
    /**
     * Selects the invoke branch; the three constructors set it to 0, 1 or 2.
     */
    public final int kind;
    /**
     * The slots hold different types per kind; for example fifth is a String for kinds 0 and 1 but
     * a ContentSlot holding a WebServerState for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ComposableContent3(ContentSlot first, ContentSlot second, CoroutineScope third, ContentSlot fourth, String fifth, ContentSlot sixth, Context seventh, ContentSlot eighth, boolean firstFlag, boolean secondFlag) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CompositeHelper compositeHelper = ConstantHolder.EMPTY;
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                ReadableSlot firstState = (ReadableSlot) this.first;
                ReadableSlot secondState = (ReadableSlot) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                ReadableSlot fourthState = (ReadableSlot) this.fourth;
                String label = (String) this.fifth;
                ContentSlot sixthSlot = (ContentSlot) this.sixth;
                Context context = (Context) this.seventh;
                ReadableSlot eighthState = (ReadableSlot) this.eighth;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 of the incoming mask are both clear, composer.f(boxScope)
                // decides whether 4 or 2 is added; an incoming 0 becomes 4 or 2, while a mask that
                // already has 2 or 4 is kept as is.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(boxScope) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal 18, that is bits 2
                // and 16 set with bits 1 and 4 clear.
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    IconAsset icon = Colors.defaultIcon;
                    ModifierChain modifier = Surface.boxModifier(boxScope, 0.0f, 12.0f, 0.0f, 24.0f, 64.0f, composer, intValue & 14 | 0x36180, 37);
                    RoundedShape roundedShape = new RoundedShape(4.0f, true, new Checks(2));
                    // The non-short-circuit | runs all eight checks even after one is true; the
                    // handler is rebuilt when any check is true or the stored value is still
                    // ConstantHolder.EMPTY.
                    boolean changed = composer.f(firstState) | composer.f(secondState) | composer.h(coroutineScope) | composer.f(fourthState) | composer.f(label) | composer.f(sixthSlot) | composer.h(context) | composer.f(eighthState);
                    Object remembered = composer.P();
                    if (changed || remembered == compositeHelper) {
                        // The argument order differs from the field order: firstFlag comes third
                        // and secondState follows fourthState.
                        ClickHandler clickHandler = new ClickHandler(firstState, coroutineScope, this.firstFlag, fourthState, secondState, label, sixthSlot, context, this.secondFlag, eighthState);
                        composer.k0(clickHandler);
                        remembered = clickHandler;
                    }
                    Objects2.button(24582, 490, null, null, roundedShape, null, (Function1) remembered, composer, null, icon, modifier, false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                String value = (String) this.fifth;
                TextTransform textTransform = (TextTransform) this.first;
                InteractionTracker interactionTracker = (InteractionTracker) this.second;
                SuspendFunction2 fourthContent = (SuspendFunction2) this.fourth;
                SuspendFunction2 eighthContent = (SuspendFunction2) this.eighth;
                SuspendFunction2 thirdContent = (SuspendFunction2) this.third;
                FieldShape fieldShape = (FieldShape) this.sixth;
                FieldColors fieldColors = (FieldColors) this.seventh;
                SuspendFunction2 content = (SuspendFunction2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // Kind 1 fills bits 1 and 2 from composer.h on the incoming content lambda.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.h(content) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // (intValue2 << 3) & 112 moves the content bits from positions 1-3 to 4-6, so
                    // 4 becomes 32.
                    TextFieldDecorator.DEFAULT.decorationBox(value, content, this.firstFlag, this.secondFlag, textTransform, interactionTracker, fourthContent, eighthContent, thirdContent, fieldShape, fieldColors, null, null, composer2, (intValue2 << 3) & 112);
                } else {
                    composer2.V();
                }
                return unit;
            }
            default: {
                Integer num = (Integer) this.first;
                Function1 function1 = (Function1) this.second;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.third;
                ContentSlot sixthSlot2 = (ContentSlot) this.sixth;
                ContentSlot fourthSlot = (ContentSlot) this.fourth;
                Context context2 = (Context) this.seventh;
                ContentSlot eighthSlot = (ContentSlot) this.eighth;
                ReadableSlot serverState = (ContentSlot) this.fifth;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // Kind 2 never probes its ComposeScope argument, so it tests bits 1 and 16 against
                // 16 instead of the 19/18 pair used by the other kinds.
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    boolean isRunning = ((WebServerState) serverState.getValue()).isRunning;
                    boolean isLoading = ((WebServerState) serverState.getValue()).isLoading;
                    // bothFlags is true only when firstFlag and secondFlag are both set.
                    boolean bothFlags = this.firstFlag && this.secondFlag;
                    // Both StateUpdateAction instances use the same dependency test and differ
                    // only in the trailing variant, 0 or 1; the server state slot is not one of
                    // the dependencies.
                    boolean changed2 = composer3.f(num) | composer3.f(function1) | composer3.h(coroutineScope2) | composer3.f(sixthSlot2) | composer3.f(fourthSlot) | composer3.h(context2) | composer3.f(eighthSlot);
                    Object remembered2 = composer3.P();
                    if (changed2 || remembered2 == compositeHelper) {
                        remembered2 = new StateUpdateAction(num, function1, coroutineScope2, context2, sixthSlot2, fourthSlot, eighthSlot, 0);
                        composer3.k0(remembered2);
                    }
                    Action action = (Action) remembered2;
                    boolean changed3 = composer3.f(num) | composer3.f(function1) | composer3.h(coroutineScope2) | composer3.f(sixthSlot2) | composer3.f(fourthSlot) | composer3.h(context2) | composer3.f(eighthSlot);
                    Object remembered3 = composer3.P();
                    if (changed3 || remembered3 == compositeHelper) {
                        remembered3 = new StateUpdateAction(num, function1, coroutineScope2, context2, sixthSlot2, fourthSlot, eighthSlot, 1);
                        composer3.k0(remembered3);
                    }
                    Action action2 = (Action) remembered3;
                    // The third action depends only on the Context, so other changes keep the
                    // stored HomeActionTask.
                    boolean h = composer3.h(context2);
                    Object remembered4 = composer3.P();
                    if (h || remembered4 == compositeHelper) {
                        remembered4 = new HomeActionTask(context2, 3);
                        composer3.k0(remembered4);
                    }
                    ComposeUtils2.serverControls(isRunning, isLoading, bothFlags, action, action2, (Action) remembered4, composer3, 0);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor: the parameters land in the slots out of order, e.g. the text value in
     * fifth and the field colors in seventh.
     */
    public ComposableContent3(String fifth, boolean firstFlag, boolean secondFlag, TextTransform first, InteractionTracker second, SuspendFunction2 fourth, SuspendFunction2 eighth, SuspendFunction2 third, FieldShape sixth, FieldColors seventh) {
        this.kind = 1;
        this.fifth = fifth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.eighth = eighth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Kind 2 constructor: fifth must be a ContentSlot whose value is a WebServerState, because
     * invoke casts it that way.
     */
    public ComposableContent3(boolean firstFlag, boolean secondFlag, Integer first, Function1 second, CoroutineScope third, ContentSlot sixth, ContentSlot fourth, Context seventh, ContentSlot eighth, ContentSlot fifth) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
    }
}
