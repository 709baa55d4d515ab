/*
 * Immutable pair of a row count and a column count, compared, hashed and printed using both
 * values.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CollectionInfo)) return false;
        if (this.rowCount != ((CollectionInfo) obj).rowCount) return false;
        if (this.columnCount != ((CollectionInfo) obj).columnCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so rows 2 and columns 3 hash to 2 * 31 + 3 =
        // 65, while swapping them gives 3 * 31 + 2 = 95.
        return (Integer.hashCode(this.rowCount) * 31) + Integer.hashCode(this.columnCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CollectionInfo(rowCount=");
        sb.append(this.rowCount);
        sb.append(", columnCount=");
        return TextUtils2.appendIntChar(sb, this.columnCount, ')');
    }

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

}
