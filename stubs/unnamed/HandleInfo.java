// Stand-in for foundation's selectable text info of SwitchLambda case 18: its TextLayoutResult.
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class HandleInfo {
    public final TextLayoutResult layoutResult;

    public HandleInfo(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
