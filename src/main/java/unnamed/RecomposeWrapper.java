/*
 * Re-invokes one of three composable functions with the arguments it captured, chosen by kind: a
 * model icon picker, a bottom sheet container or an action row.
 */
package unnamed;

public final class RecomposeWrapper implements Function2 {
   public final int kind;
   public final Object content;
   public final Object callback;
   public final Object state;
   public final int changed;
   public final boolean flag;

   /**
    * General constructor: content, callback and state hold different types per kind, which invoke
    * casts back; the kind 1 constructor below takes them in the sheet's own order.
    */
   public RecomposeWrapper(Object content, boolean flag, Object callback, Object state, int changed, int kind) {
      this.kind = kind;
      this.content = content;
      this.flag = flag;
      this.callback = callback;
      this.state = state;
      this.changed = changed;
   }

   public RecomposeWrapper(boolean flag, Function1 callback, UiModifier state, ComposableLambda content, int changed) {
      this.kind = 1;
      this.flag = flag;
      this.callback = callback;
      this.state = state;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         AppConfig config = (AppConfig)this.content;
         Function1 onChange = (Function1)this.callback;
         UiModifier modifier = (UiModifier)this.state;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The captured mask with its lowest bit set goes through CompositionKeyHelper, as in
         // every branch; e.g. captured 6 becomes 7 before the update.
         int flags = CompositionKeyHelper.updateChangedFlags(this.changed | 1);
         ModelIconPicker.modelIcon(config, this.flag, onChange, modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Function1 onChange = (Function1)this.callback;
         UiModifier modifier = (UiModifier)this.state;
         ComposableLambda sheetContent = (ComposableLambda)this.content;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = CompositionKeyHelper.updateChangedFlags(this.changed | 1);
         BottomSheets.BottomSheetContainer(this.flag, onChange, modifier, sheetContent, composer, flags);
         return Unit.INSTANCE;
      }
      // Any kind other than 0 or 1 renders the action row, using content as the label, callback as
      // the style and state as the click handler.
      default: {
         String label = (String)this.content;
         DialogStyle style = (DialogStyle)this.callback;
         Function0 onClick = (Function0)this.state;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = CompositionKeyHelper.updateChangedFlags(this.changed | 1);
         DrawableHelpers.ActionRow(label, this.flag, style, onClick, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
