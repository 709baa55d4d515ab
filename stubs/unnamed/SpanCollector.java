// Stand-in for the span collection of MultiActionTask case 28 (an unidentified library's text spans): no spans are held here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanCollector {
    public static List collect(SpanBuilder builder, Object from, int position, Object to) {
        return new ArrayList();
    }
}
