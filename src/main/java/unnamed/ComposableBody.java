/*
 * A two-argument function that holds a theme, a content host and a block, with caseId recording
 * which constructor built it. Case 0 renders ContentRenderer with the host's imageLoader inside a
 * replace group when the composer allows execution, and otherwise skips to the group end. Case 1
 * hands all three values to content.SaveStateContent. Both cases return UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableBody extends LambdaBase implements SuspendFunction2 {
   public final int caseId;
   public final ViewComposeHost content;
   public final ThemeSpec theme;
   public final ComposableBlock modifier;

   public ComposableBody(ThemeSpec theme, ViewComposeHost content, ComposableBlock modifier) {
      super(2);
      this.caseId = 0;
      this.theme = theme;
      this.content = content;
      this.modifier = modifier;
   }

   /**
    * The trailing int is never read; it only gives this constructor a distinct signature, and this
    * constructor sets caseId to 1.
    */
   public ComposableBody(ViewComposeHost content, ThemeSpec theme, ComposableBlock modifier, int unused) {
      super(2);
      this.caseId = 1;
      this.content = content;
      this.theme = theme;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int caseId = this.caseId;
      UnitValue unit = UnitValue.INSTANCE;
      ComposableBlock modifier = this.modifier;
      ThemeSpec theme = this.theme;
      ViewComposeHost content = this.content;
      switch (caseId) {
         case 0: {
            UiComposer composer = (UiComposer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            // The second argument is false only when the low two bits of flags are exactly 2.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               composer.startReplaceGroup(866651995);
               ContentRenderer.render(theme, content.imageLoader, modifier, composer, 0);
               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer)composerArg;
            ((Number)flagsArg).intValue();
            content.SaveStateContent(theme, modifier, composer, CompositionKeyHelper.updateFlags(1));
            return unit;
         }
      }
   }
}
