/*
 * A three-argument function whose switchId picks one of six UI bodies, all reading the shared
 * FlagReader through getValue. Each body runs only when composer.shouldExecute allows; otherwise
 * it skips to the group end, and every case returns UnitValue.INSTANCE. Case 0 draws a ButtonStyle
 * and case 1 renders a field for a ListingState with a remembered callback. Cases 2 and 3 format
 * the value as an int with different string resources, case 4 shows an item count above a pulse
 * indicator, and the default shows a toggle driven by a Boolean.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class ComposableContent2 implements TriFunction {
   public final int switchId;
   public final FlagReader state;

   public ComposableContent2(int switchId, FlagReader state) {
      this.switchId = switchId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      int switchId = this.switchId;
      UnitValue unit = UnitValue.INSTANCE;
      FlagReader state = this.state;
      switch (switchId) {
         case 0: {
            LayoutScope layoutScope = (LayoutScope)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            // The second argument is false only when flags masked with 17 equals exactly 16.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               ButtonStyle style = (ButtonStyle)state.getValue();
               int sdkInt = Build.VERSION.SDK_INT;
               // Throws NullPointerException here when the state holds null, before any drawing
               // starts.
               style.getClass();
               // Below API 33 the LiquidGlass style is drawn as Floating
               StreamCopier.draw(
                  style == ButtonStyle.LiquidGlass && sdkInt < 33 ? ButtonStyle.Floating : style,
                  Background.padding(Colors.base, 12.0F, 4.0F),
                  composer,
                  48
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            BoxContentScope boxScope = (BoxContentScope)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            // When both bits of mask 6 are clear, the code asks the composer whether boxScope
            // changed and sets bit 4 if it did or bit 2 if not. For example, flags 0 with a
            // changed scope become 4, and then (4 & 19) != 18 is true.
            if ((flags & 6) == 0) {
               flags |= composer.changed(boxScope) ? 4 : 2;
            }

            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               ListingState listing = (ListingState)state.getValue();
               IntNodeElement element = Colors.element;
               StyledRegion region = Surface.region(boxScope, 0.0F, 8.0F, 0.0F, 16.0F, 64.0F, composer, flags & 14 | 221568, 37);
               String label = Strings.stringResource(2131493030, composer);
               // The callback is rebuilt and stored only when the state changed or nothing has
               // been remembered yet (the EMPTY sentinel). Otherwise the same StateCallback is
               // reused across recompositions.
               boolean stateChanged = composer.changed(state);
               Object callback = composer.rememberedValue();
               if (stateChanged || callback == ConstantHolder.EMPTY) {
                  callback = new StateCallback(7, state);
                  composer.updateRememberedValue(callback);
               }

               ProxyBase.renderField(listing, element, null, region, null, null, null, 2, 2, 3, 2, null, null, (UnaryCallback)callback, FlowUtil.options, null, label, null, composer, 918552624);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Transformer2 transformer = (Transformer2)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // The state must hold a Number; intValue truncates it, so 3.7 is formatted as 3.
               String text = Strings.formatString(2131493304, new Object[]{((Number)state.getValue()).intValue()}, composer);
               TextField.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Transformer2 transformer = (Transformer2)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Same as case 2, but uses a different string resource for the same integer.
               String text = Strings.formatString(2131493299, new Object[]{((Number)state.getValue()).intValue()}, composer);
               TextField.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            LayoutScope layoutScope = (LayoutScope)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               ListingState listing = (ListingState)state.getValue();
               // The count stays 0 when the listing or its item list is null, so the text still
               // renders.
               int count = 0;
               if (listing != null) {
                  List items = listing.getItems();
                  if (items != null) {
                     count = items.size();
                  }
               }

               String text = Strings.formatString(2131493593, new Object[]{count}, composer);
               // The text style and color come from composition locals via consume, not from the
               // state.
               MinSize textStyle = ((TypographySet)composer.consume(ThemeKey.LOCAL)).body;
               long color = ((Style)composer.consume(Resolver.LOCAL)).contentColor;
               TextField.text(text, Background.padding(Padding2.base, 16.0F, 12.0F), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
               ComposeHelpersKt.PulseIndicator(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            LayoutScope layoutScope = (LayoutScope)scope;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // The state value is cast to Boolean, so a non-Boolean value throws
               // ClassCastException.
               ToggleIndicator.show((Boolean)state.getValue(), null, null, null, null, ContentLambdas.indicator, composer, 196608, 30);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
