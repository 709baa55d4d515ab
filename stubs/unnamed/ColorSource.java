// Stand-in for an unidentified library holder of a State<Color> that SwitchLambda case 3 (a
// drawWithContent lambda filling a path) reads; only that state.
package unnamed;

import androidx.compose.runtime.State;

public final class ColorSource {
    public final State colorState;

    public ColorSource(State colorState) {
        this.colorState = colorState;
    }
}
