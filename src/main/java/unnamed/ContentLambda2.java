/*
 * Holds six captured values and, through invoke, emits one of several Compose UI bodies picked by
 * $id. The bodies are a selectable list panel with status states and action buttons, an app row
 * with an icon and texts, a copy and share header over a package and class box, a searchable entry
 * list, a choice dialog, a value-type selector, or two animated-visibility blocks. Each
 * constructor fixes $id and fills the capture fields, and invoke casts those fields back to the
 * types its case expects, so a case works only with captures of matching types. Every case either
 * runs its body or skips to its group end, then returns the unit value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// One class for several composable bodies; $id selects which body invoke runs.
public final class ContentLambda2 implements TriFunction {
    /**
     * Values 0 to 5 select the matching case in invoke. Any other value, such as the 6 stored by
     * the first constructor, falls through to the default case.
     */
    public final int $id;
    /**
     * The captures are typed Object because their meaning differs per $id. Constructors do not
     * always assign them in field order: each argument goes to the field with the matching name
     * (sixth to sixthCaptured and so on), not to a field chosen by its position.
     */
    public final Object sixthCaptured;
    public final Object fifthCaptured;
    public final Object fourthCaptured;
    public final Object thirdCaptured;
    public final Object secondCaptured;
    public final Object firstCaptured;

    /**
     * Builds the animated-visibility variant. Since 6 is not a case label, invoke runs its default
     * branch, which reads sixth and fifth as Boolean flags, fourth to second as holders handed to
     * the content lambdas, and first as the config holder.
     */
    public ContentLambda2(MutableHolder sixth, MutableHolder fifth, MutableHolder fourth, MutableHolder third, MutableHolder second, ConfigHolder first) {
        this.$id = 6;
        this.sixthCaptured = sixth;
        this.fifthCaptured = fifth;
        this.fourthCaptured = fourth;
        this.thirdCaptured = third;
        this.secondCaptured = second;
        this.firstCaptured = first;
    }

    /**
     * Reads all six captures once and then dispatches on $id. Only the default case reads scope,
     * treating it as the animated scope; composerArg is always the composer and flagsArg the boxed
     * change bits. Each case passes the low bit and a masked comparison to shouldExecute. When
     * that returns false, the case calls skipToGroupEnd so the composer jumps past everything the
     * body would have emitted, and the case still returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int id = this.$id;
        HorizontalArrangement start = Arrangements.start;
        ModifierRoot modifier = ModifierRoot.instance;
        // This is the composer's marker for a slot with nothing remembered yet. Cases compare
        // rememberedValue() against it by identity to decide whether to build a cached value for
        // the first time.
        EmptyMarker empty = ComposerEmpty.value;
        UnitResult unit = UnitResult.instance;
        Object first = this.firstCaptured;
        Object second = this.secondCaptured;
        Object third = this.thirdCaptured;
        Object fourth = this.fourthCaptured;
        Object fifth = this.fifthCaptured;
        Object sixth = this.sixthCaptured;
        switch (id) {
            case 0:
                {
                    ListUiState uiState = (ListUiState) fifth;
                    MutableHolder selectionState = (MutableHolder) sixth;
                    Set selected = (Set) fourth;
                    Action onRefresh = (Action) third;
                    Callback onConfirm = (Callback) second;
                    List chosen = (List) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    // The second argument is true unless the bits kept by mask 0x11 equal exactly
                    // 16. For example, changed 16 gives 16 and so false, while changed 17 gives 17
                    // and changed 0 gives 0, both true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        UiModifier paddedModifier = Layouts.padding(fillWidth, 20.0F, 12.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, true, new AlignmentLambda(2)), Alignments.start, composer, 6);
                        // Folds the 64-bit compound key hash to an int with Long.hashCode, which
                        // XORs the high and low 32 bits. The result is later stored on the column
                        // node.
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        // startNode opens a node group. A fresh node is built from constructor
                        // only while the composer is inserting new content; otherwise the node
                        // already at this position is reused, and the setters below update
                        // whichever node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in a fixed order: measure policy, composition
                        // locals, composite key hash followed by the hash update action, then the
                        // materialized modifier. The later nodes in this method repeat the same
                        // order through ComposeHelpers.setCompositeHash.
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeOps.setLocalMap;
                        NodeUpdates.set(setLocalMap, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                        NodeUpdates.set(setKeyHash, composer, columnHashValue);
                        NodeAction updateHash = NodeOps.updateHash;
                        NodeUpdates.run(updateHash, composer);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        String title = UiResources.string(2131492982, composer);
                        TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyLocal.local)).titleLarge;
                        FontWeightValue weight = FontWeightValue.emphasis;
                        TextViews.text(title, fillWidth, 0L, 0L, null, weight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572912,
                                0, 129980);
                        // The status area is exclusive and checked in priority order. Loading wins
                        // over an error, an error wins over an empty list, and only a non-empty
                        // list shows the count header and the list. Each branch opens its own
                        // replace-group key, so a switch between branches replaces that content
                        // rather than updating it in place.
                        boolean loading = uiState.loading;
                        String error = uiState.error;
                        List items = uiState.items;
                        if (loading) {
                            composer.startReplaceGroup(-38963500);
                            StateViews.loading(UiResources.string(2131492967, composer), composer, 0);
                            composer.endGroup(false);
                        } else if (error != null) {
                            composer.startReplaceGroup(-38797526);
                            StateViews.message(ErrorIcons.error(), UiResources.string(2131492978, composer), error, composer, 0);
                            composer.endGroup(false);
                        } else if (items.isEmpty()) {
                            composer.startReplaceGroup(-38472119);
                            StateViews.message(ViewExtras.emptyIcon(), UiResources.string(2131492976, composer), UiResources.string(2131492975, composer), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-38090261);
                            // Header row for the non-empty list: its children are spaced 8 apart
                            // and top-aligned, and it is built with the same node sequence as the
                            // column.
                            RowPolicy headerPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new AlignmentLambda(2)), Alignments.top, composer, 6);
                            int headerHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap headerLocals = composer.currentLocals();
                            UiModifier headerModifier = ModifierMaterializer.materialize(composer, fillWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setMeasurePolicy, composer, headerPolicy);
                            NodeUpdates.set(setLocalMap, composer, headerLocals);
                            // This one call performs the same hash store and hash update pair that
                            // the column performed in two separate steps.
                            ComposeHelpers.setCompositeHash(headerHash, composer, setKeyHash, composer, updateHash);
                            NodeUpdates.set(setModifier, composer, headerModifier);
                            // Formats the count from a string resource whose single format
                            // argument is the item count; five items pass an array holding 5.
                            String countText = UiResources.formattedString(2131492972, new Object[]{items.size()}, composer);
                            LocalKey colorsLocal = ColorSchemeLocal.local;
                            StateViews.countBadge(countText, ((ColorPalette) composer.consume(colorsLocal)).secondaryContainer, ((ColorPalette) composer.consume(colorsLocal)).onSecondaryContainer, composer, 0);
                            // endGroup(true) closes the header row node. The endGroup(false) after
                            // the list closes the enclosing replace group.
                            composer.endGroup(true);
                            // The list may shrink to zero height but is capped at a height of 420
                            // within the full width.
                            UiModifier listModifier = Sizes.heightIn(fillWidth, 0.0F, 420.0F, 1);
                            SpacedArrangement listArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(2));
                            // The bitwise | makes both change checks run every time. Each check
                            // consumes a slot in the composer, so a short-circuiting || could skip
                            // one and leave later remembered values reading the wrong slots.
                            boolean listChanged = composer.changedInstance(uiState) | composer.changed(selectionState);
                            Object listContent = composer.rememberedValue();
                            // The item-list lambda is rebuilt only when uiState is a different
                            // instance, selectionState changed, or nothing is remembered yet.
                            // Otherwise the cached lambda is reused, so the lazy list is not
                            // handed new content on every recomposition.
                            if (listChanged || listContent == empty) {
                                listContent = new ItemListLambda(uiState, 10, selectionState);
                                composer.updateRememberedValue(listContent);
                            }
                            ComposeUtils.lazyColumn(24582, 494, null, null, listArrangement, null, (Callback) listContent, composer, null, listModifier, null, false);
                            composer.endGroup(false);
                        }
                        UiModifier actionsPadding = Layouts.paddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        RowPolicy actionsPolicy = RowPolicies.create(start, Alignments.centerVertically, composer, 48);
                        int actionsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap actionsLocals = composer.currentLocals();
                        UiModifier actionsModifier = ModifierMaterializer.materialize(composer, actionsPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdates.set(setLocalMap, composer, actionsLocals);
                        ComposeHelpers.setCompositeHash(actionsHash, composer, setKeyHash, composer, updateHash);
                        NodeUpdates.set(setModifier, composer, actionsModifier);
                        // Left side of the action row. With something selected it shows an apply
                        // button; with nothing selected and not loading it shows a refresh button.
                        // In the remaining case it opens an empty replace group, which keeps the
                        // group structure present even though nothing is emitted.
                        if (!((Collection) selected).isEmpty()) {
                            composer.startReplaceGroup(-2132660510);
                            // The apply lambda is rebuilt when the selection holder changes or
                            // selected is a different set instance; it captures both.
                            boolean selectionChanged = composer.changed(selectionState) | composer.changedInstance(selected);
                            Object applySelection = composer.rememberedValue();
                            if (selectionChanged || applySelection == empty) {
                                applySelection = new SelectionApplyLambda(selected, 12, selectionState);
                                composer.updateRememberedValue(applySelection);
                            }
                            Action onApply = (Action) applySelection;
                            // Number of entries that are not excluded.
                            int pendingCount;
                            // An empty list skips the iterator and yields a count of 0 directly.
                            if (items.isEmpty()) {
                                pendingCount = 0;
                            } else {
                                Iterator iterator = items.iterator();
                                pendingCount = 0;
                                // Each entry whose excluded flag is false increments the count.
                                // The ++ then < 0 test catches int overflow past
                                // Integer.MAX_VALUE. If throwCountOverflow returns, throw null
                                // still ends the method with a NullPointerException. For example,
                                // entries [excluded, kept, kept] give 2.
                                while (iterator.hasNext()) {
                                    if (!((ListEntry) iterator.next()).excluded && ++pendingCount < 0) {
                                        Layouts.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // pendingCount > 0 is passed as the third argument, so the apply
                            // button receives true only when at least one listed entry is not
                            // excluded.
                            Buttons.outlinedButton(onApply, null, pendingCount > 0, null, null, null, SharedContent.applyButtonContent, composer, 805306368, 506);
                            composer.endGroup(false);
                        } else if (!uiState.loading) {
                            composer.startReplaceGroup(-2132212963);
                            // The refresh button reuses the shared refresh content and calls the
                            // captured onRefresh action.
                            Buttons.outlinedButton(onRefresh, null, false, null, null, null, SharedContent.refreshButtonContent, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2132007712);
                            composer.endGroup(false);
                        }
                        // A spacer with weight 1 sits between the left-hand button and the confirm
                        // button, so the confirm button ends up at the far end of the row.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        // The confirm click lambda is rebuilt when onConfirm changes or chosen is
                        // a different instance; it captures both.
                        boolean confirmChanged = composer.changed(onConfirm) | composer.changedInstance(chosen);
                        Object confirmClick = composer.rememberedValue();
                        if (confirmChanged || confirmClick == empty) {
                            confirmClick = new ConfirmSelectionLambda(0, onConfirm, chosen);
                            composer.updateRememberedValue(confirmClick);
                        }
                        // The confirm button is passed !chosen.isEmpty() as its third argument.
                        // Its content is a remembered composable lambda that captures chosen.
                        Buttons.filledButton((Action) confirmClick, null, !chosen.isEmpty(), null, null, null, null, null,
                                ComposableLambdas.remember(-2125331822, new ConfirmButtonContentLambda(1, chosen), composer), composer, 805306368, 506);
                        // Closes the action row node and then the outer column node, in reverse of
                        // the order they were opened.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Drawable icon = (Drawable) fifth;
                    ImageSource imageSource = (ImageSource) sixth;
                    Action onTrailingClick = (Action) third;
                    AppInfo app = (AppInfo) fourth;
                    String version = (String) second;
                    String trailingLabel = (String) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The row is padded by 16 and 12, and its children are centered
                        // vertically: a 56-size icon clipped to corners rounded by 8, a 16-size
                        // spacer, then a weighted text column.
                        UiModifier paddedModifier = Layouts.padding(modifier, 16.0F, 12.0F);
                        RowPolicy rowPolicy = RowPolicies.create(start, Alignments.centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeOps.setLocalMap;
                        NodeUpdates.set(setLocalMap, composer, rowLocals);
                        Integer rowHashValue = rowHash;
                        NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                        NodeUpdates.set(setKeyHash, composer, rowHashValue);
                        NodeAction updateHash = NodeOps.updateHash;
                        NodeUpdates.run(updateHash, composer);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        UiResources.drawableImage(icon, ViewHelpers.clip(Sizes.size(modifier, 56.0F), CornerShapes.rounded(8.0F)), composer);
                        Spacers.spacer(composer, Sizes.size(modifier, 16.0F));
                        // Weight 1 with fill true lets the text column take the width left over
                        // after the icon and before any trailing content.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.set(setLocalMap, composer, columnLocals);
                        ComposeHelpers.setCompositeHash(columnHash, composer, setKeyHash, composer, updateHash);
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        UiModifier labelModifier = ViewExtras.lineModifier(fillWidth);
                        String label = app.label();
                        LocalKey typographyLocal = TypographyLocal.local;
                        // The label, version and package lines all read typography and colors from
                        // composition locals; the label uses onSurface, and the other two lines
                        // use onSurfaceVariant with bodySmall.
                        TextStyleSpec labelStyle = ((TypographySet) composer.consume(typographyLocal)).titleMedium;
                        LocalKey colorsLocal = ColorSchemeLocal.local;
                        TextViews.text(label, labelModifier, ((ColorPalette) composer.consume(colorsLocal)).onSurface, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                                48, 24960, 110584);
                        // The version line appears only when version is non-empty, so "1.2" shows
                        // as "v1.2". An empty string takes the empty replace group and draws
                        // nothing.
                        if (version.length() > 0) {
                            composer.startReplaceGroup(-367259995);
                            UiModifier versionModifier = ViewExtras.lineModifier(fillWidth);
                            String versionText = "v".concat(version);
                            TextStyleSpec versionStyle = ((TypographySet) composer.consume(typographyLocal)).bodySmall;
                            TextViews.text(versionText, versionModifier, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, versionStyle,
                                    composer, 48, 24960, 110584);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-366812572);
                            composer.endGroup(false);
                        }
                        UiModifier packageModifier = ViewExtras.lineModifier(fillWidth);
                        String packageName = app.packageName();
                        TextStyleSpec packageStyle = ((TypographySet) composer.consume(typographyLocal)).bodySmall;
                        TextViews.text(packageName, packageModifier, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, packageStyle, composer,
                                48, 24960, 110584);
                        // Closes the text column node; the trailing content that follows belongs
                        // to the outer row.
                        composer.endGroup(true);
                        // Trailing content exists only when imageSource is non-null. Its leading
                        // gap is 12 without a click handler and 4 with one. The content lambda is
                        // remembered once and shared by both sub-branches.
                        if (imageSource != null) {
                            composer.startReplaceGroup(-334605393);
                            Spacers.spacer(composer, Sizes.size(modifier, onTrailingClick == null ? 12.0F : 4.0F));
                            ComposableBlock trailingContent = ComposableLambdas.remember(-1737490136, new TrailingContentLambda(1, imageSource, trailingLabel), composer);
                            // Without a click handler, the content is invoked inline with flags 6.
                            // With one, it is wrapped in a 48-size icon button that runs
                            // onTrailingClick.
                            if (onTrailingClick == null) {
                                composer.startReplaceGroup(-333775647);
                                trailingContent.invoke(composer, Integer.valueOf(6));
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-333707292);
                                IconButtons.iconButton(onTrailingClick, Sizes.size(modifier, 48.0F), false, null, null, ComposableLambdas.remember(1254889061, new IconButtonContentLambda(trailingContent, 6), composer), composer,
                                        1572912, 60);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-333456998);
                            composer.endGroup(false);
                        }
                        // Closes the outer row node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) fifth;
                    Callback onCopy = (Callback) second;
                    String copyText = (String) sixth;
                    ShareHandler onShare = (ShareHandler) fourth;
                    String packageName = (String) third;
                    String className = (String) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The copy lambda captures onCopy and copyText and is rebuilt when either
                        // changes.
                        boolean copyChanged = composer.changed(onCopy) | composer.changed(copyText);
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new CopyLambda(2, onCopy, copyText);
                            composer.updateRememberedValue(copyAction);
                        }
                        Action onCopyClick = (Action) copyAction;
                        Action onShareClick;
                        // With no share handler, the header receives a null share action. The null
                        // and non-null paths use different group keys, so the remembered share
                        // lambda exists only inside the non-null group and is not read on the null
                        // path.
                        if (onShare == null) {
                            composer.startReplaceGroup(957510135);
                            composer.endGroup(false);
                            onShareClick = null;
                        } else {
                            composer.startReplaceGroup(957510136);
                            // The share lambda is rebuilt when the handler, the title or the
                            // copied text changes.
                            boolean shareChanged = composer.changed(onShare) | composer.changed(title) | composer.changed(copyText);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == empty) {
                                shareAction = new ShareLambda(onShare, title, copyText, 2);
                                composer.updateRememberedValue(shareAction);
                            }
                            onShareClick = (Action) shareAction;
                            composer.endGroup(false);
                        }
                        StateViews.header(null, title, onCopyClick, onShareClick, composer, 0, 1);
                        Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        LocalKey colorsLocal = ColorSchemeLocal.local;
                        // The modifier chain is applied in order: full width, a border of width 1
                        // in outlineVariant with corners rounded by 12, a surfaceVariant
                        // background at 0.1 alpha in the same shape, then padding of 10 on all
                        // sides.
                        UiModifier boxModifier = Layouts.paddingAll(Backgrounds.background(Borders.border(fillWidth, 1.0F, ((ColorPalette) composer.consume(colorsLocal)).outlineVariant, CornerShapes.rounded(12.0F)),
                                ColorMath.withAlpha(0.1F, ((ColorPalette) composer.consume(colorsLocal)).surfaceVariant), CornerShapes.rounded(12.0F)), 10.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(6.0F, true, new AlignmentLambda(2)), Alignments.start, composer, 6);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, boxModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.set(NodeOps.setLocalMap, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeUpdates.set(NodeOps.setCompositeKeyHash, composer, columnHashValue);
                        NodeUpdates.run(NodeOps.updateHash, composer);
                        NodeUpdates.set(NodeOps.setModifier, composer, columnModifier);
                        // Two labeled rows with fixed English labels, which the column spaces 6
                        // apart.
                        StateViews.labeledValue("Package", packageName, composer, 6);
                        StateViews.labeledValue("Class", className, composer, 6);
                        // Closes the bordered column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ValueHolder entries = (MutableHolder) sixth;
                    MutableHolder query = (MutableHolder) fifth;
                    ContentPadding padding = (ContentPadding) fourth;
                    ScrollPosition listState = (ScrollPosition) third;
                    ItemHandler handler = (ItemHandler) second;
                    MutableHolder selection = (MutableHolder) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // An empty entries list shows only the empty state. No gesture box or list
                        // is emitted in that branch.
                        if (((List) entries.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1120956127);
                            EmptyViews.emptyState(UiResources.string(2131493728, composer), UiResources.string(2131493726, composer), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1121313526);
                            FillModifier fillSize = Sizes.fillMaxSize;
                            String queryValue = (String) query.getValue();
                            // The tap handler is remembered with no key, so it is created once. It
                            // captures the query holder itself, not the holder's current value.
                            Object tapHandler = composer.rememberedValue();
                            if (tapHandler == empty) {
                                tapHandler = new TapGestureLambda(query, 2);
                                composer.updateRememberedValue(tapHandler);
                            }
                            // The pointer input is keyed by the current query string, so its
                            // gesture handler restarts whenever the query text changes.
                            UiModifier inputModifier = PointerInputs.pointerInput(fillSize, queryValue, (PointerInputEventHandler) tapHandler);
                            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.center, false);
                            int boxHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap boxLocals = composer.currentLocals();
                            UiModifier boxModifier = ModifierMaterializer.materialize(composer, inputModifier);
                            NodeFactory constructor = NodeOps.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                            NodeUpdates.set(NodeOps.setLocalMap, composer, boxLocals);
                            Integer boxHashValue = boxHash;
                            NodeUpdates.set(NodeOps.setCompositeKeyHash, composer, boxHashValue);
                            NodeUpdates.run(NodeOps.updateHash, composer);
                            NodeUpdates.set(NodeOps.setModifier, composer, boxModifier);
                            // The bottom content padding is the captured padding's bottom plus 96;
                            // for example, 16 becomes 112.
                            FixedPadding contentPadding = Layouts.paddingValues(0.0F, padding.bottomPadding() + 96.0F, 7);
                            SpacedArrangement listArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(2));
                            // The items lambda is rebuilt only when the entries holder changes or
                            // handler is a different instance. The query and selection holders are
                            // captured but not checked.
                            boolean listChanged = composer.changed(entries) | composer.changedInstance(handler);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                EntryItemsLambda itemsLambda = new EntryItemsLambda(entries, handler, query, selection, 11);
                                composer.updateRememberedValue(itemsLambda);
                                listContent = itemsLambda;
                            }
                            // The lazy list fills the box and takes its scroll position from the
                            // captured listState.
                            ComposeUtils.lazyColumn(24582, 488, null, null, listArrangement, null, (Callback) listContent, composer, listState, fillSize, contentPadding, false);
                            // Closes the box node, then the replace group that was opened for the
                            // non-empty branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    PickerState picker = (PickerState) fifth;
                    Callback onConfirm = (Callback) second;
                    MutableHolder visibleState = (MutableHolder) sixth;
                    MutableHolder selectedState = (MutableHolder) fourth;
                    MutableHolder draftState = (MutableHolder) third;
                    MutableHolder editingState = (MutableHolder) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String title = UiResources.string(2131493347, composer);
                        List options = picker.options();
                        // The dismiss lambda is remembered with no key, so it is built once and
                        // keeps the same four holders for the lifetime of this slot.
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            DismissLambda dismissLambda = new DismissLambda(visibleState, selectedState, draftState, editingState, 0);
                            composer.updateRememberedValue(dismissLambda);
                            dismiss = dismissLambda;
                        }
                        Action onDismiss = (Action) dismiss;
                        // The select lambda is rebuilt only when picker is a different instance;
                        // the holders it captures are not checked.
                        boolean pickerChanged = composer.changedInstance(picker);
                        Object select = composer.rememberedValue();
                        if (pickerChanged || select == empty) {
                            SelectLambda selectLambda = new SelectLambda(picker, visibleState, selectedState, draftState, editingState, 2);
                            composer.updateRememberedValue(selectLambda);
                            select = selectLambda;
                        }
                        Callback onSelect = (Callback) select;
                        // The confirm lambda is rebuilt when onConfirm changes or picker is a
                        // different instance.
                        boolean confirmChanged = composer.changed(onConfirm) | composer.changedInstance(picker);
                        Object confirm = composer.rememberedValue();
                        if (confirmChanged || confirm == empty) {
                            confirm = new ConfirmLambda(1, picker, onConfirm);
                            composer.updateRememberedValue(confirm);
                        }
                        // The dialog receives the title, the picker's options and the three cached
                        // callbacks.
                        Layouts.choiceDialog(title, options, onDismiss, onSelect, (Callback) confirm, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ValueType type = (ValueType) fifth;
                    FieldSelection selection = (FieldSelection) fourth;
                    ValueEditor editor = (ValueEditor) third;
                    EditScope editScope = (EditScope) second;
                    ValueHolder entryState = (MutableHolder) sixth;
                    ValueHolder fieldsState = (ValueHolder) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A large title, a divider and a 12-high spacer come before the type
                        // selector.
                        TextViews.text(UiResources.string(2131493223, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(TypographyLocal.local)).titleLarge, composer, 0, 0, 131070);
                        SharedContent.divider(null, 0.0F, 0L, composer, 0, 7);
                        Spacers.spacer(composer, Sizes.height(modifier, 12.0F));
                        // -2 selects the key field, -1 keeps the given type, anything else is a field index.
                        int index = selection.index();
                        // Both lookup paths fall back to STRING when no field is found or the
                        // found field's type is null. For example, index 3 looks up key 3 in the
                        // fields map, and a missing entry gives STRING. Index -1 leaves the
                        // captured type unchanged.
                        if (index != -2) {
                            if (index != -1) {
                                FieldDescriptor field = (FieldDescriptor) ((Map) fieldsState.getValue()).get(selection.index());
                                if (field != null) {
                                    type = field.type();
                                    if (type == null) {
                                        type = ValueType.STRING;
                                    }
                                } else {
                                    type = ValueType.STRING;
                                }
                            }
                        } else {
                            FieldDescriptor field = ((EntrySpec) entryState.getValue()).keyField();
                            if (field != null) {
                                type = field.type();
                                if (type == null) {
                                    type = ValueType.STRING;
                                }
                            } else {
                                type = ValueType.STRING;
                            }
                        }
                        // The type-change lambda is rebuilt when the selection, the editor
                        // instance or the edit scope changes.
                        boolean typeChanged = composer.changed(selection) | composer.changedInstance(editor) | composer.changed(editScope);
                        Object typeChange = composer.rememberedValue();
                        if (typeChanged || typeChange == empty) {
                            typeChange = new TypeChangeLambda(editor, editScope, selection, 15);
                            composer.updateRememberedValue(typeChange);
                        }
                        Callback onTypeChange = (Callback) typeChange;
                        TypeList types = ValueType.allTypes();
                        // The label lambda is remembered once with no keys. The item lambda passed
                        // below is created fresh on every run.
                        Object typeLabel = composer.rememberedValue();
                        if (typeLabel == empty) {
                            typeLabel = new TypeLabelLambda(14);
                            composer.updateRememberedValue(typeLabel);
                        }
                        // The selector receives every type from ValueType.allTypes() and the
                        // resolved type as its current value.
                        ViewHelpers.typeSelector(types, type, (Callback) typeLabel, new TypeItemLambda(24), onTypeChange, null, 3, false, composer, 113249280);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ValueHolder firstFlag = (MutableHolder) sixth;
                    ValueHolder secondFlag = (MutableHolder) fifth;
                    MutableHolder keyState = (MutableHolder) fourth;
                    MutableHolder valueState = (MutableHolder) third;
                    MutableHolder extraState = (MutableHolder) second;
                    ConfigHolder configHolder = (ConfigHolder) first;
                    AnimatedScope animatedScope = (AnimatedScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    // When the caller left the scope's change bits (mask 6) unset, they are filled
                    // in here: 4 if the scope differs from last time, 2 if it is the same. For
                    // example, flags 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(animatedScope) ? 4 : 2;
                    }
                    // Continuing the example, 2 & 0x13 is 2, which is not 18, so the body runs.
                    // Only the pattern 18 (scope bit 2 plus bit 16, low bit clear) lets the
                    // composer skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The content is visible only while both Boolean flags are false.
                        boolean visible = !(Boolean) firstFlag.getValue() && !(Boolean) secondFlag.getValue();
                        ComposableBlock content = ComposableLambdas.remember(-106565568, new VisibilityContentLambda(keyState, valueState, extraState, 5), composer);
                        // Forwards the scope's change bits (mask 0xe) and adds the constant
                        // 0x180000; with changed 2, the result is 0x180002.
                        int flags = 0xe & changed | 0x180000;
                        VisibilityViews.animated(animatedScope, visible, null, null, null, null, content, composer, flags, 30);
                        // The second block uses the same visibility test, reading both flags
                        // again, but its content is built around configHolder instead of
                        // extraState.
                        VisibilityViews.animated(animatedScope, !(Boolean) firstFlag.getValue() && !(Boolean) secondFlag.getValue(), null, null, null, null,
                                ComposableLambdas.remember(-36549143, new VisibilityContentLambda(keyState, valueState, configHolder, 6), composer), composer, flags, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds $id 3, the searchable entry list. sixth is the entries holder, fifth the query
     * holder, fourth the content padding, third the scroll state, second the item handler and
     * first the selection holder.
     */
    public ContentLambda2(MutableHolder sixth, MutableHolder fifth, ContentPadding fourth, ScrollPosition third, ItemHandler second, MutableHolder first) {
        this.$id = 3;
        this.sixthCaptured = sixth;
        this.fifthCaptured = fifth;
        this.fourthCaptured = fourth;
        this.thirdCaptured = third;
        this.secondCaptured = second;
        this.firstCaptured = first;
    }

    /**
     * Builds $id 0, the list panel. fifth is the UI state, sixth the selection holder, fourth the
     * selected set, third the refresh action, second the confirm callback and first the chosen
     * list.
     */
    public ContentLambda2(ListUiState fifth, MutableHolder sixth, Set fourth, Action third, Callback second, List first) {
        this.$id = 0;
        this.fifthCaptured = fifth;
        this.sixthCaptured = sixth;
        this.fourthCaptured = fourth;
        this.thirdCaptured = third;
        this.secondCaptured = second;
        this.firstCaptured = first;
    }

    /**
     * Builds $id 5, the type selector. fifth is the fallback type, fourth the field selection,
     * third the editor, second the edit scope, sixth the entry holder and first the fields holder.
     */
    public ContentLambda2(ValueType fifth, FieldSelection fourth, ValueEditor third, EditScope second, MutableHolder sixth, MutableHolder first) {
        this.$id = 5;
        this.fifthCaptured = fifth;
        this.fourthCaptured = fourth;
        this.thirdCaptured = third;
        this.secondCaptured = second;
        this.sixthCaptured = sixth;
        this.firstCaptured = first;
    }

    /**
     * Builds $id 1, the app row. fifth is the icon, sixth the optional image source, third the
     * optional trailing click, fourth the app info, second the version and first the trailing
     * label.
     */
    public ContentLambda2(Drawable fifth, ImageSource sixth, Action third, AppInfo fourth, String second, String first) {
        this.$id = 1;
        this.fifthCaptured = fifth;
        this.sixthCaptured = sixth;
        this.thirdCaptured = third;
        this.fourthCaptured = fourth;
        this.secondCaptured = second;
        this.firstCaptured = first;
    }

    /**
     * Takes $id from the caller, and most parameters are untyped. The caller must therefore pass
     * the types that the selected case casts to; for example, $id 4 needs a PickerState as fifth
     * and a Callback as second.
     */
    public ContentLambda2(Object fifth, Callback second, Object sixth, Object fourth, Object third, Object first, int id) {
        this.$id = id;
        this.fifthCaptured = fifth;
        this.secondCaptured = second;
        this.sixthCaptured = sixth;
        this.fourthCaptured = fourth;
        this.thirdCaptured = third;
        this.firstCaptured = first;
    }
}
