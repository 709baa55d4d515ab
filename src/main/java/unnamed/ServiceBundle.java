/*
 * Groups three service instances into one holder so they travel together.
 */
package unnamed;

public final class ServiceBundle {
   public final PrimaryService first;
   public final SecondaryService second;
   public final TertiaryService third;

   public ServiceBundle(PrimaryService first, SecondaryService second, TertiaryService third) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
