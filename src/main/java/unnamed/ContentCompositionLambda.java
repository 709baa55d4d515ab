/*
 * Composable content lambda that emits one layout node and fills it with two drawn children. The
 * constructor captures the styling values. invoke is called by the composer with the group's
 * change flags and either composes the node or skips the whole group. The primary child is sized
 * from the padding insets and the elevation. The secondary child uses filtered insets and maxWidth
 * minus elevation, and each child gets a remembered draw callback.
 */
package unnamed;

public final class ContentCompositionLambda implements SuspendFunction2 {
   public final IntrinsicSizeProvider padding;
   public final float elevation;
   public final long containerColor;
   public final Shape shape;
   public final MinSize textStyle;
   public final boolean enabled;
   public final Shape border;
   public final Shape background;
   public final float maxWidth;
   public final Modifier3 interactionSource;
   public final float radius;
   public final Shape content;

   public ContentCompositionLambda(IntrinsicSizeProvider intrinsicSizeProvider, float f, long j, Shape shape, MinSize textStyle, boolean z, Shape border, Shape background, float f2, Modifier3 interactionSource, float f3, Shape shape2) {
      this.padding = intrinsicSizeProvider;
      this.elevation = f;
      this.containerColor = j;
      this.shape = shape;
      this.textStyle = textStyle;
      this.enabled = z;
      this.border = border;
      this.background = background;
      this.maxWidth = f2;
      this.interactionSource = interactionSource;
      this.radius = f3;
      this.content = shape2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int intValue = (Integer) obj2;
      // Bit 0 of the flags and whether the low two bits differ from 2 go to shouldCompose. For
      // example, flags 2 pass 0 and false. When it declines, the else branch skips to the group
      // end.
      if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
         TextLayout layout = TextLayoutFactory.measurePolicy(Arrangement.top, Dimens.start, composer, 0);
         // The composer's compound key hash becomes the key-hash value written to the node below.
         Integer num = Long.hashCode(composer.compoundKeyHash);
         PersistentHashMap locals = composer.currentLocals();
         Padding2 padding2 = Padding2.instance;
         Modifier2 modifier = FlowUtil.materialize(composer, padding2);
         UiNode.companion.getClass();
         SemanticsKey nodeKey = SemanticsKeys.factory;
         // startNode is paired with endNode(true) at the end of this branch. While inserting, a
         // fresh node is built from the factory, and otherwise the existing node is reused.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeKey);
         } else {
            composer.reuseNode();
         }
         // The node's measure policy, locals and key hash are written through
         // SemanticsUtil.update, then the onReuse action is applied, and finally the materialized
         // modifier is set.
         SemanticsUtil.update(SemanticsKeys.setMeasurePolicy, composer, layout);
         SemanticsUtil.update(SemanticsKeys.setLocals, composer, locals);
         SemanticsUtil.update(SemanticsKeys.setKeyHash, composer, num);
         SemanticsUtil.applyAction(SemanticsKeys.onReuse, composer);
         SemanticsUtil.update(SemanticsKeys.setModifier, composer, modifier);
         IntrinsicSizeProvider intrinsicSizeProvider = this.padding;
         Modifier2 verticalScroll = TextRenderer.fillWidth(ThemeHolder.insetsPadding(padding2, intrinsicSizeProvider));
         float f = this.elevation;
         Modifier2 semantics2 = Colors.sizeIn(verticalScroll, 0.0f, f, 1);
         // On first composition rememberedValue yields the empty marker, so a ShadowState is
         // created and stored. Later recompositions get that same instance back.
         Object sVar = composer.rememberedValue();
         if (sVar == ConstantHolder.empty) {
            sVar = new ShadowState();
            composer.updateRememberedValue(sVar);
         }
         // The container color is passed three times to drawPrimary.
         long j = this.containerColor;

         ContentDrawer.drawPrimary(semantics2, (DrawCallback) sVar, j, j, j, this.shape, this.textStyle, this.enabled, this.border, this.background, composer, 918552576);
         // The secondary child's bound is maxWidth minus elevation. For example, maxWidth 56 and
         // elevation 8 give 48.
         Modifier2 d = Colors.sizeIn(TextRenderer.fillWidth(ThemeHolder.insetsPadding(padding2, new SideFilteredInsets(intrinsicSizeProvider, 15))), 0.0f, this.maxWidth - f, 1);
         Modifier3 modifier3 = this.interactionSource;
         // The InteractionHolder is rebuilt whenever interactionSource changed since the last
         // composition, not only on first composition, so it always wraps the current source.
         boolean f2 = composer.changed(modifier3);
         Object sVar2 = composer.rememberedValue();
         if (f2 || sVar2 == ConstantHolder.empty) {
            sVar2 = new InteractionHolder(modifier3);
            composer.updateRememberedValue(sVar2);
         }
         ContentDrawer.drawSecondary(d, (DrawCallback) sVar2, this.radius, this.content, composer, 0);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
