/*
 * Applies an incoming ItemValue to an ItemController in a fixed order: it sets the updated flag,
 * passes the item to update, calls notifyChanged(true), then sets the signal flag to false. All
 * three case indices run these same steps.
 */
package unnamed;

public final class StreamCompletionAction implements UnaryAction {
	public final int caseIndex;
	public final ItemController handler;
	public final FlagState signal;

	public StreamCompletionAction(ItemController handler, FlagState signal, int caseIndex) {
		this.caseIndex = caseIndex;
		this.handler = handler;
		this.signal = signal;
	}

	@Override
	public final Object invoke(Object value) {
		int caseIndex = this.caseIndex;
		final VoidResult unit = VoidResult.INSTANCE;
		final FlagState signal = this.signal;
		final ItemController handler = this.handler;
		// The argument must be an ItemValue; the cast happens before the switch, so any other type
		// fails for every case.
		final ItemValue item = (ItemValue) value;
		switch (caseIndex) {
			case 0: {
				handler.updated = true;
				handler.update(item);
				handler.notifyChanged(true);
				signal.set(false);
				return unit;
			}
			case 1: {
				handler.updated = true;
				handler.update(item);
				handler.notifyChanged(true);
				signal.set(false);
				return unit;
			}
			default: {
				handler.updated = true;
				handler.update(item);
				handler.notifyChanged(true);
				signal.set(false);
				return unit;
			}
		}
	}
}
