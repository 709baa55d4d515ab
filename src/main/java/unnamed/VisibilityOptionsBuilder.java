/*
 * Builder for VisibilityOptions with three optional fields, priority, order and visibility, whose
 * presence is tracked by bits 1, 2 and 4 of bitField. buildPartial copies the state into a new
 * message, build adds an isInitialized check, and mergeOptions and both mergeFrom overloads copy
 * only the fields the source marks present.
 */
package unnamed;

public final class VisibilityOptionsBuilder extends MessageType implements MessageAccessor {

	public int bitField;

	public int priority;

	public int order;

	public VisibilityLevel visibility;

	@Override
	public MessageBase build() {
		VisibilityOptions result = buildPartial();
		if (result.isInitialized()) {
			return result;
		}
		throw new BaseException();
	}

	@Override
	public Object clone() {
		VisibilityOptionsBuilder result = new VisibilityOptionsBuilder();
		// A clone starts from priority -1 and visibility PACKAGE and then takes only the fields
		// set in this builder.
		result.priority = -1;
		result.visibility = VisibilityLevel.PACKAGE;
		result.mergeOptions(buildPartial());
		return result;
	}

	public VisibilityOptions buildPartial() {
		VisibilityOptions result = new VisibilityOptions(this);
		int bitField = this.bitField;
		int to_bitField = 0;
		if ((bitField & 1) == 1) {
			to_bitField |= 1;
		}
		// Values are copied whether or not their bit is set; only the presence bits decide which
		// ones the result reports as set.
		result.priority = priority;
		if ((bitField & 2) == 2) {
			to_bitField |= 2;
		}
		result.order = order;
		if ((bitField & 4) == 4) {
			to_bitField |= 4;
		}
		result.visibility = visibility;
		result.bitField = to_bitField;
		return result;
	}

	/**
	 * Merge {@code other} into this message.
	 */
	public void mergeOptions(VisibilityOptions other) {
		if (other == VisibilityOptions.DEFAULT_INSTANCE) return;
		// Only fields present in other overwrite this builder: other.bitField 5 copies priority
		// and visibility and leaves order alone.
		if ((other.bitField & 1) == 1) {
			int value = other.priority;
			this.bitField |= 1;
			this.priority = value;
		}
		if ((other.bitField & 2) == 2) {
			int value = other.order;
			this.bitField |= 2;
			this.order = value;
		}
		if ((other.bitField & 4) == 4) {
			VisibilityLevel value = other.visibility;
			if (value == null) throw new NullPointerException();
			this.bitField |= 4;
			this.visibility = value;
		}
		unknownFields = unknownFields.concat(other.unknownFields);
	}

	/**
	 * Parse an entire message from {@code input} and merge its fields into this.
	 */
	@Override
	public MessageType mergeFrom(
	        CodedInput input,
	        ExtensionLookup extensionRegistry) {
		try {
			VisibilityOptions parsedMessage = null;
			try {
				parsedMessage = new VisibilityOptions(input);
			} catch (InvalidMessageException ute) {
				parsedMessage = (VisibilityOptions) ute.unfinishedMessage;
				throw ute;
			} finally {
				// Runs even when parsing fails, so fields read before an InvalidMessageException
				// are merged before the exception is rethrown.
				if (parsedMessage != null) {
					mergeOptions(parsedMessage);
				}
			}
			return this;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public MessageType mergeFrom(AbstractMessage other) {
		mergeOptions((VisibilityOptions) other);
		return this;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
