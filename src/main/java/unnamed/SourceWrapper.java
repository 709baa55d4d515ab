/*
 * WrapperBase holding a Tracker source fixed at construction.
 */
package unnamed;

public final class SourceWrapper extends WrapperBase {
   public final Tracker source;

   public SourceWrapper(Tracker source) {
      this.source = source;
   }
}
