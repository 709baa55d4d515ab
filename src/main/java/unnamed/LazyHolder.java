/*
 * Pairs an EntrySource with two volatile cache slots that start null and are filled by other code.
 * Being volatile makes a write from one thread visible to readers on others.
 */
package unnamed;

public final class LazyHolder {
   public final EntrySource source;
   public volatile Canvas2 cachedValue;
   public volatile ApplicationLoader cachedWriter;

   public LazyHolder(EntrySource source) {
      this.source = source;
   }
}
