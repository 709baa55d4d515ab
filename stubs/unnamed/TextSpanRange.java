// Stand-in for a span of MultiActionTask case 28 (an unidentified library's text spans): start, its style and end.
package unnamed;

public class TextSpanRange {
    public final int start;
    public final Object style;
    public final Integer end;

    public TextSpanRange(int start, Object style, Integer end) {
        this.start = start;
        this.style = style;
        this.end = end;
    }
}
