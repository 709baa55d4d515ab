/*
 * Contract for driving an animation: start from a frame time and velocity, pause, resume, cancel,
 * seek, and react to cancellation.
 */
package unnamed;

public interface AnimationCallbacks {
    void startAnimation(long startFrameTimeNanos, MotionVelocity initialVelocity);

    void pauseAnimation();

    void resumeAnimation();

    void cancelAnimation();

    void seekAnimation(long playTimeNanos);

    void onCancel();
}
