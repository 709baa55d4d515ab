package unnamed;

/**
 * How many RecordEntity rows one package has: a label count of the records list.
 */
public final class PackageCount {
    public final String packageName;
    public final int count;

    public PackageCount(String packageName, int count) {
        this.packageName = packageName;
        this.count = count;
    }
}
