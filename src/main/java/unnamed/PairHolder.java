package unnamed;

/**
 * Immutable pair of an entry key and a config holder, both set once at construction.
 */
public final class PairHolder {
   public final EntryKey first;
   public final ConfigHolder3 second;

   public PairHolder(EntryKey first, ConfigHolder3 second) {
      this.first = first;
      this.second = second;
   }
}
