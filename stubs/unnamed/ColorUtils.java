// Stand-in for foundation BasicText's private measureWithTextRangeMeasureConstraints (SwitchLambda
// case 13): the link-range children to place, each with its offset provider. Link ranges are measured
// only by the library's own text node, so here there are none to place while links are not measured.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static ArrayList collectInlineContents(List measurables, Function0 shouldMeasureLinks) {
        return null;
    }
}
