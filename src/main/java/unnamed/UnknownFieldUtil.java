/*
 * Protocol-buffer style handling of unknown fields: a message's unknown set is swapped for a
 * mutable one on first use, and mergeFieldFrom decodes one tagged field from a FieldReader into
 * such a set, recursing into groups.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtil {

	/**
	 * Gets a {@link UnknownFieldSet} instance for mutating the unknown fields of a
	 * given message, creating it lazily if necessary.
	 */
	public static UnknownFieldSet getMutableUnknownFields(Object message) {
		GeneratedMessageBase defaultInstance = (GeneratedMessageBase) message;

		UnknownFieldSet result = defaultInstance.unknownFields;

		// The EMPTY constant is never written to; the first request swaps in a new mutable set
		// with room for eight entries and stores it on the message.
		if (result == UnknownFieldSet.EMPTY) {
			result = new UnknownFieldSet(0, new int[8], new Object[8], true);
			defaultInstance.unknownFields = result;
		}
		return result;
	}

	/**
	 * Handles a single field from an input stream.
	 */
	public static boolean mergeFieldFrom(int depth, FieldReader input, Object unknownFields)
	        throws IOException {
		BaseEvent varIntValue = (BaseEvent) input.source;
		int tag = input.tag;
		// A tag packs the field number above three wire-type bits: tag 42 gives field 5 and wire
		// type 2, and each stored entry rebuilds that tag from both parts.
		int fieldNumber = tag >>> 3;
		int wireType = tag & 7;
		switch (wireType) {
			case 0:
				input.requireWireType(0);
				long number = varIntValue.readVarint64();
				((UnknownFieldSet) unknownFields).addField(fieldNumber << 3, number);
				return true;
			case 1:
				input.requireWireType(1);
				number = varIntValue.readFixed64();
				((UnknownFieldSet) unknownFields).addField((fieldNumber << 3) | 1, number);
				return true;
			case 2:
				Bytes value = input.readBytes();
				((UnknownFieldSet) unknownFields)
				        .addField((fieldNumber << 3) | 2, value);
				return true;
			case 3:
				UnknownFieldSet subUnknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
				int endTag = ((fieldNumber << 3) | 4);
				// Groups may be nested at most 100 levels deep.
				if (depth + 1 >= 100) {
					throw new MalformedMessageException(
					        "Protocol message had too many levels of nesting.  "
					                + "May be malicious.  "
					                + "Use setRecursionLimit() to increase the recursion depth limit.");
				}
				// Group members go into the new set until readTag returns Integer.MAX_VALUE or a
				// nested call meets an end-group tag; the last tag read must then equal this
				// field's end-group tag.
				while (input.readTag() != Integer.MAX_VALUE) {
					if (!mergeFieldFrom(depth + 1, input, subUnknownFields)) {
						break;
					}
				}
				if (endTag != input.tag) {
					throw new MalformedMessageException(
					        "Protocol message end-group tag did not match expected tag.");
				}
				// The finished group set is frozen before it is added.
				if (subUnknownFields.mutable) {
					subUnknownFields.mutable = false;
				}
				((UnknownFieldSet) unknownFields).addField((fieldNumber << 3) | 3, subUnknownFields);
				return true;
			case 4:
				// An end-group tag returns false so the enclosing group loop stops.
				return false;
			case 5:
				input.requireWireType(5);
				int intValue = varIntValue.readFixed32();
				((UnknownFieldSet) unknownFields).addField((fieldNumber << 3) | 5, intValue);
				return true;
			default:
				throw MalformedMessageException.invalidWireType();
		}
	}
}
