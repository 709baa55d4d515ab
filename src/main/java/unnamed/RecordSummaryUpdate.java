/*
 * Value pair of an int id and a summary string, compared, hashed and printed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSummaryUpdate {
    public final int id;
    public final String summary;

    public RecordSummaryUpdate(int id, String summary) {
        this.id = id;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordSummaryUpdate)) {
            return false;
        }
        RecordSummaryUpdate other = (RecordSummaryUpdate) o;
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null summaries as equal.
        if (!Intrinsics.areEqual(summary, other.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        // Needs a non-null summary; for example, id 2 with a summary hash of h gives 62 + h.
        return summary.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RecordSummaryUpdate(id=" + id + ", summary=" + summary + ")";
    }
}
