/*
 * Builds animation configuration objects from spring specs, alignments and value functions, and
 * wraps each AnimationConfig in an AnimationSpecWrapper or, for the methods ending in Node, an
 * AnimationSpecNode. The static block creates shared spring specs once, when the class loads. Most
 * factories take a mask whose bits replace arguments with defaults before the config is assembled.
 * Alignment-based factories go through buildAnimation or buildAnimationNode, which put a
 * SpecBuilderImpl in the config's third slot. The fade, position and value factories fill the
 * first, second and fourth slots instead.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs2 {
   public static final ValueConverter defaultSpring;
   public static final SpringMotion floatSpec;
   public static final SpringMotion offsetSpec;
   public static final SpringMotion sizeSpec;

   static {
      SemanticsAction toVector = SemanticsAction.CONVERT_TO;
      SemanticsAction fromVector = SemanticsAction.CONVERT_FROM;
      defaultSpring = new ValueConverter(toVector, fromVector);
      // floatSpec is built with the same arguments as the default spring that floatAnimation and
      // dpAnimation substitute when mask bit 1 is set.
      floatSpec = AnimationSpecFactory.spring(0.0F, 400.0F, null, 5);
      AnimationSpecFactory.spring(0.0F, 400.0F, null, 5);
      Map thresholds = MapHolder.EMPTY;
      // 4294967297L packs (1, 1) into one long
      offsetSpec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelOffset(4294967297L), 1);
      sizeSpec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelSize(4294967297L), 1);
   }

   /**
    * Bit 1 of mask replaces spec with a new spring built like sizeSpec, and bit 2 replaces
    * alignment with END. The alignment then picks a centered counterpart: START gives
    * CENTER_START, END gives CENTER_END and anything else gives CENTER. For example, mask 2
    * ignores the alignment passed in and yields CENTER_END.
    */
   public static AnimationSpecWrapper animatedAlignment(SpringMotion spec, HorizontalBiasAlignment alignment, int mask) {
      HorizontalBiasAlignment end = Dimens.END;
      if ((mask & 1) != 0) {
         Map thresholds = MapHolder.EMPTY;
         spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelSize(4294967297L), 1);
      }

      if ((mask & 2) != 0) {
         alignment = end;
      }

      return buildAnimation(EqualityChecks.areEqual(alignment, Dimens.START) ? Dimens.CENTER_START : (EqualityChecks.areEqual(alignment, end) ? Dimens.CENTER_END : Dimens.CENTER), spec, new ValueSpec(1, 28));
   }

   /**
    * Only the third slot of the config is filled; the other slots are null and the last argument
    * is the constant 123.
    */
   public static final AnimationSpecWrapper buildAnimation(SpecBuilder alignment, MotionSpec spec, UnaryFunction size) {
      return new AnimationSpecWrapper(new AnimationConfig(null, null, new SpecBuilderImpl(alignment, spec, size), null, null, 123));
   }

   /**
    * There is no alignment parameter: bit 2 of mask chooses BOTTOM and otherwise TOP is used, so
    * mask 0 gives TOP_CENTER and mask 2 gives BOTTOM_CENTER. Bit 1 replaces spec with the
    * size-style spring.
    */
   public static AnimationSpecWrapper animateWithBias(MotionSpec spec, int mask) {
      VerticalBiasAlignment bottom = Dimens.BOTTOM;
      VerticalBiasAlignment top = Dimens.TOP;
      if ((mask & 1) != 0) {
         Map thresholds = MapHolder.EMPTY;
         spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelSize(4294967297L), 1);
      }

      VerticalBiasAlignment expandFrom;
      if ((mask & 2) != 0) {
         expandFrom = bottom;
      } else {
         expandFrom = top;
      }

      return buildAnimation(EqualityChecks.areEqual(expandFrom, top) ? Dimens.TOP_CENTER : (EqualityChecks.areEqual(expandFrom, bottom) ? Dimens.BOTTOM_CENTER : Dimens.CENTER), spec, new ValueSpec(1, 29));
   }

   /**
    * When bit 1 of mask is set, the given spec is ignored in favour of a new spring with
    * floatSpec's arguments; the spec is then wrapped in a FadeSpec in the first slot.
    */
   public static AnimationSpecWrapper floatAnimation(MotionSpec spec, int mask) {
      MotionSpec actual = (mask & 1) != 0 ? AnimationSpecFactory.spring(0.0F, 400.0F, null, 5) : spec;
      return new AnimationSpecWrapper(new AnimationConfig(new FadeSpec(actual), null, null, null, null, 126));
   }

   /**
    * Builds the same config as floatAnimation but returns it as an AnimationSpecNode.
    */
   public static AnimationSpecNode floatAnimationNode(MotionSpec spec, int mask) {
      MotionSpec actual = (mask & 1) != 0 ? AnimationSpecFactory.spring(0.0F, 400.0F, null, 5) : spec;
      return new AnimationSpecNode(new AnimationConfig(new FadeSpec(actual), null, null, null, null, 126));
   }

   /**
    * The DpAnimationValue goes in the fourth slot, with value, origin and spec passed through
    * unchanged.
    */
   public static final AnimationSpecWrapper colorAnimation(float value, long origin, MotionSpec spec) {
      return new AnimationSpecWrapper(new AnimationConfig(null, null, null, new DpAnimationValue(value, origin, spec), null, 119));
   }

   /**
    * The origin is always DpConstants.UNSPECIFIED, and bit 1 of mask swaps spec for the default
    * spring.
    */
   public static AnimationSpecWrapper dpAnimation(DpValue spec, float value, int mask) {
      MotionSpec actual = (mask & 1) != 0 ? AnimationSpecFactory.spring(0.0F, 400.0F, null, 5) : spec;
      return colorAnimation(value, DpConstants.UNSPECIFIED, actual);
   }

   /**
    * Matches dpAnimation with mask bit 1 set, except that the result is a node.
    */
   public static AnimationSpecNode dpAnimationNode(float value) {
      SpringMotion spec = AnimationSpecFactory.spring(0.0F, 400.0F, null, 5);
      long origin = DpConstants.UNSPECIFIED;
      return new AnimationSpecNode(new AnimationConfig(null, null, null, new DpAnimationValue(value, origin, spec), null, 119));
   }

   /**
    * Uses the same mask handling and alignment mapping as animatedAlignment, but the size function
    * is SpecFunction(1, 0) rather than ValueSpec(1, 28) and the result is a node.
    */
   public static AnimationSpecNode alignmentAnimationNode(SpringMotion spec, HorizontalBiasAlignment alignment, int mask) {
      HorizontalBiasAlignment end = Dimens.END;
      if ((mask & 1) != 0) {
         Map thresholds = MapHolder.EMPTY;
         spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelSize(4294967297L), 1);
      }

      if ((mask & 2) != 0) {
         alignment = end;
      }

      return buildAnimationNode(EqualityChecks.areEqual(alignment, Dimens.START) ? Dimens.CENTER_START : (EqualityChecks.areEqual(alignment, end) ? Dimens.CENTER_END : Dimens.CENTER), spec, new SpecFunction(1, 0));
   }

   public static final AnimationSpecNode buildAnimationNode(SpecBuilder alignment, MotionSpec spec, UnaryFunction size) {
      return new AnimationSpecNode(new AnimationConfig(null, null, new SpecBuilderImpl(alignment, spec, size), null, null, 123));
   }

   /**
    * Mirrors animateWithBias, with SpecFunction(1, 1) as the size function and a node as the
    * result.
    */
   public static AnimationSpecNode biasAnimationNode(MotionSpec spec, int mask) {
      VerticalBiasAlignment bottom = Dimens.BOTTOM;
      VerticalBiasAlignment top = Dimens.TOP;
      if ((mask & 1) != 0) {
         Map thresholds = MapHolder.EMPTY;
         spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelSize(4294967297L), 1);
      }

      VerticalBiasAlignment shrinkTowards;
      if ((mask & 2) != 0) {
         shrinkTowards = bottom;
      } else {
         shrinkTowards = top;
      }

      return buildAnimationNode(EqualityChecks.areEqual(shrinkTowards, top) ? Dimens.TOP_CENTER : (EqualityChecks.areEqual(shrinkTowards, bottom) ? Dimens.BOTTOM_CENTER : Dimens.CENTER), spec, new SpecFunction(1, 1));
   }

   /**
    * The offset function is wrapped in a PositionFunction of kind 0 and paired with a spring that
    * takes a PixelOffset argument; the node variant below uses kind 2 instead.
    */
   public static AnimationSpecWrapper lazyPositionAnimation(UnaryFunction offset) {
      Map thresholds = MapHolder.EMPTY;
      SpringMotion spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelOffset(4294967297L), 1);
      PositionFunction function = new PositionFunction(0, offset);
      return new AnimationSpecWrapper(new AnimationConfig(null, new PositionAnimationSpec(function, spec), null, null, null, 125));
   }

   public static AnimationSpecNode lazyPositionAnimationNode(UnaryFunction offset) {
      Map thresholds = MapHolder.EMPTY;
      SpringMotion spec = AnimationSpecFactory.spring(0.0F, 400.0F, new PixelOffset(4294967297L), 1);
      PositionFunction function = new PositionFunction(2, offset);
      return new AnimationSpecNode(new AnimationConfig(null, new PositionAnimationSpec(function, spec), null, null, null, 125));
   }
}
