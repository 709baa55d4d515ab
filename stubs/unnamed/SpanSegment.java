// Stand-in for the segment that MultiActionTask case 28's span builder measures (an unidentified library's text spans).
package unnamed;

public class SpanSegment {
    public int length;
}
