/*
 * Renders one of two screen bodies into a UiComposer, chosen by which constructor built the
 * object. The Map-based constructor gives a header with a title, a section title and a menu button
 * whose dropdown shows the items of a list, followed by a column with one entry row per map entry.
 * The FlagReader-based constructor gives a column whose content depends on the ordinal of a
 * ConfigSelection read from expandedState: either a text field with two actions, a result list and
 * a confirm button, or a switch row with two buttons. Both bodies open layout nodes with startNode
 * and close them with end calls, innermost first. Both bodies also cache callbacks in remembered
 * slots that are read back in call order.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every argument is kept in an untyped field so one invoke can serve both constructors; invoke
 * casts each field according to mode, so a field's runtime type differs between the two modes.
 */
public final class PageListContent implements TriFunction {
	// Selects which of the two content blocks invoke renders.
	public final int mode;
	/**
	 * In mode 0 these hold the entry map, the label map, the list, three UnaryFunctions and one
	 * BinaryFunction; in mode 1 they hold two FlagReaders, a Context, ContentSlots, a TaskScope
	 * and a RouteRow.
	 */
	public final Object leftState;
	public final Object rightState;
	public final Object context;
	/**
	 * Read as a Boolean (dropdown shown or not) in mode 0 and as a ConfigSelection in mode 1, so
	 * its value type must match the mode or the cast in invoke throws.
	 */
	public final ContentSlot expandedState;
	public final Object onItemClick;
	public final Object onToggle;
	public final Object onDismiss;
	public final Object itemContent;

	/**
	 * Sets mode 1, which invoke handles in its default branch.
	 */
	public PageListContent(FlagReader leftState, FlagReader rightState, Context context, ContentSlot expandedState, ContentSlot onItemClick, TaskScope onToggle, ContentSlot onDismiss, RouteRow itemContent) {
		this.mode = 1;
		this.leftState = leftState;
		this.rightState = rightState;
		this.context = context;
		this.expandedState = expandedState;
		this.onItemClick = onItemClick;
		this.onToggle = onToggle;
		this.onDismiss = onDismiss;
		this.itemContent = itemContent;
	}

	/**
	 * Sets mode 0; parameters are stored in a different order from the one they arrive in, e.g.
	 * the List argument lands in context and the second Map in rightState.
	 */
	public PageListContent(Map leftState, List context, ContentSlot expandedState, UnaryFunction onItemClick, Map rightState, UnaryFunction onToggle, BinaryFunction itemContent, UnaryFunction onDismiss) {
		this.mode = 0;
		this.leftState = leftState;
		this.context = context;
		this.expandedState = expandedState;
		this.onItemClick = onItemClick;
		this.rightState = rightState;
		this.onToggle = onToggle;
		this.itemContent = itemContent;
		this.onDismiss = onDismiss;
	}

	/**
	 * Takes the scope, the composer and an Integer of change flags, and returns UnitValue.INSTANCE
	 * on every path; the scope argument is read only in mode 0.
	 */
	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
		int mode = this.mode;
		UnitValue unit = UnitValue.INSTANCE;
		HorizontalSpacing spaceBetween = Spacings.spaceBetween;
		VerticalSpacing top = Spacings.top;
		Padding2 base = Padding2.base;
		EmptyMarker empty = ConstantHolder.EMPTY;
		Object contentValue = this.itemContent;
		Object dismissValue = this.onDismiss;
		Object toggleValue = this.onToggle;
		Object clickValue = this.onItemClick;
		ContentSlot slot = this.expandedState;
		Object contextValue = this.context;
		Object rightValue = this.rightState;
		Object leftValue = this.leftState;
		switch (mode) {
			case 0: {
				Map map = (Map) leftValue;
				List list = (List) contextValue;
				UnaryFunction function1 = (UnaryFunction) clickValue;
				Map map2 = (Map) rightValue;
				UnaryFunction function12 = (UnaryFunction) toggleValue;
				BinaryFunction entryFunction = (BinaryFunction) contentValue;
				UnaryFunction function13 = (UnaryFunction) dismissValue;
				ComposeScope composeScope = (ComposeScope) scopeArg;
				UiComposer composer = (UiComposer) composerArg;
				int intValue = (Integer) flagsArg;
				// When bits 1 and 2 hold no change information for the scope, they are filled from
				// composer.changed: 4 if it changed, 2 if not. For example, flags 0 with an
				// unchanged scope become 2.
				if ((intValue & 6) == 0) {
					intValue |= composer.changed(composeScope) ? 4 : 2;
				}
				// The body runs only when shouldExecute agrees; with flags 2, (2 & 0x13) is 2, not
				// 18, so the second argument is true. Otherwise skipToGroupEnd keeps the previous
				// output.
				if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
					Modifier2 headerModifier = Background.paddingSides(Background.paddingSymmetric(base, 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
					HorizontalBiasAlignment start = Dimens.start;
					ColumnPolicy columnPolicy = TextLayoutFactory.columnPolicy(top, start, composer, 0);
					// Each node follows the same sequence: read the key hash and local map,
					// materialize the modifier, start the node, create it when inserting or reuse
					// it otherwise, then set measure policy, local map, key hash and modifier.
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap = composer.localMap();
					Modifier2 materialized = FlowUtil.materialize(composer, headerModifier);
					SemanticsKey constructor = SemanticsKeys.constructor;
					composer.startNode();
					// inserting is true when this position is composed for the first time, so a
					// new node is created; on later passes the existing node is reused.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsProperty setMeasurePolicy = SemanticsKeys.setMeasurePolicy;
					SemanticsUtil.set(setMeasurePolicy, composer, columnPolicy);
					SemanticsProperty setLocalMap = SemanticsKeys.setLocalMap;
					SemanticsUtil.set(setLocalMap, composer, localMap);
					Integer hash = hashCode;
					SemanticsProperty setKeyHash = SemanticsKeys.setKeyHash;
					SemanticsUtil.set(setKeyHash, composer, hash);
					SemanticsAction applyKeyHash = SemanticsKeys.applyKeyHash;
					SemanticsUtil.apply(applyKeyHash, composer);
					SemanticsProperty setModifier = SemanticsKeys.setModifier;
					SemanticsUtil.set(setModifier, composer, materialized);
					FillModifier fillWidth = Sizing.fillWidth;
					VerticalBiasAlignment centerVertically = Dimens.centerVertically;
					// Title row spans the full width, spreads its children with spaceBetween and
					// centers them vertically.
					RowPolicy titleRowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
					int hashCode2 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap2 = composer.localMap();
					Modifier2 materialized2 = FlowUtil.materialize(composer, fillWidth);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsUtil.set(setMeasurePolicy, composer, titleRowPolicy);
					SemanticsUtil.set(setLocalMap, composer, localMap2);
					// KeyHashUpdater.update stands in for the separate set and apply of the key
					// hash done for the first node.
					KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer, applyKeyHash);
					SemanticsUtil.set(setModifier, composer, materialized2);
					String title = Strings.get(2131493858, composer);
					MinSize headerStyle = ((ContentStyle) composer.consume(ThemeKey.local)).headerStyle;
					TextWeight strong = TextWeight.strong;
					TextLabel.show(title, null, ((Style) composer.consume(Resolver.local)).secondaryText, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer,
							1572864, 0, 131002);
					// Actions row places the section title and the menu box together at the start.
					RowPolicy actionsRowPolicy = RowLayout.rowPolicy(Spacings.start, centerVertically, composer, 48);
					int hashCode3 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap3 = composer.localMap();
					Modifier2 materialized3 = FlowUtil.materialize(composer, base);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsUtil.set(setMeasurePolicy, composer, actionsRowPolicy);
					SemanticsUtil.set(setLocalMap, composer, localMap3);
					KeyHashUpdater.update(hashCode3, composer, setKeyHash, composer, applyKeyHash);
					SemanticsUtil.set(setModifier, composer, materialized3);
					EntryViews.sectionTitle(0, composer, null, Strings.get(2131493177, composer));
					// Top-start box holding the menu button and its dropdown.
					BoxPolicy boxPolicy = BoxPolicies.create(Dimens.topStart, false);
					int hashCode4 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap4 = composer.localMap();
					Modifier2 materialized4 = FlowUtil.materialize(composer, base);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsUtil.set(setMeasurePolicy, composer, boxPolicy);
					SemanticsUtil.set(setLocalMap, composer, localMap4);
					KeyHashUpdater.update(hashCode4, composer, setKeyHash, composer, applyKeyHash);
					SemanticsUtil.set(setModifier, composer, materialized4);
					// Remembered values are read positionally, so adding or reordering remember
					// calls shifts which stored value each call gets. This callback is built only
					// while the slot is still empty.
					Object menuToggle = composer.rememberedValue();
					if (menuToggle == empty) {
						menuToggle = new SlotCallback(slot, 29);
						composer.updateRememberedValue(menuToggle);
					}
					// The button is enabled only when list is non-empty.
					SharedViews.iconButton((Action) menuToggle, null, !list.isEmpty(), null, null, NodeUpdater.menuIcon, composer, 1572870, 58);
					// Dropdown visibility is the Boolean currently in slot; menuDismiss is passed
					// to the dropdown as its dismiss action.
					boolean booleanValue = (Boolean) slot.getValue();
					Object menuDismiss = composer.rememberedValue();
					if (menuDismiss == empty) {
						menuDismiss = new SlotToggle(slot, 0);
						composer.updateRememberedValue(menuDismiss);
					}
					// The menu offset packs -72 in the high word and 0 in the low word.
					DropdownViews.show(booleanValue, (Action) menuDismiss, Sizing.heightIn(base, 0.0F, 360.0F, 1),
							(long) Float.floatToRawIntBits(-72.0F) << 32
							| Float.floatToRawIntBits(0.0F) & 0xffffffffL, null, null, null, 0L, 0.0F,
							ComposeUtils2.rememberLambda(908319664, new MenuContent(list, function1, slot, 1), composer), composer, 3504, 48, 2032);
					// These four end calls close, innermost first, the box, the actions row, the
					// title row and the header column.
					composer.end(true);
					composer.end(true);
					composer.end(true);
					composer.end(true);
					// Passes the flag bits 1 to 3 (intValue & 0xe) combined with 0x180000.
					VisibilityViews.animated(composeScope, false, null, null, null, null, ComposeUtils2.rememberLambda(593351521, new ContentLambda(25), composer), composer,
							intValue & 0xe | 0x180000, 30);
					// The inner padding value is 8 only when map has entries and 0 when it is
					// empty; the outer paddingSides adds a fixed 8.
					Modifier2 listModifier = Background.paddingSides(Background.paddingSides(Background.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2), 0.0F, map.isEmpty() ? 0.0F : 8.0F, 0.0F, 0.0F,
							13), 0.0F, 0.0F, 0.0F, 8.0F, 7);
					ColumnPolicy listPolicy = TextLayoutFactory.columnPolicy(new RoundedShape(4.0F, true, new SpacingAlign(2)), start, composer, 6);
					int hashCode5 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap5 = composer.localMap();
					Modifier2 materialized5 = FlowUtil.materialize(composer, listModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsUtil.set(setMeasurePolicy, composer, listPolicy);
					SemanticsUtil.set(setLocalMap, composer, localMap5);
					KeyHashUpdater.update(hashCode5, composer, setKeyHash, composer, applyKeyHash);
					SemanticsUtil.set(setModifier, composer, materialized5);
					// The loop runs inside its own replace group, which end(false) closes right
					// after it.
					composer.startReplaceGroup(-1358090484);
					for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
						// Keys must be Numbers and values ValueConfig or the casts throw
						// ClassCastException; the label is looked up in map2 under the same key
						// and is null when map2 lacks that key.
						int intValue2 = ((Number) entry.getKey()).intValue();
						ValueConfig valueConfig = (ValueConfig) entry.getValue();
						String str = (String) map2.get(entry.getKey());
						// Bitwise | makes both changed calls run every time, keeping the
						// composer's reads in a stable order; the callback is rebuilt when
						// entryFunction or the entry instance changed.
						boolean entryChanged = composer.changed(entryFunction) | composer.changedInstance(entry);
						Object entryClick = composer.rememberedValue();
						if (entryChanged || entryClick == empty) {
							entryClick = new EntryCallback(entryFunction, entry, 0);
							composer.updateRememberedValue(entryClick);
						}
						// Each row gets the key as an int, the shared function12 and function13,
						// its label and its own click callback.
						EntryViews.entryRow(intValue2, function12, valueConfig, (UnaryFunction) entryClick, str, function13, composer, ValueConfig.$stable << 6);
					}
					composer.end(false);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				FlagReader flagReader = (FlagReader) leftValue;
				FlagReader flagReader2 = (FlagReader) rightValue;
				Context context = (Context) contextValue;
				ContentSlot contentSlot2 = (ContentSlot) clickValue;
				TaskScope taskScope = (TaskScope) toggleValue;
				ContentSlot contentSlot3 = (ContentSlot) dismissValue;
				RouteRow routeRow = (RouteRow) contentValue;
				UiComposer composer = (UiComposer) composerArg;
				// Unlike mode 0, the flags are used as given, with no changed check on the scope
				// argument.
				int intValue3 = (Integer) flagsArg;
				VerticalBiasAlignment topAlignment = Dimens.top;
				// With flags 16, (16 & 0x11) equals 16, so the second argument is false; any other
				// masked value makes it true.
				if (composer.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
					FillModifier fillWidth = Sizing.fillWidth;
					Modifier2 columnModifier = Background.paddingSides(Background.paddingSymmetric(fillWidth, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
					ColumnPolicy columnPolicy = TextLayoutFactory.columnPolicy(top, Dimens.start, composer, 0);
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap = composer.localMap();
					Modifier2 materialized = FlowUtil.materialize(composer, columnModifier);
					SemanticsKey constructor = SemanticsKeys.constructor;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					SemanticsProperty setMeasurePolicy = SemanticsKeys.setMeasurePolicy;
					SemanticsUtil.set(setMeasurePolicy, composer, columnPolicy);
					SemanticsProperty setLocalMap = SemanticsKeys.setLocalMap;
					SemanticsUtil.set(setLocalMap, composer, localMap);
					Integer hash = hashCode;
					SemanticsProperty setKeyHash = SemanticsKeys.setKeyHash;
					SemanticsUtil.set(setKeyHash, composer, hash);
					SemanticsAction applyKeyHash = SemanticsKeys.applyKeyHash;
					SemanticsUtil.apply(applyKeyHash, composer);
					SemanticsProperty setModifier = SemanticsKeys.setModifier;
					SemanticsUtil.set(setModifier, composer, materialized);
					// Ordinal 0 shows the text field page and 1 the switch page; any other ordinal
					// throws the exception from invalidBranch after the column node is already
					// open.
					int ordinal = ((ConfigSelection) slot.getValue()).ordinal();
					if (ordinal != 0) {
						if (ordinal != 1) {
							throw HashCombiner.invalidBranch(978227183, composer, false);
						}
						// Each branch has its own replace group key, so switching between them
						// replaces content instead of reusing slots of the other branch.
						composer.startReplaceGroup(265030041);
						String switchTitle = Strings.get(2131493301, composer);
						String switchSummary = Strings.get(2131493300, composer);
						// The switch shows the Boolean in contentSlot3 and writes changes back
						// through a SlotSetter built once.
						boolean booleanValue2 = (Boolean) contentSlot3.getValue();
						Object switchSetter = composer.rememberedValue();
						if (switchSetter == empty) {
							switchSetter = new SlotSetter(contentSlot3, 15);
							composer.updateRememberedValue(switchSetter);
						}
						VisibilityViews.switchRow(switchTitle, switchSummary, booleanValue2, (UnaryFunction) switchSetter, composer, 3072);
						// The weight spacer takes the column's leftover height, pushing the fixed
						// spacer and button row below it.
						Objects2.spacer(composer, new WeightModifier(1.0F, true));
						Objects2.spacer(composer, Sizing.height(base, 16.0F));
						RowPolicy buttonRowPolicy = RowLayout.rowPolicy(new RoundedShape(12.0F, true, new SpacingAlign(2)), topAlignment, composer, 6);
						int hashCode2 = Long.hashCode(composer.compoundKeyHash);
						LocalValueMap localMap2 = composer.localMap();
						Modifier2 materialized2 = FlowUtil.materialize(composer, fillWidth);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}
						SemanticsUtil.set(setMeasurePolicy, composer, buttonRowPolicy);
						SemanticsUtil.set(setLocalMap, composer, localMap2);
						KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer, applyKeyHash);
						SemanticsUtil.set(setModifier, composer, materialized2);
						Object backAction = composer.rememberedValue();
						if (backAction == empty) {
							backAction = new SlotToggle(slot, 3);
							composer.updateRememberedValue(backAction);
						}
						// The outlined button uses a SlotToggle on slot that is created once.
						StateFlowFactory.outlinedButton((Action) backAction, new WeightModifier(1.0F, true), false, null, null, null, StreamCopier.outlinedButtonLabel, composer, 805306374, 508);
						// The pick action is rebuilt whenever the routeRow instance changes.
						boolean routeChanged = composer.changedInstance(routeRow);
						Object pickAction = composer.rememberedValue();
						if (routeChanged || pickAction == empty) {
							pickAction = new PickerLauncher(routeRow, 3);
							composer.updateRememberedValue(pickAction);
						}
						// Enabled only when flagReader2 holds a number above 0; a value of 0
						// disables the button.
						StateFlowFactory.button((Action) pickAction, new WeightModifier(1.0F, true), ((Number) flagReader2.getValue()).intValue() > 0, null, null,
								null, null, null, ComposeUtils2.rememberLambda(-944970737, new ComposableContent2(3, flagReader2), composer), composer, 805306368, 504);
						// Closes the button row node, then this branch's replace group.
						composer.end(true);
						composer.end(false);
					} else {
						composer.startReplaceGroup(260292249);
						// The field text is the String in contentSlot2; edits go back through a
						// SlotSetter created once.
						String str2 = (String) contentSlot2.getValue();
						MinSize inputStyle = ((ContentStyle) composer.consume(ThemeKey.local)).inputStyle;
						LocalKey colorsKey = Resolver.local;
						// Each colour is read from the same local Style; these six values and
						// transparent fill FieldColorsFactory's arguments in its fixed order.
						long primaryText = ((Style) composer.consume(colorsKey)).primaryText;
						long primaryText2 = ((Style) composer.consume(colorsKey)).primaryText;
						long secondaryText = ((Style) composer.consume(colorsKey)).secondaryText;
						long secondaryText2 = ((Style) composer.consume(colorsKey)).secondaryText;
						long container = ((Style) composer.consume(colorsKey)).container;
						long container2 = ((Style) composer.consume(colorsKey)).container;
						long transparent = ColorValues.TRANSPARENT;
						TaskHandle fieldColors = FieldColorsFactory.create(primaryText, primaryText2, container, container2, 0L, transparent, transparent, transparent, secondaryText, secondaryText2, composer, 1744816076);
						CornerShape shape = CornerShapes.roundedCorners(28.0F);
						Object textSetter = composer.rememberedValue();
						if (textSetter == empty) {
							textSetter = new SlotSetter(contentSlot2, 16);
							composer.updateRememberedValue(textSetter);
						}
						InputFields.textField(str2, (UnaryFunction) textSetter, fillWidth, false, inputStyle, StreamCopier.fieldLabel, StreamCopier.fieldPlaceholder, ComposeUtils2.rememberLambda(1399734163, new SlotLabel(contentSlot2, 8), composer),
								null, null, null, true, 0, 0, shape, fieldColors, composer, 918553008, 1965144);
						Objects2.spacer(composer, Sizing.height(base, 12.0F));
						RowPolicy buttonRowPolicy = RowLayout.rowPolicy(spaceBetween, topAlignment, composer, 6);
						int hashCode2 = Long.hashCode(composer.compoundKeyHash);
						LocalValueMap localMap2 = composer.localMap();
						Modifier2 materialized2 = FlowUtil.materialize(composer, fillWidth);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}
						SemanticsUtil.set(setMeasurePolicy, composer, buttonRowPolicy);
						SemanticsUtil.set(setLocalMap, composer, localMap2);
						KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer, applyKeyHash);
						SemanticsUtil.set(setModifier, composer, materialized2);
						// Both outlined buttons wrap flagReader and taskScope in a ReaderAction, 1
						// for the first and 0 for the second, and each is rebuilt when flagReader
						// changes.
						boolean readerChanged = composer.changed(flagReader);
						Object firstAction = composer.rememberedValue();
						if (readerChanged || firstAction == empty) {
							firstAction = new ReaderAction(flagReader, taskScope, 1);
							composer.updateRememberedValue(firstAction);
						}
						StateFlowFactory.outlinedButton((Action) firstAction, null, false, null, null, null, StreamCopier.firstButtonLabel, composer, 805306368, 510);
						boolean readerChanged2 = composer.changed(flagReader);
						Object secondAction = composer.rememberedValue();
						if (readerChanged2 || secondAction == empty) {
							secondAction = new ReaderAction(flagReader, taskScope, 0);
							composer.updateRememberedValue(secondAction);
						}
						StateFlowFactory.outlinedButton((Action) secondAction, null, false, null, null, null, StreamCopier.secondButtonLabel, composer, 805306368, 510);
						// Closes the two-button row, so the result list sits directly in the
						// column.
						composer.end(true);
						// Weight 1 combined with fillWidth lets the result list take the column's
						// leftover height at full width.
						Modifier2 resultModifier = new WeightModifier(1.0F, true).then(fillWidth);
						boolean readerChanged3 = composer.changed(flagReader);
						Object resultAction = composer.rememberedValue();
						if (readerChanged3 || resultAction == empty) {
							resultAction = new DispatchFunction2(flagReader, 26, taskScope);
							composer.updateRememberedValue(resultAction);
						}
						ResultList.show(0, 510, null, null, null, null, (UnaryFunction) resultAction, composer, null, resultModifier, null, false);
						Objects2.spacer(composer, Sizing.height(base, 16.0F));
						// The confirm action is rebuilt when flagReader2 or the context instance
						// changes; the button uses the same above-0 enable rule as the switch
						// page.
						boolean confirmChanged = composer.changed(flagReader2) | composer.changedInstance(context);
						Object confirmAction = composer.rememberedValue();
						if (confirmChanged || confirmAction == empty) {
							confirmAction = new MultiActionTask(context, flagReader2, slot, 17);
							composer.updateRememberedValue(confirmAction);
						}
						StateFlowFactory.button((Action) confirmAction, fillWidth, ((Number) flagReader2.getValue()).intValue() > 0, null, null, null, null, null,
								ComposeUtils2.rememberLambda(2078780348, new ComposableContent2(2, flagReader2), composer), composer, 805306416, 504);
						composer.end(false);
					}
					// Closes the column node opened before the branch; this line runs only when
					// the ordinal was 0 or 1.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}

}
