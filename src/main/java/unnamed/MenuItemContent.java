/*
 * Composable content lambda that takes padding, a composer and change flags. It emits one layout
 * node whose modifier scrolls and pads, then renders five remembered sections in a fixed order,
 * each built from a subset of the stored fields, followed by an empty content entry. The
 * constructor only stores its arguments. All work happens in invoke, which skips to the group end
 * when the composer reports nothing to run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class MenuItemContent implements TriFunction
{
    public final Context context;
    public final LaunchScope shape;
    public final String description;
    public final ContentSlot colors;
    public final boolean selected;
    public final ContentSlot labelContent;
    public final boolean enabled;
    public final ContentSlot border;
    public final ContentSlot tonalContent;
    public final Integer maxLines;
    public final UnaryFunction interactionSource;
    public final FlagReader dividerContent;
    public final ContentSlot leadingContent;
    public final FlagReader textStyle;
    public final FlagReader contentPadding;
    public final ContentSlot supportingText;
    public final ContentSlot elevation;
    public final String title;
    public final FlagReader badgeContent;
    public final ContentSlot icon;
    public final ContentSlot trailingContent;
    public final boolean checked;
    public final FlagReader overlayContent;
    public final Resources resources;
    public final ContentSlot trailingIcon;

    public MenuItemContent(final String title, final String description, final ContentSlot icon, final ContentSlot trailingIcon, final LaunchScope shape, final boolean enabled, final ContentSlot colors, final ContentSlot elevation, final ContentSlot border, final ContentSlot contentPadding, final ContentSlot leadingContent, final ContentSlot trailingContent, final ContentSlot supportingText, final ContentSlot textStyle, final boolean selected, final Integer maxLines, final UnaryFunction interactionSource, final Context context, final ContentSlot labelContent, final Resources resources, final ContentSlot overlayContent, final boolean checked, final ContentSlot dividerContent, final ContentSlot badgeContent, final ContentSlot tonalContent) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingText = supportingText;
        this.textStyle = textStyle;
        this.selected = selected;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.context = context;
        this.labelContent = labelContent;
        this.resources = resources;
        this.overlayContent = overlayContent;
        this.checked = checked;
        this.dividerContent = dividerContent;
        this.badgeContent = badgeContent;
        this.tonalContent = tonalContent;
    }

    @Override
    public final Object invoke(final Object paddingArg, final Object composerArg, final Object changedArg) {
        final ContentPadding padding = (ContentPadding) paddingArg;
        final CompositionWriter composer = (CompositionWriter) composerArg;
        int changed = (Integer) changedArg;
        // When the caller's bits under mask 0x6 say nothing about the padding, the composer is
        // asked directly: 4 records a change, 2 records none.
        if ((changed & 0x6) == 0) {
            int paddingChanged;
            if (composer.changed(padding)) {
                paddingChanged = 4;
            }
            else {
                paddingChanged = 2;
            }
            changed |= paddingChanged;
        }
        // The second argument is false only when the bits under mask 0x13 equal exactly 0x12, for
        // example 0x10 plus the unchanged marker 2 with bit 0x1 clear; changed 0x14 masks to 0x10
        // and gives true.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
            // The modifier chain applies the scroll first and the padding second, on top of
            // Colors.base.
            final Modifier2 scrolled = Background.scrollable(Colors.base, Background.rememberScroll(composer), true);
            final float top = padding.topPadding();
            final float bottom = padding.bottomPadding();
            // Horizontal padding is a fixed 12 on each side, while vertical padding adds 8 above
            // and 24 below the incoming values; a top of 16 and a bottom of 10 become 24 and 34.
            final Modifier2 padded = Background.padding(scrolled, new InsetValues(12.0f, top + 8.0f, 12.0f, bottom + 24.0f));
            final TextLayout measurePolicy = TextLayoutFactory.create(new RoundedShape(12.0f, true, new Logger(2)), Dimens.alignStart, composer, 6);
            // The composer's long compound key hash is folded to an int with Long.hashCode for the
            // node's key slot.
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalsMap locals = composer.currentLocals();
            final Modifier2 modifier = FlowUtil.materialize(composer, padded);
            UiNodeHolder.companion.getClass();
            final NodeConstructor constructor = ComposeUpdaters.constructor;
            // Keep this order: start the reusable node, then create a node when inserting or reuse
            // the current one otherwise, then the property updates, the sections and endNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set first, then reuseHash is applied, then
            // the modifier is set.
            SemanticsUtil.update(ComposeUpdaters.setMeasurePolicy, composer, measurePolicy);
            SemanticsUtil.update(ComposeUpdaters.setLocals, composer, locals);
            SemanticsUtil.update(ComposeUpdaters.setKeyHash, composer, hashCode);
            SemanticsUtil.apply(ComposeUpdaters.reuseHash, composer);
            SemanticsUtil.update(ComposeUpdaters.setModifier, composer, modifier);
            // Each section lambda is remembered under its own fixed integer key, so these keys
            // stay distinct and unchanged across recompositions; the header receives title,
            // description, both icons and 16.
            ComposeUtils2.render(ComposeUtils2.rememberComposableLambda(952166332, new HeaderSectionLambda(this.title, this.description, this.icon, this.trailingIcon, 16), composer), composer, 6);
            ComposeUtils2.render(ComposeUtils2.rememberComposableLambda(-1183155597, new OptionsSectionLambda(this.shape, this.enabled, this.colors, this.icon, this.elevation, this.border, this.contentPadding, this.leadingContent, this.trailingContent, this.supportingText, this.textStyle), composer), composer, 6);
            ComposeUtils2.render(ComposeUtils2.rememberComposableLambda(-534928140, new DetailsSectionLambda(this.enabled, this.selected, this.maxLines, this.interactionSource, this.shape, this.border, this.trailingContent, this.context, this.elevation, this.icon), composer), composer, 6);
            // Only this fourth section receives the Resources; it also gets the Context, which the
            // third section receives as well.
            ComposeUtils2.render(ComposeUtils2.rememberComposableLambda(113299317, new SwitchComposableLambda(this.labelContent, this.contentPadding, this.textStyle, this.context, this.resources, this.icon, this.overlayContent), composer), composer, 6);
            ComposeUtils2.render(ComposeUtils2.rememberComposableLambda(761526774, new FooterSectionLambda(this.checked, this.shape, this.overlayContent, this.dividerContent, this.badgeContent, this.tonalContent), composer), composer, 6);
            // An empty content entry follows the five sections before the node is closed.
            ComposeUtils2.render(StateFlowFactory.emptyContent, composer, 6);
            composer.endNode(true);
        }
        else {
            // When nothing needs to run, the composer skips past this group's content without
            // emitting anything.
            composer.skipToGroupEnd();
        }
        // Every path returns the shared unit value.
        return UnitValue.INSTANCE;
    }
}
