/*
 * Renders a details card for a method config in three nested steps chosen by caseIndex. The
 * default case hands title, details and both actions to TextRenderer.renderDetails. Case 0 builds
 * a surface with 16 padding and 12-unit rounded corners whose content is a case 1 copy of this
 * lambda. Case 1 lays out a column of labelled fields (title, method name, joined parameters,
 * return type, static flag), followed by a divider and a row holding the two actions. invoke
 * expects a re2 as its first argument and an Integer of flags as its second.
 */
package unnamed;

public final class DetailsContentLambda implements cd2 {
    /**
     * Branch selector for invoke: 0 builds the surface, 1 the column content, and any other value
     * delegates to TextRenderer.renderDetails.
     */
    public final int caseIndex;
    public final String title;
    public final MethodInfo details;
    public final Action primaryAction;
    public final Action secondaryAction;

    // The index argument is ignored; this variant always runs the default case.
    public DetailsContentLambda(String str, MethodInfo methodInfo, Action action, Action action2, int i) {
        this.caseIndex = 2;
        this.title = str;
        this.details = methodInfo;
        this.primaryAction = action;
        this.secondaryAction = action2;
    }

    /**
     * The trailing byte only tells this overload apart from the one above, so here the caller's
     * index is stored; case 0 uses it to create its case 1 content.
     */
    public DetailsContentLambda(String str, MethodInfo methodInfo, Action action, Action action2, int i, byte b) {
        this.caseIndex = i;
        this.title = str;
        this.details = methodInfo;
        this.primaryAction = action;
        this.secondaryAction = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pw6 unit = pw6.a;
        MethodInfo methodInfo = this.details;
        String str = this.title;
        switch (this.caseIndex) {
            case 0:
                re2 composer = (re2) obj;
                int flags = ((Integer) obj2).intValue();
                // Only bits 0 and 1 of the flags are read. Bit 0 goes to S as is, and the second
                // argument is false only when the low two bits equal 2; for example, flags 2 gives
                // false and flags 3 gives true.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    float f = 16;
                    // The inner content is a fresh lambda with caseIndex 1 carrying the same
                    // title, details and actions, wrapped by rememberComposableLambda under a
                    // fixed key.
                    DetailsContentLambda detailsContentLambda = new DetailsContentLambda(str, methodInfo, this.primaryAction, this.secondaryAction, 1, (byte) 0);
                    // The surface color is the color field of the Style found under
                    // Resolver.SPACING.
                    long j = ((Style) composer.j(Resolver.SPACING)).color;
                    CornerShape roundedCornerShape = CornerShapes.roundedCorners(12.0f);
                    Surfaces.surface(Background.padding(k26.a, f), roundedCornerShape, j, 0L, 0.0f, 0.0f, null, ComposeUtils2.rememberComposableLambda(205150863, detailsContentLambda, composer), composer, 12582918, 120);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                re2 composer2 = (re2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 spaced = Background.padding(Padding2.DEFAULT, 24.0f);
                    Column column = TextLayoutFactory.create(wr.c, Dimens.columnAlignment, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    bm4 currentLocals = composer2.l();
                    Modifier2 wrap = FlowUtil.wrap(composer2, spaced);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey = SemanticsKeys.createNode;
                    // After e0, the composer's S field chooses between k with the shared
                    // semanticsKey and n0. Then the layout, locals, key hash, dispose action and
                    // wrapped modifier are set in that order, and the row below repeats the same
                    // steps.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(semanticsKey);
                    } else {
                        composer2.n0();
                    }
                    SemanticsUtil.setValue(SemanticsKeys.textLayout, composer2, column);
                    SemanticsUtil.setValue(SemanticsKeys.locals, composer2, currentLocals);
                    SemanticsUtil.setValue(SemanticsKeys.hash, composer2, Integer.valueOf(compositeKeyHash));
                    SemanticsUtil.setAction(SemanticsKeys.dispose, composer2);
                    SemanticsUtil.setValue(SemanticsKeys.position, composer2, wrap);
                    String resolve = Strings.resolve(R.string.risk_preview_config_details_label, composer2);
                    zu6 typography = (zu6) composer2.j(ThemeKey.INSTANCE);
                    MinSize minSize = typography.f;
                    Style style = (Style) composer2.j(Resolver.SPACING);
                    long j2 = style.contentColor;
                    // The heading uses typography field f and the Style's content color, and only
                    // its bottom padding is set to 16; the other three sides are 0.
                    Modifier2 paddingOf = Background.paddingOf(Padding2.DEFAULT, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    TextField.render(resolve, paddingOf, j2, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, minSize, composer2, 48, 0, 131064);
                    TextRenderer.label(Strings.resolve(R.string.risk_preview_config_name, composer2), str, composer2, 0);
                    TextRenderer.label(Strings.resolve(R.string.risk_preview_config_method, composer2), methodInfo.name, composer2, 0);
                    // Parameters appear as one string joined with ", ", so two parameters int and
                    // String display as int, String.
                    TextRenderer.label(Strings.resolve(R.string.risk_preview_config_params, composer2), CollectionJoins.join(methodInfo.parameters, ", ", null, null, null, 62), composer2, 0);
                    TextRenderer.label(Strings.resolve(R.string.risk_preview_config_return, composer2), methodInfo.returnType, composer2, 0);
                    // The static flag selects one of two string resources, so the label shows
                    // resolved text rather than true or false.
                    TextRenderer.label(Strings.resolve(R.string.risk_preview_config_static, composer2), Strings.resolve(methodInfo.isStatic ? 2131493289 : 2131493287, composer2), composer2, 0);
                    Dividers.render(composer2, k26.c(Padding2.DEFAULT, 24.0f));
                    Row row = RowLayout.create(wr.g, Dimens.rowAlignment, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.T);
                    bm4 rowLocals = composer2.l();
                    Modifier2 rowModifier = FlowUtil.wrap(composer2, k26.a);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(semanticsKey);
                    } else {
                        composer2.n0();
                    }
                    SemanticsUtil.setValue(SemanticsKeys.textLayout, composer2, row);
                    SemanticsUtil.setValue(SemanticsKeys.locals, composer2, rowLocals);
                    CompositeKeys.updateHash(rowKeyHash, composer2, SemanticsKeys.hash, composer2, SemanticsKeys.dispose);
                    SemanticsUtil.setValue(SemanticsKeys.position, composer2, rowModifier);
                    Action action = this.primaryAction;
                    mo0 shape = l05.g;
                    // The two action calls take identical arguments apart from the shape: l05.g
                    // for the primary and l05.h for the secondary.
                    StateFlowFactory.create(action, null, false, null, null, null, null, null, shape, composer2, 805306368, 510);
                    Action action2 = this.secondaryAction;
                    mo0 shape2 = l05.h;
                    StateFlowFactory.create(action2, null, false, null, null, null, null, null, shape2, composer2, 805306368, 510);
                    // Two p(true) calls follow, one for each of the two e0 calls made for the
                    // column and the row.
                    composer2.p(true);
                    composer2.p(true);
                    return unit;
                }
                composer2.V();
                return unit;
            default:
                re2 composer3 = (re2) obj;
                ((Integer) obj2).intValue();
                // This case passes fixed flags from CompositionKeyHelper.updateFlags(65) rather
                // than the caller's.
                TextRenderer.renderDetails(str, methodInfo, this.primaryAction, this.secondaryAction, composer3, CompositionKeyHelper.updateFlags(65));
                return unit;
        }
    }
}
