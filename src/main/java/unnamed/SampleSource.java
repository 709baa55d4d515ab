/*
 * Interface for measuring LayoutItems: a session built from sizes and positions over a
 * start-to-end range, setup with counts and arrays, and per-item queries.
 */
package unnamed;

public interface SampleSource {
    MeasureOutcome createSession(LayoutItem[] items, MeasureContext context, int[] sizes, int start, int end, int[] positions, int mainAxis, int crossAxis, int offset);

    long getBufferPosition(int first, int second, int third, boolean flag);

    int getFormatIndex(LayoutItem item);

    int getSampleSize(LayoutItem item);

    void configure(int count, int[] sizes, int[] positions, MeasureContext context);
}
