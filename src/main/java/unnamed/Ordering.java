/*
 * Comparison with sort order 0 that maps the sign of a natural compareTo result to LESS, GREATER
 * or EQUAL.
 */
package unnamed;

public final class Ordering extends Comparison {
	@Override
	public int getSortOrder() {
		return 0;
	}

	@Override
	public Comparison compareValues(Sortable a, Sortable b) {
		int result = a.compareTo(b);

		if (result < 0) {
			return LESS;
		} else {
			if (result > 0) {
				return GREATER;
			} else {
				return EQUAL;
			}
		}
	}
}
