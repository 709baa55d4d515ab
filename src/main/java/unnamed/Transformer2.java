/*
 * Maps one Modifier2 to another, taking a boolean flag as input.
 */
package unnamed;

public interface Transformer2 {
   Modifier2 transform(Modifier2 modifier, boolean flag);
}
