/*
 * Wraps another IntrinsicSizeProvider and passes through only the values whose side bit is set in
 * sides; all other queries return 0. Width queries test fixed bits, while height queries pick
 * their bit from the layout direction. equals, hashCode and toString each combine the delegate
 * with the side mask.
 */
package unnamed;

public final class SideFilteredInsets implements IntrinsicSizeProvider {
	public final IntrinsicSizeProvider delegate;
	public final int sides;

	public SideFilteredInsets(IntrinsicSizeProvider insets, int sides) {
		this.delegate = insets;
		this.sides = sides;
	}

	@Override
	public final int getMinIntrinsicWidth(ScreenDensity density) {
		// Bit 32 gates min width and bit 16 gates max width. For example, sides = 48 passes both,
		// while sides = 16 gives 0 for min width.
		return (sides & 32) != 0 ? delegate.getMinIntrinsicWidth(density) : 0;
	}

	@Override
	public final int getMaxIntrinsicWidth(ScreenDensity density) {
		return (sides & 16) != 0 ? delegate.getMaxIntrinsicWidth(density) : 0;
	}

	@Override
	public final int getMinIntrinsicHeight(ScreenDensity density, LayoutDir layoutDirection) {
		// The bit is 4 for Ltr and 1 otherwise. With sides = 4, an Ltr query reaches the delegate,
		// but any other direction yields 0.
		int i = layoutDirection == LayoutDir.Ltr ? 4 : 1;
		return (i & sides) != 0 ? delegate.getMinIntrinsicHeight(density, layoutDirection) : 0;
	}

	@Override
	public final int getMaxIntrinsicHeight(ScreenDensity density, LayoutDir layoutDirection) {
		// Same pattern as min height, with bit 8 for Ltr and bit 2 otherwise.
		int i = layoutDirection == LayoutDir.Ltr ? 8 : 2;
		return (i & sides) != 0 ? delegate.getMaxIntrinsicHeight(density, layoutDirection) : 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SideFilteredInsets)) {
			return false;
		}
		final SideFilteredInsets other = (SideFilteredInsets) obj;
		return Objects2.areEqual(delegate, other.delegate) && sides == other.sides;
	}

	@Override
	public final int hashCode() {
		// Uses the same two fields as equals, so equal objects hash alike.
		return Integer.hashCode(sides) + (delegate.hashCode() * 31);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("(");
		sb.append(delegate);
		sb.append(" only ");
		final StringBuilder sb2 = new StringBuilder("WindowInsetsSides(");
		final StringBuilder sb3 = new StringBuilder();
		// A side label is appended only when every bit of its mask is present in sides. Labels
		// appear in the fixed order of the checks below, inside WindowInsetsSides(...).
		int i = PackageScopeBase.START;
		final int i2 = sides;
		if ((i2 & i) == i) {
			PackageScopeBase.appendSide(sb3, "Start");
		}
		if ((i2 & PackageScopeBase.LEFT) == PackageScopeBase.LEFT) {
			PackageScopeBase.appendSide(sb3, "Left");
		}
		if ((i2 & 16) == 16) {
			PackageScopeBase.appendSide(sb3, "Top");
		}
		if ((i2 & PackageScopeBase.END) == PackageScopeBase.END) {
			PackageScopeBase.appendSide(sb3, "End");
		}
		if ((i2 & PackageScopeBase.RIGHT) == PackageScopeBase.RIGHT) {
			PackageScopeBase.appendSide(sb3, "Right");
		}
		if ((i2 & 32) == 32) {
			PackageScopeBase.appendSide(sb3, "Bottom");
		}
		sb.append(sb2.append(sb3.toString()).append(')').toString());
		sb.append(')');
		return sb.toString();
	}
}
