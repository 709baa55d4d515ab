/*
 * Stores a fixed set of arguments for ScreenLayouts.render so that the call can be made later as a
 * two-argument action. Each call to invoke supplies only the composer and reuses every value
 * stored in the constructor.
 */
package unnamed;

public final class BoundArgsInvoker implements BinaryAction {
	public final Modifier2 owner;
	public final BinaryAction contentOne;
	public final BinaryAction contentTwo;
	public final BinaryAction contentThree;
	public final BinaryAction contentFour;
	public final int count;
	public final long timeoutMs;
	public final long intervalMs;
	public final IntrinsicSizeProvider insets;
	public final OutlineShape shape;
	public final int changedFlags;
	public final int defaultFlags;

	public BoundArgsInvoker(Modifier2 modifier2, BinaryAction binaryAction, BinaryAction binaryAction2, BinaryAction binaryAction3, BinaryAction binaryAction4, int i, long j, long j2, IntrinsicSizeProvider insets, OutlineShape shape, int changedFlags, int defaultFlags) {
		this.owner = modifier2;
		this.contentOne = binaryAction;
		this.contentTwo = binaryAction2;
		this.contentThree = binaryAction3;
		this.contentFour = binaryAction4;
		this.count = i;
		this.timeoutMs = j;
		this.intervalMs = j2;
		this.insets = insets;
		this.shape = shape;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composer, Object obj) {
		// ORs 1 into the stored changed flags before CompositionKeyHelper.updateChangedFlags
		// transforms them. The second invoke argument is ignored.
		int flags = CompositionKeyHelper.updateChangedFlags(changedFlags | 1);
		// The first invoke argument must be a ComposerState; any other type fails here with
		// ClassCastException.
		ScreenLayouts.render(owner, contentOne, contentTwo, contentThree, contentFour, count, timeoutMs, intervalMs, insets, shape, (ComposerState) composer, flags, defaultFlags);
		return VoidResult.INSTANCE;
	}
}
