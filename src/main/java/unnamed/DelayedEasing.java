/*
 * Float animation spec that waits out a delay and then follows the easing curve from start to end
 * over a fixed duration; its total duration is delay plus duration, and its velocity is estimated
 * from two samples one millisecond apart.
 */
package unnamed;

public final class DelayedEasing implements FloatAnimSpec {
   public final int durationMillis;
   public final EasingCurve easing;
   public final long durationNanos;
   public final long delayNanos;

   public DelayedEasing(int durationMillis, int delayMillis, EasingCurve easing) {
      this.durationMillis = durationMillis;
      this.easing = easing;
      this.durationNanos = (long)durationMillis * 1000000L;
      this.delayNanos = (long)delayMillis * 1000000L;
   }

   @Override
   public final float getValueFromNanos(long playTimeNanos, float start, float end, float scale) {
      long elapsed = playTimeNanos - this.delayNanos;
      long clamped;
      // Time before the delay ends counts as zero.
      if (elapsed < 0L) {
         clamped = 0L;
      } else {
         clamped = playTimeNanos - this.delayNanos;
      }

      elapsed = this.durationNanos;
      // Caps at the duration: delay 100 ms, duration 300 ms and play time 250 ms give 150 ms,
      // which is a fraction of 0.5 before easing.
      if (clamped > elapsed) {
         clamped = elapsed;
      }

      float fraction;
      // A zero duration uses fraction 1, which avoids a division by zero.
      if (this.durationMillis == 0) {
         fraction = 1.0F;
      } else {
         fraction = (float)clamped / (float)elapsed;
      }

      fraction = this.easing.transform(fraction);
      return end * fraction + start * (1.F - fraction);
   }

   @Override
   public final float getVelocityFromNanos(long playTimeNanos, float start, float end, float scale) {
      long elapsed = playTimeNanos - this.delayNanos;
      long clamped;
      if (elapsed < 0L) {
         clamped = 0L;
      } else {
         clamped = playTimeNanos - this.delayNanos;
      }

      long playTime = this.durationNanos;
      if (clamped <= playTime) {
         playTime = clamped;
      }

      // With no earlier sample to compare against, the passed-in scale is returned.
      if (playTime == 0L) {
         return scale;
      } else {
         // The value change over one millisecond, times 1000, gives the change per second.
         long previousTime = playTime - 1000000L;
         float previousValue = this.getValueFromNanos(previousTime, start, end, scale);
         return (this.getValueFromNanos(playTime, start, end, scale) - previousValue) * (float)1000;
      }
   }

   @Override
   public final long getDurationNanos(float start, float end, float scale) {
      return this.delayNanos + this.durationNanos;
   }
}
