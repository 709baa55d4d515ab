/*
 * Wraps a double as a Prioritized value with the fixed priority 17, ordering by priority first and
 * then by Double.compare, and printing through ValueWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class DoubleValue implements Prioritized {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final int getPriority() {
        return 17;
    }

    @Override
    public final boolean equals(Object obj) {
        // Raw bit comparison makes 0.0 and -0.0 unequal and NaNs equal only with identical bits;
        // hashCode folds the same raw bits, keeping the two consistent.
        return obj instanceof DoubleValue && Double.doubleToRawLongBits(this.value) == Double.doubleToRawLongBits(((DoubleValue) obj).value);
    }

    @Override
    public final int hashCode() {
        final long bits = Double.doubleToRawLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final int compareTo(Object o) {
        final Prioritized c = (Prioritized) o;
        final int priorityDiff = DrawableHelpers.compareInt(17, c.getPriority());
        if (priorityDiff != 0) {
            return priorityDiff;
        }
        // Any other Prioritized with priority 17 that is not a DoubleValue throws
        // ClassCastException here.
        final double otherValue = ((DoubleValue) c).value;
        return Double.compare(value, otherValue);
    }

    @Override
    public final String toString() {
        StringWriter writer = new StringWriter();
        try {
            new ValueWriter(writer).write(this);
            return writer.toString();
        } catch (IOException ignored) {
            // The IOException is reported through iw1.l, and toString then returns null.
            iw1.l("Unexpected IOException");
            return null;
        }
    }
}
