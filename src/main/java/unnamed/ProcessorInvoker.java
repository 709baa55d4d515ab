/*
 * Composable lambda that forwards its captured arguments to the processor's process method
 * together with the composer it receives.
 */
package unnamed;

public final class ProcessorInvoker implements SuspendFunction2 {
   public final ContentProcessor processor;
   public final Callback key;
   public final Modifier2 modifier;
   public final ColorScheme2 hooks;
   public final boolean enabled;
   public final long timeoutMillis;

   public ProcessorInvoker(ContentProcessor processor, Callback key, Modifier2 modifier, ColorScheme2 hooks, boolean enabled, long timeoutMillis, int changedFlags) {
      this.processor = processor;
      this.key = key;
      this.modifier = modifier;
      this.hooks = hooks;
      this.enabled = enabled;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer) composerObject;
      ((Integer) changed).intValue();
      // The flag value passed on is a fixed constant run through normalizeFlags, so it is the same
      // on every call whatever the caller sends.
      int flags = CompositionKeyHelper.normalizeFlags(196609);
      this.processor.process(this.key, this.modifier, this.hooks, this.enabled, this.timeoutMillis, composer, flags);
      return Unit.a;
   }
}
