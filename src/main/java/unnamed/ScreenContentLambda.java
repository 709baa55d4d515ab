/*
 * Composable content for a dialog-like screen, with one class serving two roles chosen by kind.
 * The kind 0 form draws a padded surface that is full width but capped in width, using the theme's
 * default shape and the background and foreground colors. Its content is a kind 1 copy of its own
 * fields. The kind 1 form emits a column holding a scrollable box that renders the body slot,
 * followed by a button that shows the label and calls onButtonClick. Both forms return Unit and
 * skip their work when the composer declines to execute.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {
   /**
    * 0 for the outer surface and 1 for the inner column. It is set only by which constructor runs,
    * since both constructors take the same field types in a different order.
    */
   public final int kind;
   public final DialogStyle style;
   public final Colors colors;
   public final ScrollState scrollState;
   public final Function0 onButtonClick;
   public final ComposableSlot body;
   public final SlotState bodyState;
   public final String buttonLabel;

   public ScreenContentLambda(ScrollState scrollState, Colors colors, Function0 onButtonClick, ComposableSlot body, SlotState bodyState, DialogStyle style, String buttonLabel) {
      this.kind = 1;
      this.scrollState = scrollState;
      this.colors = colors;
      this.onButtonClick = onButtonClick;
      this.body = body;
      this.bodyState = bodyState;
      this.style = style;
      this.buttonLabel = buttonLabel;
   }

   public ScreenContentLambda(Colors colors, DialogStyle style, ScrollState scrollState, Function0 onButtonClick, ComposableSlot body, SlotState bodyState, String buttonLabel) {
      this.kind = 0;
      this.colors = colors;
      this.style = style;
      this.scrollState = scrollState;
      this.onButtonClick = onButtonClick;
      this.body = body;
      this.bodyState = bodyState;
      this.buttonLabel = buttonLabel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The changed bits tell the composer whether inputs moved. When it declines to execute,
         // skipToGroupEnd keeps the content emitted before.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Shape shape = ((Shapes)composer.consume(ShapeLocals.LOCAL_SHAPES)).defaultShape;
            Colors colors = this.colors;
            long background = colors.background;
            long foreground = colors.foreground;
            DialogStyle style = this.style;
            // Throws NullPointerException here if the style has no details, before anything is
            // emitted.
            style.details.getClass();
            // Width is capped at 560 with no minimum (NaN), then the surface fills the available
            // width up to that cap. The inner lambda is remembered under a fixed key, so
            // recompositions reuse it.
            Surfaces.surface(UiUtils.padding(SizeModifiers.constrainWidth(modifier, Float.NaN, 560.0F).then(SizeModifiers.fullWidth), 16.0F, 8.0F), shape, background, foreground, 0.0F, 0.0F, null, ComposableLambdas.remember(-56224833, new ScreenContentLambda(this.scrollState, colors, this.onButtonClick, this.body, this.bodyState, style, this.buttonLabel), composer), composer, 12582912, 112);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column node.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Materializer.materialize(composer, modifier);
            UiNodes.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Reuses the existing node on recomposition and creates one only while inserting. The
            // setters below then configure whichever node is current.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, columnKeyValue);
            NodeHook applyHook = UiNodeSetters.applyHook;
            NodeUpdater.apply(applyHook, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);
            Object remembered = composer.rememberedValue();
            // The slot holds EMPTY on first composition, so a new interaction source is created
            // then and the remembered one is reused afterwards.
            InteractionSource interactionSource = (InteractionSource)(remembered == SlotMarkers.EMPTY ? InteractionSources.createRemembered(composer) : remembered);
            // Weight 1 lets the box take the column's remaining height, leaving room for the
            // button emitted after it, while scrollState drives the scrolling.
            UiModifier boxModifier = UiUtils.scroll(InteractionModifiers.withInteraction(Indications.indication(modifier, interactionSource, (Indication)composer.consume(Indications.LOCAL)), true, interactionSource).then(new WeightModifier(1.0F, false)), this.scrollState, true);
            // Scrollable box holding the body.
            SingleContentMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocals();
            UiModifier materializedBox = Materializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdates.setKeyAndApply(boxKey, composer, setCompositeKeyHash, composer, applyHook);
            NodeUpdater.set(setModifier, composer, materializedBox);
            UiModifier bodyModifier = UiUtils.paddingOf(modifier, this.style.spacing.contentPadding);
            // The body is rendered with a zero changed mask, inside the style's content padding.
            Integer bodyChanged = 0;
            this.body.render(this.bodyState, bodyModifier, composer, bodyChanged);
            // Closes the box first, so the button becomes the column's next child rather than part
            // of the scrolling content.
            composer.endNode(true);
            HorizontalAlignment buttonAlignment = Alignments.buttonAlignment;
            UiModifier buttonModifier = UiUtils.padding(new AlignModifier(buttonAlignment), 8.0F, 4.0F);
            ContentPadding buttonPadding = ButtonStyles.contentPadding;
            ButtonColors buttonColors = ButtonStyles.colors(this.colors.accent, composer);
            ComposableLambda buttonContent = ComposableLambdas.remember(-472964046, new TextContent(this.buttonLabel, 6), composer);
            Buttons.button(this.onButtonClick, buttonModifier, false, null, buttonColors, null, buttonContent, composer, 805306368, 492);
            // Closes the outer column opened at the start of this branch.
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
