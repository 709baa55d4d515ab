/*
 * Holds a single mutable list, which is empty at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
  public final ArrayList items;

  public ListHolder() {
    this.items = new ArrayList();
  }
}
