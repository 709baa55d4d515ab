package unnamed;

/**
 * A RecordEntity row that still has no summary: its id and the record JSON to summarize.
 */
public final class PendingSummary {
    public final int id;
    public final String record;

    public PendingSummary(int id, String record) {
        this.id = id;
        this.record = record;
    }

    @Override
    public final String toString() {
        return "PendingSummary(id=" + id + ", record=" + record + ")";
    }
}
