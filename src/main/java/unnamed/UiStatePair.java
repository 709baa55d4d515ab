/*
 * Holds one LeftValue and one RightValue in final fields.
 */
package unnamed;

public final class UiStatePair {
	public final LeftValue first;
	public final RightValue second;

	public UiStatePair(
		LeftValue first,
		RightValue second
	) {
		this.first = first;
		this.second = second;
	}
}
