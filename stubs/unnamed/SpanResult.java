// Stand-in for the result of MultiActionTask case 28 (an unidentified library's text spans).
package unnamed;

import java.util.List;

public class SpanResult {
    public final boolean complete;
    public final List spans;

    public SpanResult(boolean complete, List spans) {
        this.complete = complete;
        this.spans = spans;
    }
}
