/*
 * Supplies three ArrayLists through the methods first, second and third.
 */
package unnamed;

import java.util.ArrayList;

public interface ListProvider {
   ArrayList first();

   ArrayList second();

   ArrayList third();
}
