/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationImpl base type: each overridden
 * getter, and setFraction, forwards straight to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationCompat extends InsetsAnimationImpl {
   public final WindowInsetsAnimation animation;

   public AnimationCompat(WindowInsetsAnimation animation) {
      // The base constructor gets zero, null and 0L because the overridden accessors below read
      // the wrapped animation instead.
      super(0, null, 0L);
      this.animation = animation;
   }

   @Override
   public final float getAlpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final long getDurationMillis() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedFraction() {
      return this.animation.getInterpolatedFraction();
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }
}
