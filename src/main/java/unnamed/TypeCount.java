package unnamed;

/**
 * How many RecordEntity rows have one type (the ConfigResource name): a label count of the records
 * list.
 */
public final class TypeCount {
    public final String type;
    public final int count;

    public TypeCount(String type, int count) {
        this.type = type;
        this.count = count;
    }
}
