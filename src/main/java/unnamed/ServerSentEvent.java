/*
 * Server-sent event holding data, event, id, retry and comment in final fields, any of which may
 * be null. equals compares all five fields through Objects2.areEqual, hashCode folds them with the
 * usual 31 multiplier, and toString renders them through EventFieldWriter.
 */
package unnamed;

public final class ServerSentEvent {
	public final String data;
	public final String event;
	public final String id;
	public final Long retry;
	public final String comment;

	public ServerSentEvent(String data, String event, String id, Long retry, String comment) {
		this.data = data;
		this.event = event;
		this.id = id;
		this.retry = retry;
		this.comment = comment;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ServerSentEvent)) {
			return false;
		}
		ServerSentEvent serverSentEvent = (ServerSentEvent)object;
		if (!Objects2.areEqual(this.data, serverSentEvent.data)) {
			return false;
		}
		if (!Objects2.areEqual(this.event, serverSentEvent.event)) {
			return false;
		}
		if (!Objects2.areEqual(this.id, serverSentEvent.id)) {
			return false;
		}
		if (!Objects2.areEqual(this.retry, serverSentEvent.retry)) {
			return false;
		}
		if (!Objects2.areEqual(this.comment, serverSentEvent.comment)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result2;
		// A null field contributes 0, so the hash is ((((h(data)*31 + h(event))*31 + h(id))*31 +
		// h(retry))*31 + h(comment)); an event with every field null hashes to 0.
		if (this.data == null) {
			result2 = 0;
		} else {
			result2 = this.data.hashCode();
		}
		int result3 = 31;
		int result = result2 * result3;
		if (this.event == null) {
			result2 = 0;
		} else {
			result2 = this.event.hashCode();
		}
		result = (result + result2) * result3;
		if (this.id == null) {
			result2 = 0;
		} else {
			result2 = this.id.hashCode();
		}
		result = (result + result2) * result3;
		if (this.retry == null) {
			result2 = 0;
		} else {
			result2 = this.retry.hashCode();
		}
		result = (result + result2) * result3;
		if (this.comment == null) {
			result2 = 0;
		} else {
			result2 = this.comment.hashCode();
		}
		return result + result2;
	}

	@Override
	public String toString() {
		LinePattern pattern = EventFieldWriter.LINE_PATTERN;
		StringBuilder builder = new StringBuilder();
		// Fields are written in the order event, data, id, retry, then comment under an empty
		// field name, which differs from the constructor order.
		EventFieldWriter.appendField(builder, "event", this.event);
		EventFieldWriter.appendField(builder, "data", this.data);
		EventFieldWriter.appendField(builder, "id", this.id);
		EventFieldWriter.appendField(builder, "retry", this.retry);
		EventFieldWriter.appendField(builder, "", this.comment);
		String string = builder.toString();
		return string;
	}
}
