/*
 * A three-argument composable body whose kind field picks one of two renderings. Kind 0 wraps a
 * new instance of itself with kind 1 in a remembered composable lambda and passes it to
 * OverlayWidgets.container, so the outer call draws a container and the inner call draws its
 * content. Kind 1, and any other non-zero kind, draws an option button. The button uses a lazily
 * built outlined translate icon, a label looked up by id and the language read from stateHolder.
 * Case 0 forwards all constructor arguments unchanged to the inner instance.
 */
package unnamed;

import android.content.Context;

public final class ComposeLambdaWrapper implements TriFunction {
   /**
    * Selects the branch in invoke: 0 for the container, any other value for the button.
    */
   public final int kind;
   public final String contentDescription;
   /**
    * Read through ReadableState for the selected language, and also checked for change to decide
    * whether the selection callback must be rebuilt.
    */
   public final ContentSlot stateHolder;
   public final CoroutineScope callbacks;
   public final Context context;

   public ComposeLambdaWrapper(String contentDescription, ContentSlot stateHolder, CoroutineScope callbacks, Context context, int kind) {
      this.kind = kind;
      this.contentDescription = contentDescription;
      this.stateHolder = stateHolder;
      this.callbacks = callbacks;
      this.context = context;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // The three arguments are the receiver scope, the Composer and the packed change flags, cast
      // in that order in each branch.
      switch (this.kind) {
         case 0: {
            LayoutScope scope = (LayoutScope) o;
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            // The body runs only if shouldExecute allows it. With changed = 16 the second argument
            // is false, since 16 & 0x11 is 16. With changed = 17 it is true, since 17 & 0x11 is
            // 17.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               OverlayWidgets.container(null, ComposeUtils2.rememberComposableLambda(2039101618, new ComposeLambdaWrapper(this.contentDescription, this.stateHolder, this.callbacks, this.context, 1), composer), composer, 48, 1);
            } else {
               // Skipping leaves the previously emitted content in place.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ComposeScope scope = (ComposeScope) o;
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ImageVector translateIcon = IconLibrary.translateIcon;
               // The icon is built once and stored in the static IconLibrary.translateIcon, so
               // later compositions reuse it without rebuilding the path.
               if (translateIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Translate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                  SolidColorBrush brush = new SolidColorBrush(ColorValue.DEFAULT_COLOR);
                  // Three closed subpaths make up the glyph; each close ends one before the next
                  // moveTo starts another.
                  PathBuilder path = new PathBuilder(2, false);
                  path.moveTo(12.87F, 15.07F);
                  path.relativeLineTo(-2.54F, -2.51F);
                  path.relativeLineTo(0.03F, -0.03F);
                  path.relativeCurveTo(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
                  path.lineTo(17.0F, 6.0F);
                  path.lineTo(17.0F, 4.0F);
                  path.relativeHorizontalLineTo(-7.0F);
                  path.lineTo(10.0F, 2.0F);
                  path.lineTo(8.0F, 2.0F);
                  path.relativeVerticalLineTo(2.0F);
                  path.lineTo(1.0F, 4.0F);
                  path.relativeVerticalLineTo(1.99F);
                  path.relativeHorizontalLineTo(11.17F);
                  path.curveTo(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
                  path.curveTo(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
                  path.relativeHorizontalLineTo(-2.0F);
                  path.relativeCurveTo(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
                  path.relativeLineTo(-5.09F, 5.02F);
                  path.lineTo(4.0F, 19.0F);
                  path.relativeLineTo(5.0F, -5.0F);
                  path.relativeLineTo(3.11F, 3.11F);
                  path.relativeLineTo(0.76F, -2.04F);
                  path.close();
                  path.moveTo(18.5F, 10.0F);
                  path.relativeHorizontalLineTo(-2.0F);
                  path.lineTo(12.0F, 22.0F);
                  path.relativeHorizontalLineTo(2.0F);
                  path.relativeLineTo(1.12F, -3.0F);
                  path.relativeHorizontalLineTo(4.75F);
                  path.lineTo(21.0F, 22.0F);
                  path.relativeHorizontalLineTo(2.0F);
                  path.relativeLineTo(-4.5F, -12.0F);
                  path.close();
                  path.moveTo(15.88F, 17.0F);
                  path.relativeLineTo(1.62F, -4.33F);
                  path.lineTo(19.12F, 17.0F);
                  path.relativeHorizontalLineTo(-3.24F);
                  path.close();
                  // Attaches the finished path nodes to the builder with the solid brush before
                  // the vector is built and cached.
                  ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0F, 2, 1.0F);
                  translateIcon = builder.build();
                  IconLibrary.translateIcon = translateIcon;
               }

               String label = Strings.getString(2131493889, composer);
               ReadableState state = this.stateHolder;
               LanguageCode selected = (LanguageCode) state.getValue();
               // All three change checks run on every pass because |= does not short-circuit. The
               // callback is recreated when state, callbacks or context changed, or on the first
               // pass when the slot still holds ComposeEmpty.INSTANCE.
               boolean invalid = composer.changed(state);
               CoroutineScope callbacks = this.callbacks;
               invalid |= composer.changedInstance(callbacks);
               Context context = this.context;
               invalid |= composer.changedInstance(context);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == ComposeEmpty.INSTANCE) {
                  remembered = new SwitchLambda3(callbacks, state, context, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onSelect = (Function1) remembered;
               EmptyParams params = new EmptyParams(10);
               // The button gets LanguageCode.TRANSLATE as its option value alongside the current
               // selection and the remembered onSelect callback.
               OverlayWidgets.optionButton(translateIcon, label, this.contentDescription, LanguageCode.TRANSLATE, selected, onSelect, null, params, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
