/*
 * Item content lambdas for indexed lists; each draws the entry at the given index of items. kind
 * picks the row: 0 draws a selectable item in a rounded surface, 1 draws a card followed by a
 * divider, and other values draw a row through ImportRows.importRow with toggle and choice
 * callbacks. The meaning of selectedKeys and onClick changes with kind: a set of selected ids and
 * a callback, a list used only for its last index and a callback, or a controller and a state
 * holder. Every branch computes dirty bits, remembers its callbacks and matches each group it
 * opens with an end.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SelectableItemContent implements IndexedItemContent {
    public final Object selectedKeys;
    public final Object onClick;
    public final int kind;
    public final List items;

    public SelectableItemContent(List list, Object selectedKeys, Object onClick, int i) {
        this.kind = i;
        this.items = list;
        this.selectedKeys = selectedKeys;
        this.onClick = onClick;
    }

    /**
     * Convenience constructor for kind 1 that reorders its arguments to fit the primary
     * constructor.
     */
    public SelectableItemContent(List $items, Function1 $onClick, List $selectedKeys) {
        this($items, $selectedKeys, $onClick, 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) onClick;
                int $dirty = iIntValue2;
                // Bits 6 and 48 hold caller knowledge about the scope and the index. When they are
                // absent, the composer is asked, giving 4 or 2 for the scope and 32 or 16 for the
                // index.
                if ((iIntValue2 & 6) == 0) {
                    $dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    $dirty |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // Example: the caller passes 0 and nothing changed, so $dirty is 2 | 16 = 18.
                // Since 18 & 147 is 18, not 146, the second argument to shouldExecute is true.
                if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
                    final ChipItem playlist = (ChipItem) items.get(iIntValue);
                    composer.startReplaceGroup(-907401130);
                    // Selection checks the item id against the set held in selectedKeys.
                    final boolean z = ((Set) selectedKeys).contains(playlist.id);
                    Modifier modifierB0 = LayoutHelpers.symmetricPadding(SizeModifiers.fillMaxWidth, 0.0f, 4.0f, 1);
                    boolean $dirty2 = composer.changed(function1) | composer.changedInstance(playlist);
                    Object value$iv = composer.rememberedValue();
                    // The click callback is rebuilt only when the callback or item changed, or on
                    // the first pass. Otherwise the remembered instance is reused, so clickable
                    // receives the same object.
                    if ($dirty2 || value$iv == ConstantHolder.EMPTY) {
                        value$iv = new CallbackLambda(function1, playlist, false, 11);
                        composer.updateRememberedValue(value$iv);
                    }
                    Modifier modifierD = ComposeWidgets.clickable(modifierB0, false, null, null, (ActionFunction) value$iv, 15);
                    CornerShape roundedCorners = CornerShapes.roundedCorners(14.0f);
                    // Selected items get elevation 4 and the accent color; the others get 0 and
                    // the surface color.
                    float $dirty3 = z ? 4.0f : 0.0f;
                    long color;
                    if (z) {
                        // Each color branch has its own replace group key, closed right after the
                        // palette is read.
                        composer.startReplaceGroup(-907012577);
                        color = ((Palette) composer.consume(PaletteLocals.LOCAL)).accentColor;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-906907487);
                        color = ((Palette) composer.consume(PaletteLocals.LOCAL)).surfaceColor;
                        composer.end(false);
                    }
                    Surfaces.surface(modifierD, roundedCorners, color, 0L, $dirty3, 0.0f, null, ComposableLambdas.rememberComposableLambda(-1031896454, new SelectedItemLambda(z, function1, playlist), composer), composer, 12582912, 104);
                    // Closes the item group opened with key -907401130.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope2 = (ItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) onClick;
                int $dirty4 = iIntValue4;
                if ((iIntValue4 & 6) == 0) {
                    $dirty4 |= !composer2.changed(itemScope2) ? 2 : 4;
                }
                if ((iIntValue4 & 48) == 0) {
                    $dirty4 |= composer2.changedInt(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute($dirty4 & 1, ($dirty4 & 147) != 146)) {
                    final ShortcutItem shortcut = (ShortcutItem) items.get(iIntValue3);
                    composer2.startReplaceGroup(772908995);
                    FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                    CornerShape roundedCorners2 = CornerShapes.roundedCorners(18.0f);
                    ContainerColors shadowElevation = CardStyles.colors(ComposableLambdas.resolveTheme(composer2), composer2);
                    boolean $dirty5 = composer2.changed(function12) | composer2.changedInstance(shortcut);
                    Object value$iv3 = composer2.rememberedValue();
                    if ($dirty5 || value$iv3 == ConstantHolder.EMPTY) {
                        value$iv3 = new CallbackLambda(function12, shortcut, false, 29);
                        composer2.updateRememberedValue(value$iv3);
                    }
                    Cards.card((ActionFunction) value$iv3, fillWidth, false, roundedCorners2, shadowElevation, null, null, ComposableLambdas.rememberComposableLambda(1858605911, new ShortcutRowLambda(shortcut, iIntValue3), composer2), composer2, 100663344, 228);
                    // A divider follows every row except the last, with the last index taken from
                    // the list passed as selectedKeys.
                    if (iIntValue3 != LayoutHelpers.lastIndex((List) selectedKeys)) {
                        composer2.startReplaceGroup(775519070);
                        Dividers.divider(LayoutHelpers.symmetricPadding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), 0.0f, Colors.withAlpha(0.08f, ((Palette) composer2.consume(PaletteLocals.LOCAL)).contentColor), composer2, 6, 2);
                        composer2.end(false);
                    } else {
                        // The last row still opens and closes a group of its own, just with no
                        // divider inside it.
                        composer2.startReplaceGroup(775767008);
                        composer2.end(false);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope3 = (ItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                StateValue state = (MutableStateValue) onClick;
                ImportController controller = (ImportController) selectedKeys;
                int $dirty6 = iIntValue6;
                if ((iIntValue6 & 6) == 0) {
                    $dirty6 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    $dirty6 |= composer3.changedInt(iIntValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute($dirty6 & 1, ($dirty6 & 147) != 146)) {
                    ImportItem item = (ImportItem) items.get(iIntValue5);
                    composer3.startReplaceGroup(-1561224502);
                    // Selection and the stored choice are read from the current ImportState value
                    // on each pass.
                    boolean selected = ((ImportState) state.getValue()).selectedIds.contains(item.id);
                    ConflictChoice storedChoice = (ConflictChoice) ((ImportState) state.getValue()).choices.get(item.id);
                    // Items with no stored choice default to KeepNew.
                    ConflictChoice choice = storedChoice == null ? ConflictChoice.KeepNew : storedChoice;
                    // The toggle and choice callbacks are each rebuilt only when the controller or
                    // item instance changes, or when nothing is remembered yet.
                    boolean $dirty7 = composer3.changedInstance(controller) | composer3.changedInstance(item);
                    Object toggleValue = composer3.rememberedValue();
                    if ($dirty7 || toggleValue == ConstantHolder.EMPTY) {
                        toggleValue = new CallbackLambda(controller, item, false, 4);
                        composer3.updateRememberedValue(toggleValue);
                    }
                    ActionFunction onToggle = (ActionFunction) toggleValue;
                    boolean $dirty8 = composer3.changedInstance(controller) | composer3.changedInstance(item);
                    Object choiceValue = composer3.rememberedValue();
                    if ($dirty8 || choiceValue == ConstantHolder.EMPTY) {
                        choiceValue = new BoundCallback(controller, 5, item);
                        composer3.updateRememberedValue(choiceValue);
                    }
                    ImportRows.importRow(item, selected, choice, onToggle, (Function1) choiceValue, composer3, ImportItem.stableFlag);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
