/*
 * Draws one item card as a composable lambda. A column holds a row with a label pill, whose string
 * depends on whether the state's item list is empty, and an optional second pill for the state's
 * description. A pulse indicator follows, then a rounded, bordered surface whose body is a
 * SettingsCardContent built from the same style, state, actions, index and elevation. The column
 * and the row each bind their layout policy, locals, hash and modifier to the composer through the
 * same sequence of SemanticsKeys properties.
 */
package unnamed;

import java.util.List;

public final class ItemCardContent implements TriFunction {
   public final PreviewPanelColors style;
   public final ItemCardState state;
   public final ColorPair startColor;
   public final ColorPair endColor;
   public final List actions;
   public final int index;
   public final float elevation;

   public ItemCardContent(PreviewPanelColors style, ItemCardState state, ColorPair startColor, ColorPair endColor, List actions, int index, float elevation) {
      this.style = style;
      this.state = state;
      this.startColor = startColor;
      this.endColor = endColor;
      this.actions = actions;
      this.index = index;
      this.elevation = elevation;
   }

   /**
    * Callers must pass a ComposeScope, an re2 composer and an Integer for changed, because all
    * three are cast without checks.
    */
   public Object invoke(Object scope, Object composerObject, Object changed) {
      scope = (ComposeScope)scope;
      re2 composer = (re2)composerObject;
      // The second argument is false only when bits 1 and 16 of changed are exactly 16. For
      // example, changed = 16 gives 16 & 17 = 16, so false, while changed = 17 gives true. When
      // the call returns false, nothing is drawn and only composer.V runs.
      if (composer.S((Integer)changed & 1, ((Integer)changed & 17) != 16)) {
         // The same fillModifier is used again as the row's modifier and as the card surface's
         // modifier further down.
         IntNodeElement fillModifier = k26.a;
         Modifier2 outerModifier = Background.Z(fillModifier, 16.0F);
         TextLayout columnPolicy = TextLayoutFactory.a(new RoundedShape(6.0F, true, new iw1(2)), Dimens.x, composer, 6);
         int columnHash = Long.hashCode(composer.T);
         bm4 columnLocals = composer.l();
         outerModifier = FlowUtil.F(composer, outerModifier);
         ComposeUpdaters.updaterNodes.getClass();
         SemanticsKey layoutKey = SemanticsKeys.layoutKey;
         composer.e0();
         if (composer.S) {
            composer.k(layoutKey);
         } else {
            composer.n0();
         }

         // The order is policy, locals, hash, iconKey, then modifier, and the row below repeats it
         // with its own values.
         SemanticsProperty titleProperty = SemanticsKeys.titleProperty;
         SemanticsUtil.H(titleProperty, composer, columnPolicy);
         SemanticsProperty labelProperty = SemanticsKeys.labelProperty;
         SemanticsUtil.H(labelProperty, composer, columnLocals);
         SemanticsProperty countProperty = SemanticsKeys.countProperty;
         SemanticsUtil.H(countProperty, composer, columnHash);
         SemanticsAction iconKey = SemanticsKeys.iconKey;
         SemanticsUtil.D(iconKey, composer);
         SemanticsProperty styleProperty = SemanticsKeys.styleProperty;
         SemanticsUtil.H(styleProperty, composer, outerModifier);
         // The row gets its own policy, hash, locals and modifier, taken from the composer after
         // the column has been set up.
         fl5 rowPolicy = RowLayout.a(wr.g, Dimens.v, composer, 54);
         int rowHash = Long.hashCode(composer.T);
         bm4 rowLocals = composer.l();
         Modifier2 rowModifier = FlowUtil.F(composer, fillModifier);
         composer.e0();
         if (composer.S) {
            composer.k(layoutKey);
         } else {
            composer.n0();
         }

         SemanticsUtil.H(titleProperty, composer, rowPolicy);
         SemanticsUtil.H(labelProperty, composer, rowLocals);
         // This call takes the same rowHash, countProperty and iconKey that the column binds with
         // two separate calls.
         TextUtils2.bindAndRegister(rowHash, composer, countProperty, composer, iconKey);
         SemanticsUtil.H(styleProperty, composer, rowModifier);
         // Empty and non-empty states use different group keys and string resources.
         int groupKey;
         int stringId;
         if (this.state.items.isEmpty()) {
            groupKey = -1523439043;
            stringId = 2131493182;
         } else {
            groupKey = -1523332806;
            stringId = 2131493184;
         }

         // The key and resource id picked above are both passed here, so the label text and its
         // group always change together.
         String label = TextUtils2.applyAndFormat(composer, groupKey, stringId, composer, false);
         long startContent = this.startColor.content;
         ColorKey typographyKey = ContentStyleKey.INSTANCE;
         TextStyleValue bodyStyle = ((TypographyTokens)composer.j(typographyKey)).bodyStyle;
         long startBackground = this.startColor.background;
         tj5 pillShape = CornerShapes.roundedCorners(999.0F);
         z04 modifierBase = z04.b;
         // The label pill gets 10 and 4 from Background.a0, while the description pill gets 9 and
         // 4. The last mask differs from the description call's mask by 128, and that call passes
         // na2.d where this one passes null.
         TextBlocks.b(label, Background.a0(BuilderMarkers.o(modifierBase, startBackground, pillShape), 10.0F, 4.0F), startContent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
         String description = this.state.description;
         // A null description draws no second pill, but still makes the same b0 then p(false)
         // calls as the other branch, with a key that is one lower.
         if (description == null) {
            composer.b0(-1522743559);
            composer.p(false);
         } else {
            composer.b0(-1522743558);
            long endContent = this.endColor.content;
            TextStyleValue endStyle = ((TypographyTokens)composer.j(typographyKey)).bodyStyle;
            Modifier2 pillModifier = Background.a0(BuilderMarkers.o(modifierBase, this.endColor.background, CornerShapes.roundedCorners(999.0F)), 9.0F, 4.0F);
            TextBlocks.b(description, pillModifier, endContent, 0L, null, null, na2.d, 0L, null, 0L, 0, false, 0, 0, endStyle, composer, 0, 0, 130936);
            composer.p(false);
         }

         composer.p(true);
         ComposeHelpersKt.PulseIndicator(null, 0.0F, ColorValue.b(0.14F, ((Style)composer.j(SpacingKey.INSTANCE)).spacing), composer, 0, 3);
         // The surface has 16-unit corners, a body colour animated from style.body and a 1.0
         // border from style.border. Its content is a remembered lambda with key -1508112654 that
         // wraps SettingsCardContent.
         NodeUpdater.e(fillModifier, CornerShapes.roundedCorners(16.0F), AnimationVectorKt.w(this.style.body, composer), null, ColorFactory.c(1.0F, this.style.border), ComposeUtils2.rememberComposableLambda(-1508112654, new SettingsCardContent(this.style, this.state, this.actions, this.index, this.elevation), composer), composer, 196614, 8);
         composer.p(true);
      } else {
         composer.V();
      }

      return pw6.a;
   }
}
