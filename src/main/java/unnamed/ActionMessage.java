/*
 * Builds a one-line progress message for adding a keyed item to a feature registry. The mode picks
 * the tense of the message, and the registry name and item key are filled in at the moment invoke
 * runs.
 */
package unnamed;

public final class ActionMessage implements Action {
   public final FeatureRegistry subject;
   public final Keyed item;
   public final int mode;

   public ActionMessage(FeatureRegistry subject, Keyed item, int mode) {
      super();
      this.mode = mode;
      this.subject = subject;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      String name;
      String key;
      String prefix;
      switch (mode) {
         case 0:
            name = this.subject.name;
            key = this.item.getKey();
            prefix = "Adding ";
            break;
         default:
            name = this.subject.name;
            key = this.item.getKey();
            prefix = "Added ";
      }

      // Mode 0 gives "Adding " and any other mode gives "Added ". For example, registry name "r",
      // key "k" and mode 1 give: Added r: "k".
      return StringConcat.concat(prefix, name, ": \"", key, "\"");
   }
}
