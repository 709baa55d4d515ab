/*
 * Composable lambda with two bodies, chosen by stage, which depends on the constructor used. Stage
 * 0 renders an ExpandableSection whose expanded value comes from a boolean slot. It passes
 * remembered reset, change and conditional actions, plus two remembered composable lambdas for its
 * content. Stage 1 renders a header with optional actions. It then shows either an empty state or
 * an optional selector followed by a column with one row per map in items. Shared fields hold
 * differently typed values per stage and are cast back in invoke.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OptionListContent implements Function3 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any non-zero value as
     * stage 1.
     */
    public final int stage;
    /**
     * title, subtitle, items, secondaryItems, itemKey and keys are typed Object because the stages
     * store different types in them. Stage 0 stores Actions, a ConfigParameter and an ItemList;
     * stage 1 stores Strings, Lists and a MapKey.
     */
    public final Object title;
    public final Object subtitle;
    /**
     * Stage 0 stores an Action here, stage 1 the per-row Function2 callback.
     */
    public final FunctionBase icon;
    public final Object items;
    public final Object secondaryItems;
    public final Object keys;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Object itemKey;
    /**
     * Stage 0 reads this slot as the section's Boolean expanded value and hands it to remembered
     * actions; stage 1 binds the selector callback to it.
     */
    public final ContentSlot selectedState;
    public final boolean enabled;

    /**
     * Stage 0 constructor. keys receives the ItemList, and icon, items and secondaryItems receive
     * the three Actions given to the block lambda.
     */
    public OptionListContent(boolean z, Action action, Action action2, ContentSlot slot, int i, ConfigParameter configParameter, Function1 function1, ItemList itemList, Action action3, Action action4, Action action5) {
        this.stage = 0;
        this.enabled = z;
        this.title = action;
        this.subtitle = action2;
        this.selectedState = slot;
        this.selectedIndex = i;
        this.itemKey = configParameter;
        this.onSelect = function1;
        this.keys = itemList;
        this.icon = action3;
        this.items = action4;
        this.secondaryItems = action5;
    }

    /**
     * Stage 1 constructor. items is a list of maps, and keys is a list of strings read at the same
     * index, so keys must be at least as long as items.
     */
    public OptionListContent(String str, String str2, Function2 icon, List items, List list2, int selIndex, ContentSlot selState, Function1 selCallback, MapKey labelKey, List keys, boolean enabled) {
        this.stage = 1;
        this.title = str;
        this.subtitle = str2;
        this.icon = icon;
        this.items = items;
        this.secondaryItems = list2;
        this.selectedIndex = selIndex;
        this.selectedState = selState;
        this.onSelect = selCallback;
        this.itemKey = labelKey;
        this.keys = keys;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int stage = this.stage;
        EmptyMarker empty = ConstantHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object keys = this.keys;
        Object itemKey = this.itemKey;
        int selectedIndex = this.selectedIndex;
        Object secondaryItems = this.secondaryItems;
        Object items = this.items;
        FunctionBase icon = this.icon;
        Object subtitle = this.subtitle;
        Object title = this.title;
        switch (stage) {
            case 0: {
                Action action = (Action) title;
                Action action2 = (Action) subtitle;
                ConfigParameter configParameter = (ConfigParameter) itemKey;
                ItemList itemList = (ItemList) keys;
                Action action3 = (Action) icon;
                Action action4 = (Action) items;
                Action action5 = (Action) secondaryItems;
                AmbientScope scope = (AmbientScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The body runs unless flags & 17 equals 16, meaning bit 16 is set and the low bit
                // is clear; otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ContentSlot slot = this.selectedState;
                    boolean currentValue = (Boolean) slot.getValue();
                    Object value = composer.rememberedValue();
                    // The reset action is created only when nothing is stored yet and is never
                    // rebuilt afterwards, even if the slot changes.
                    if (value == empty) {
                        value = new StateResetAction(slot, 19);
                        composer.updateRememberedValue(value);
                    }
                    Action resetAction = (Action) value;
                    boolean enabled = this.enabled;
                    // The change handler is rebuilt when enabled or either action changed. The
                    // changed calls are joined with | rather than || so each one runs on every
                    // pass.
                    boolean f = composer.changedBoolean(enabled) | composer.changed(action) | composer.changed(action2);
                    Object value2 = composer.rememberedValue();
                    if (f || value2 == empty) {
                        value2 = new ChangeHandler(enabled, action, action2, 1);
                        composer.updateRememberedValue(value2);
                    }
                    Action changeAction = (Action) value2;
                    // The conditional invoker is compared only on enabled and the first action;
                    // the slot is captured but not compared.
                    boolean f2 = composer.changedBoolean(enabled) | composer.changed(action);
                    Object value3 = composer.rememberedValue();
                    if (f2 || value3 == empty) {
                        value3 = new ConditionalInvoker(enabled, action, slot, 2);
                        composer.updateRememberedValue(value3);
                    }
                    // The first lambda gets the selected index, parameter, onSelect and item list;
                    // the second gets the three remaining actions with the item list and slot.
                    ExpandableSection.render(null, false, currentValue, resetAction, changeAction, (Action) value3,
                            ComposeUtils2.rememberComposableLambda(-1697382489, new ItemContent(selectedIndex, configParameter, this.onSelect, itemList), composer),
                            ComposeUtils2.rememberComposableLambda(466598710, new MultiBlockComposable(action3, action4, action5, itemList, slot), composer), composer, 14158848, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String s1 = (String) title;
                String s2 = (String) subtitle;
                Function2 callback = (Function2) icon;
                List list = (List) items;
                List list1 = (List) secondaryItems;
                MapKey labelKey = (MapKey) itemKey;
                List list2 = (List) keys;
                AmbientScope scope = (AmbientScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String str;
                    // A blank subtitle counts as absent: then neither the subtitle action nor the
                    // title callback is built, because the title callback check below also tests
                    // the subtitle.
                    if (!StringOps.isBlank(s2)) {
                        str = s2;
                    } else {
                        str = null;
                    }
                    Function1 function1 = this.onSelect;
                    Action action3;
                    if (str == null) {
                        // Each optional action uses a pair of group keys that differ by one, so
                        // the present and absent cases occupy different groups.
                        composer.startReplaceGroup(1055165337);
                        composer.endGroup(false);
                        action3 = null;
                    } else {
                        composer.startReplaceGroup(1055165338);
                        // Rebuilt when onSelect or the subtitle text changes; it captures both.
                        boolean f3 = composer.changed(function1) | composer.changed(str);
                        Object value = composer.rememberedValue();
                        if (f3 || value == empty) {
                            value = new StringCallbackInvoker(1, function1, str);
                            composer.updateRememberedValue(value);
                        }
                        action3 = (Action) value;
                        composer.endGroup(false);
                    }
                    Function2 titleCallback;
                    if (!StringOps.isBlank(s2)) {
                        titleCallback = callback;
                    } else {
                        titleCallback = null;
                    }
                    Action action4;
                    if (titleCallback == null) {
                        composer.startReplaceGroup(1055257965);
                        composer.endGroup(false);
                        action4 = null;
                    } else {
                        composer.startReplaceGroup(1055257966);
                        // Rebuilt when the callback, the title or the subtitle changes.
                        boolean z = composer.changed(titleCallback) | composer.changed(s1) | composer.changed(s2);
                        Object value = composer.rememberedValue();
                        if (z || value == empty) {
                            value = new TitleCallback(titleCallback, s1, s2, 1);
                            composer.updateRememberedValue(value);
                        }
                        action4 = (Action) value;
                        composer.endGroup(false);
                    }
                    // The header always shows the title; either action may be null.
                    ActionCard.header(null, s1, action3, action4, composer, 0, 1);
                    Padding2 padding = Padding2.INSTANCE;
                    Spacers.spacer(composer, SizeModifiers.height(padding, 8.0f));
                    // An empty items list shows only the empty-state text: no selector and no rows
                    // are drawn, and secondaryItems is not read.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(1055384384);
                        ActionCard.emptyState(null, Strings.stringResource(2131493725, composer), true, composer, 384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1055522768);
                        composer.endGroup(false);
                        // The selector appears only when secondaryItems is non-empty. It marks
                        // selectedIndex and uses a callback remembered per slot, and an 8 spacer
                        // follows it.
                        if (!list1.isEmpty()) {
                            composer.startReplaceGroup(1055566850);
                            ContentSlot slot = this.selectedState;
                            boolean f4 = composer.changed(slot);
                            Object value = composer.rememberedValue();
                            if (f4 || value == empty) {
                                value = new SelectionCallback(slot, 25);
                                composer.updateRememberedValue(value);
                            }
                            ActionCard.selector(list1, selectedIndex, (Function1) value, composer, 0);
                            Spacers.spacer(composer, SizeModifiers.height(padding, 8.0f));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1055795568);
                            composer.endGroup(false);
                        }
                        // The rows go into a column node built the same way as in other content:
                        // key hash, locals and modifier are captured, the node is created or
                        // reused, and then policy, locals, key hash and modifier are set.
                        ColumnPolicy policy = TextLayoutFactory.columnPolicy(new RoundedShape(12.0f, true, new Logger(2)), Sentinel.columnAlignment, composer, 6);
                        int hashCodeImpl = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.localsMap();
                        Modifier2 modifier2 = FlowUtil.materializeModifier(composer, padding);
                        ComposeUpdaters.Companion.getClass();
                        NodeFactory nodeFactory = SemanticsKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SemanticsUtil.set(SemanticsKeys.setPolicy, composer, policy);
                        SemanticsUtil.set(SemanticsKeys.setLocals, composer, locals);
                        SemanticsUtil.set(SemanticsKeys.setKeyHash, composer, Integer.valueOf(hashCodeImpl));
                        SemanticsUtil.apply(SemanticsKeys.applyKeyHash, composer);
                        SemanticsUtil.set(SemanticsKeys.setModifier, composer, modifier2);
                        composer.startReplaceGroup(-1032863524);
                        Iterator it = list.iterator();
                        int i4 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i5 = i4 + 1;
                            // Index overflow guard: i4 becomes negative only after more than
                            // Integer.MAX_VALUE items.
                            if (i4 < 0) {
                                Background.throwIndexOverflow();
                                throw null;
                            }
                            Map map = (Map) next;
                            composer.startReplaceGroup(-1032859010);
                            String str2;
                            // A null labelKey, a missing value and an empty string all fall back
                            // to the same string resource. For example, a map without the label
                            // key shows the resource text.
                            if (labelKey != null) {
                                str2 = (String) map.get(labelKey);
                            } else {
                                str2 = null;
                            }
                            if (str2 == null) {
                                str2 = "";
                            }
                            if (str2.length() == 0) {
                                str2 = Strings.stringResource(2131493724, composer);
                            }
                            composer.endGroup(false);
                            // keys is read at the same index as items; a shorter keys list makes
                            // List.get throw IndexOutOfBoundsException.
                            String str3 = (String) list2.get(i4);
                            Action itemAction;
                            // Without a callback the row gets no action. Otherwise an action is
                            // remembered per row and rebuilt when the callback, the keys list
                            // instance, the index or the label changes.
                            if (callback == null) {
                                composer.startReplaceGroup(-434482208);
                                composer.endGroup(false);
                                itemAction = null;
                            } else {
                                composer.startReplaceGroup(-434482207);
                                boolean f5 = composer.changed(callback) | composer.changedInstance(list2) | composer.changedInt(i4) | composer.changed(str2);
                                Object value = composer.rememberedValue();
                                if (f5 || value == empty) {
                                    value = new ItemAction(i4, callback, str2, list2);
                                    composer.updateRememberedValue(value);
                                }
                                itemAction = (Action) value;
                                composer.endGroup(false);
                            }
                            // Each row gets its key string, label, the enabled flag, onSelect and
                            // the optional per-row action.
                            ActionCard.row(str3, str2, this.enabled, function1, itemAction, composer, 0);
                            i4 = i5;
                        }
                        // endGroup(false) closes the loop group opened before iterating, and
                        // endGroup(true) closes the column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
