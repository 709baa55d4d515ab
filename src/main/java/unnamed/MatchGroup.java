/*
 * Value object pairing a matched string with its IndexRange; equality and hashing use both fields,
 * with 31 * value.hashCode() + range.hashCode() as the hash.
 */
package unnamed;

public final class MatchGroup {
	public final String value;
	public final IndexRange range;

	public MatchGroup(String value, IndexRange range) {
		this.value = value;
		this.range = range;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof MatchGroup)) {
				return false;
			} else {
				MatchGroup other2 = (MatchGroup)other;
				// A null value or range throws NullPointerException here and in hashCode.
				if (!this.value.equals(other2.value)) {
					return false;
				} else {
					return this.range.equals(other2.range);
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int result = this.value.hashCode();
		return result * 31 + this.range.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MatchGroup(value=").append(this.value).append(", range=").append(this.range).append(')');
		return builder.toString();
	}
}
