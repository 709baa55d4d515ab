// Stand-in for animation-core's SeekableTransitionState members that Java cannot reach (private): totalDurationNanos, observer, recalculateTotalDurationNanos, currentAnimation, seekToFraction; only what ValueMapper case 8 uses.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;

public class SeekableTransitionNode {
    public long totalNanos;
    public SnapshotStateObserver observer;
    public Function0 onRead;
    public SeekingAnimationRun activeRun;

    public void restart() {
    }

    public void start() {
    }
}
