/*
 * The two content scaling modes, FILL and FIT.
 */
package unnamed;

public enum ContentScale {
	FILL, FIT;
}
