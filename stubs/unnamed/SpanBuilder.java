// Stand-in for the span builder of MultiActionTask case 28 (an unidentified library's text spans); only the members it uses.
package unnamed;

public class SpanBuilder {
    public int position;

    public void advance(int count) {
        position += count;
    }

    // The position after the segment.
    public int measure(SpanSegment segment) {
        return position + segment.length;
    }
}
