/*
 * ValueHolder that keeps the given set of values as passed in.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements ValueHolder {
   public final Set values;

   public SetHolder(Set values) {
      this.values = values;
   }
}
