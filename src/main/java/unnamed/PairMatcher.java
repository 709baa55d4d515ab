/*
 * Pair of two values that matches when both given objects equal them.
 */
package unnamed;

public interface PairMatcher {
  Object first();

  Object second();

  default boolean matches(Object o1, Object o2) {
    // equals is called on the arguments, so a null o1 throws NullPointerException.
    return o1.equals(this.first()) && o2.equals(this.second());
  }
}
