/*
 * Graphics layer callback that writes one scale value to both the X and Y axes and sets the shadow
 * elevation on the layer state it receives.
 */
package unnamed;

public final class FloatPairSetter implements Function1 {
   public final float scale;
   public final float elevation;

   public FloatPairSetter(float scale, float elevation) {
      this.scale = scale;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object layer) {
      GraphicsLayerState state = (GraphicsLayerState) layer;
      float scale = this.scale;
      state.setScaleX(scale);
      state.setScaleY(scale);
      state.setShadowElevation(this.elevation);
      // Unit is returned because the callback is used only for its effect on the layer.
      return Unit.INSTANCE;
   }
}
