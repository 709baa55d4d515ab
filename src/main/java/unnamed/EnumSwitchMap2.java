/*
 * Builds a table sized from StringBuilderUtils.allocate(3), mapping slot 0 to 1; other slots stay
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
	public static final int[] ordinalMap;

	static {
		int[] array = new int[StringBuilderUtils.allocate(3).length];
		try {
			array[0] = 1;
		} catch (final NoSuchFieldError noSuchFieldError) {
		}
		ordinalMap = array;
	}
}
