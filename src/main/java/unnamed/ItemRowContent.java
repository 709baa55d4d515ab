/*
 * Adapter that unpacks eight untyped arguments and works out change flags for the six content
 * parameters from the caller's changed mask. It then either calls ItemRowRenderer.render or skips
 * to the group end.
 */
package unnamed;

public final class ItemRowContent implements Function8 {
	@Override
	public final Object invoke(Object modifier, Object text, Object enabled,
			Object padding, Object rowContent, Object onClick,
			Composer composer, Integer changed) {
		Modifier2 modifier0 = (Modifier2) modifier;
		String color0 = (String) text;
		boolean arrangement0 = ((Boolean) enabled).booleanValue();
		RowStyle verticalAlignment0 = (RowStyle) padding;
		SuspendFunction3 function0 = (SuspendFunction3) rowContent;
		Action onClizk0 = (Action) onClick;
		int currentComposer0 = changed;
		int flags;
		// Each parameter owns a 3-bit slot in the mask. When the slot's low two bits are zero, the
		// composer is asked and sets the upper bit for changed or the lower bit for unchanged; for
		// example, a changed modifier adds 4.
		if ((currentComposer0 & 6) == 0) {
			flags = (composer.changed(modifier0) ? 4 : 2) | currentComposer0;
		} else {
			flags = currentComposer0;
		}
		if ((currentComposer0 & 0x30) == 0) {
			flags |= composer.changed(color0) ? 32 : 16;
		}
		if ((currentComposer0 & 0x180) == 0) {
			flags |= composer.changedBoolean(arrangement0) ? 256 : 128;
		}
		if ((currentComposer0 & 0xC00) == 0) {
			flags |= composer.changed(verticalAlignment0) ? 2048 : 1024;
		}
		if ((currentComposer0 & 0x6000) == 0) {
			flags |= composer.changedInstance(function0) ? 16384 : 8192;
		}
		if ((currentComposer0 & 0x30000) == 0) {
			flags |= composer.changedInstance(onClizk0) ? 131072 : 65536;
		}
		// Bit 0 of flags is passed as the first argument. The second argument is true unless the
		// masked flags equal 0x92492.
		if (composer.shouldExecute(flags & 1, (flags & 0x00092493) != 0x00092492)) {
			// Reorders the slots to match render's parameter order. The text, enabled and padding
			// slots shift down by 3 into bits 1–9, the modifier slot moves up by 9 into bits
			// 10–12, and the two function slots stay where they are.
			ItemRowRenderer.render(
					color0,
					arrangement0,
					verticalAlignment0,
					modifier0,
					function0,
					onClizk0,
					composer,
					(flags >> 3) & 0x3FE | (flags << 9 & 0x1C00) | (flags & 0xE000) | (flags & 0x70000)
			);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
