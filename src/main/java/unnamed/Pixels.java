/*
 * An int pixel value that compares by value, with a static check that reports non-positive counts
 * through Logger.
 */
package unnamed;

public final class Pixels implements DimensionValue {

    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    public static void requirePositive(int px) {
        // Counts of 1 or more return early. Zero or a negative value, such as 0, reaches
        // Logger.reportError.
        if (px > 0) {
            return;
        }
        Logger.reportError("px must be > 0.");
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Pixels) {
            return this.px == ((Pixels) obj).px;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    public final String toString() {
        // Formats the value as Pixels(px=N).
        return HashUtil.concat("Pixels(px=", this.px, ")");
    }
}
