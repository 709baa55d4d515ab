// Stand-in for animation-core's private SeekableTransitionState.SeekingAnimationState (progress, duration, spec); only what ValueMapper case 8 uses.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

public class SeekingAnimationRun {
    public long startTime;
    public long total;
    public Object target;
    public long remaining;
    public AnimationVector1D progress;
}
