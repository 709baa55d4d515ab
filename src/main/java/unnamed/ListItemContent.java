/*
 * Draws one list entry as a composable block with three arguments. The block first decides from
 * the incoming change flags whether to run at all. When it runs, it emits a column node that is
 * padded for system bars and cutouts, and scrolls when its constraints are bounded. Inside the
 * column it emits a title, an optional joined summary/subtitle line, an optional description, an
 * action row and an optional badge box. Every optional part opens a replace group with its own
 * key, and every group it opens is closed before it returns.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Captures every value the block needs in its constructor, so one instance can be invoked on each
 * recomposition with only the scope, composer and flags.
 */
public final class ListItemContent implements Function3 {
    public final BoxScope modifier;
    public final ItemLayoutInfo item;
    public final ColorSet colors;
    public final long primaryColor;
    public final long secondaryColor;
    public final int index;
    public final ActionSet actions;
    public final String badge;
    public final long badgeColor;

    public ListItemContent(BoxScope boxScope, ItemLayoutInfo itemLayoutInfo, ColorSet colorSet, long j, long j2, int i, ActionSet actionSet, String str, long j3) {
        this.modifier = boxScope;
        this.item = itemLayoutInfo;
        this.colors = colorSet;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.index = i;
        this.actions = actionSet;
        this.badge = str;
        this.badgeColor = j3;
    }

    /**
     * The first argument is the row scope, the second is the composer and the third holds the
     * change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 rowScope = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 2 and 4 are both clear, the caller left the scope's status unknown, so it is
        // compared here: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(rowScope) ? 4 : 2;
        }
        // The masked flags equal 18 only when bit 2 (unchanged) and bit 16 are set and bit 1 is
        // clear; in every other case the body is asked to run.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean d = ConstraintsUtil.isBounded(rowScope.constraints);
            Modifier2 content = Padding2.INSTANCE;
            // Scrolling is added only under bounded constraints. Each branch uses its own group
            // key, so the composer does not mix up the two shapes across recompositions.
            if (d) {
                composer.startReplaceGroup(-693775317);
                content = Background.verticalScroll(content, Background.rememberScrollState(composer), true);
            } else {
                composer.startReplaceGroup(-693773970);
            }
            composer.endGroup(false);
            Modifier2 fillWidth = SizeModifiers.fillMaxWidth;
            Modifier2 filled = fillWidth.then(content);
            WeakHashMap registry = InsetsRegistry.byView;
            InsetsValue bars = ListItemHelper.insets(composer).bars;
            InsetsValue cutout = ListItemHelper.insets(composer).cutout;
            // The padding covers the union of the system bar and cutout insets, so the column
            // avoids whichever of the two reaches further.
            InsetsUnion union = new InsetsUnion(bars, cutout);
            Modifier2 padded = Background.withPadding(ComposeUtils.thenElement(filled, new InsetsPadding(union, 32)), this.modifier);
            ColumnPolicy policy = TextLayoutFactory.columnPolicy(new RoundedShape(12.0f, true, new Logger(2)), Sentinel.columnAlignment, composer, 6);
            // The key hash, locals and materialized modifier are read before startNode and then
            // written into the node.
            int i = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.localsMap();
            Modifier2 materialized = FlowUtil.materializeModifier(composer, padded);
            ComposeUpdaters.Companion.getClass();
            NodeFactory nodeFactory = SemanticsKeys.nodeFactory;
            composer.startNode();
            // A new node is created only on first insertion. Later passes reuse the existing node
            // and only refresh the values set below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SemanticsUtil.set(SemanticsKeys.setPolicy, composer, policy);
            SemanticsUtil.set(SemanticsKeys.setLocals, composer, locals);
            SemanticsUtil.set(SemanticsKeys.setKeyHash, composer, Integer.valueOf(i));
            SemanticsUtil.apply(SemanticsKeys.applyKeyHash, composer);
            SemanticsUtil.set(SemanticsKeys.setModifier, composer, materialized);
            ItemLayoutInfo itemLayoutInfo = this.item;
            String title = itemLayoutInfo.getTitle();
            ColorSet colorSet = this.colors;
            TypeStyles typeStyles = colorSet.typography;
            // The title uses the title style, recolored with primaryColor.
            ColorUtils.TextLabel(title, null, TextStyleSpec.copy(typeStyles.title, this.primaryColor, 0L, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, null, composer, 0, 1018);
            String summary = StringUtils2.summary(itemLayoutInfo);
            String subtitle = itemLayoutInfo.getSubtitle();
            boolean blank = StringOps.isBlank(summary);
            long j = this.secondaryColor;
            // The line is skipped only when the summary is blank and the subtitle is null or
            // blank.
            if (blank && (subtitle == null || StringOps.isBlank(subtitle))) {
                composer.startReplaceGroup(375955666);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(375676015);
                // The joined text is remembered and rebuilt only when the summary or subtitle
                // changes, or when nothing has been stored yet.
                boolean f = composer.changed(summary) | composer.changed(subtitle);
                Object joined = composer.rememberedValue();
                if (f || joined == ConstantHolder.EMPTY) {
                    // Blank parts become null and are dropped. For example, summary "A" and
                    // subtitle null give "A", while "A" and "B" give "A · B".
                    joined = ListUtils.joinToString(CollectionJoins.listOfNotNull(new String[]{StringOps.isBlank(summary) ? null : summary, (subtitle == null || StringOps.isBlank(subtitle)) ? null : subtitle}), " \u00b7 ", null, null, null, 62);
                    composer.updateRememberedValue(joined);
                }
                // This line uses the body style in secondaryColor, unlike the title.
                ColorUtils.TextLabel((String) joined, null, TextStyleSpec.copy(typeStyles.body, j, 0L, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, null, composer, 0, 1018);
                composer.endGroup(false);
            }
            String description = itemLayoutInfo.getDescription();
            if (description == null || StringOps.isBlank(description)) {
                composer.startReplaceGroup(376176882);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(376056757);
                ColorUtils.TextLabel(description, null, TextStyleSpec.copy(typeStyles.caption, this.primaryColor, 0L, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, null, composer, 0, 1018);
                composer.endGroup(false);
            }
            // The action row receives the item, its index, the colors and the actions.
            ListItemHelper.actions(itemLayoutInfo, this.index, colorSet, null, this.actions, null, composer, 0, 72);
            String str = this.badge;
            // A non-null badge gets its own box node. The box is full width, clipped to the card
            // shape, filled with badgeColor and padded by 14.
            if (str != null) {
                composer.startReplaceGroup(376471878);
                Modifier2 clipped = TextRenderer.clip(fillWidth, colorSet.shapes.card);
                ShapeValue shape = ComposeUtils.rectangleShape;
                Modifier2 badgeModifier = Background.padding(QualifierUtils.background(clipped, this.badgeColor, shape), 14.0f);
                BoxPolicy boxPolicy = BoxAlignment.boxPolicy(Sentinel.boxAlignment, false);
                int i2 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap locals2 = composer.localsMap();
                Modifier2 materialized2 = FlowUtil.materializeModifier(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                SemanticsUtil.set(SemanticsKeys.setPolicy, composer, boxPolicy);
                SemanticsUtil.set(SemanticsKeys.setLocals, composer, locals2);
                TextUtils2.setCompositeKeyHash(i2, composer, SemanticsKeys.setKeyHash, composer, SemanticsKeys.applyKeyHash);
                SemanticsUtil.set(SemanticsKeys.setModifier, composer, materialized2);
                // The badge text uses the caption style in secondaryColor.
                ColorUtils.TextLabel(str, null, TextStyleSpec.copy(typeStyles.caption, j, 0L, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, null, composer, 0, 1018);
                // The first call closes the box node and the second closes the badge's replace
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(376883186);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            // Skipping keeps the output of the previous run unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
