// Stand-in for the span source of MultiActionTask case 28 (an unidentified library's text spans).
package unnamed;

import java.util.List;

public interface SpanSource {
    List spansFrom(Integer start);

    boolean isComplete();
}
