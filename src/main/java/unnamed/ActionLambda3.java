/*
 * Packs six callbacks into one rc2 implementation. The constructor fixes caseIndex, and invoke
 * picks the branch. Each branch casts target, extra and the invoke argument to the types it needs
 * and reads enabled as its switch. The branches register a model listener, add semantic actions to
 * a Builder, draw a geometry with an offset, adjust a sheet value, add click semantics, or route
 * an input mode to a coroutine or a content slot. The caller must pass the argument type the
 * chosen caseIndex expects, or a ClassCastException follows.
 */
package unnamed;

import java.util.List;

public final class ActionLambda3 implements rc2 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value falls to the
     * default.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final Object target;
    public final Object extra;

    // The second action is accepted but not kept.
    public ActionLambda3(boolean enabled, Action target, Action other, rc2 extra) {
        // This constructor wires only case 3. target must be the Action and extra the rc2 that
        // case 3 hands to Wrapper.
        this.caseIndex = 3;
        this.enabled = enabled;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Holds the same fields as the next constructor, with target and flag swapped in the parameter
     * list; both let the caller choose the case.
     */
    public ActionLambda3(Object obj, boolean z, Object obj2, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.enabled = z;
        this.extra = obj2;
    }

    public ActionLambda3(boolean z, Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.enabled = z;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        pw6 unit = pw6.a;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        boolean z = this.enabled;
        switch (this.caseIndex) {
            case 0:
                Model model = (Model) obj3;
                List list = (List) obj2;
                Signal signal = (Signal) obj;
                // Case 0 builds a listener from enabled, the list and the model, registers it on
                // the model's listener registry, and returns an sv holding the model, 1 and that
                // listener. The Signal argument is cast but not read.
                ModelFlowListener modelFlowListener = new ModelFlowListener(z, list, model);
                model.listenerHost.listeners.register(modelFlowListener);
                return new sv(model, 1, modelFlowListener);
            case 1:
                FocusHost focusHost = (FocusHost) obj3;
                l11 coroutineScope = (l11) obj2;
                Builder builder = (Builder) obj;
                // enabled picks the pair of semantic actions: SemanticsLambda indices 2 and 3 at
                // HIGH and LOW priority, otherwise 4 and 5 at MID and BACKGROUND.
                if (z) {
                    SemanticsLambda semanticsLambda = new SemanticsLambda(focusHost, coroutineScope, 2);
                    StateHolder3[] stateHolder3Arr = Validator.properties;
                    builder.register(Priority.HIGH, new ActionWrapper(null, semanticsLambda));
                    SemanticsLambda semanticsLambda2 = new SemanticsLambda(focusHost, coroutineScope, 3);
                    builder.register(Priority.LOW, new ActionWrapper(null, semanticsLambda2));
                } else {
                    SemanticsLambda semanticsLambda3 = new SemanticsLambda(focusHost, coroutineScope, 4);
                    StateHolder3[] stateHolder3Arr2 = Validator.properties;
                    builder.register(Priority.MID, new ActionWrapper(null, semanticsLambda3));
                    SemanticsLambda semanticsLambda4 = new SemanticsLambda(focusHost, coroutineScope, 5);
                    builder.register(Priority.BACKGROUND, new ActionWrapper(null, semanticsLambda4));
                }
                return unit;
            case 2:
                f86 state = (f86) obj3;
                Pointer pointer = (Pointer) obj2;
                ((Geometry) obj).draw(pointer, 0, 0, ((Number) state.getValue()).floatValue() + (z ? 5.0f : 0.0f));
                return unit;
            case 3:
                Action action = (Action) obj3;
                rc2 function1 = (rc2) obj2;
                mz5 sheetValue = (mz5) obj;
                // PartiallyExpanded is promoted to Expanded only when enabled; every other sheet
                // value passes unchanged into the Wrapper.
                if (z && sheetValue == mz5.PartiallyExpanded) {
                    sheetValue = mz5.Expanded;
                }
                return new Wrapper(z, action, sheetValue, function1);
            case 4:
                String str = (String) obj3;
                Callback callback = (Callback) obj2;
                Builder builder2 = (Builder) obj;
                // The ROLE entry is added only when enabled, while the click action and
                // Validator.apply on the string run in both cases.
                if (z) {
                    StateHolder3[] stateHolder3Arr3 = Validator.properties;
                    StateHolder3 stateHolder3 = Validator.properties[3];
                    builder2.register(AccessibilityKeys.ROLE, new oq3(0));
                }
                ClickAction clickAction = new ClickAction(callback, 0);
                StateHolder3[] stateHolder3Arr4 = Validator.properties;
                builder2.register(Priority.CLICK, new ActionWrapper(null, clickAction));
                Validator.apply(builder2, str);
                return unit;
            default:
                l11 coroutineScope2 = (l11) obj3;
                ContentSlot contentSlot = (ContentSlot) obj2;
                tw3 inputMode = (tw3) obj;
                // A ReadOnly mode, or any mode when enabled, goes to a ModeCollector launched on
                // the scope; otherwise the mode is written straight into the content slot.
                if (z || inputMode == tw3.ReadOnly) {
                    ComposeHelpersKt.launch(coroutineScope2, null, 0, new ModeCollector(inputMode, null, 0), 3);
                } else {
                    contentSlot.setValue(inputMode);
                }
                return unit;
        }
    }
}
