/*
 * Picks a timed animation spec from the kind of the final or initial state, then either animates a
 * frame toward a target value or snaps it there at once. The three specs are built once when the
 * class loads. runAnimation looks at finalState first and uses initialState only when finalState
 * is null. When neither state is one of the four known types, the value is snapped instead of
 * animated.
 */
package unnamed;

public abstract class AnimationRunner {

  public static final TimedSpec defaultSpec;
  public static final TimedSpec dampedSpec;
  public static final TimedSpec bounceSpec;

  static {
    // One easing curve is shared by dampedSpec and bounceSpec, so those two differ only in their
    // first argument (150 versus 120).
    BezierEasing easing = new BezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
    defaultSpec = new TimedSpec(120, 0, DefaultEasing.INSTANCE);
    dampedSpec = new TimedSpec(150, 0, easing);
    bounceSpec = new TimedSpec(120, 0, easing);
  }

  public static final Object runAnimation(
      AnimationFrame animation,
      float targetValue,
      AnimationState initialState,
      AnimationState finalState,
      Continuation3 continuation) {
    TimedSpec spec = null;
    // A non-null finalState decides the spec even when initialState is also set, and each of the
    // four known types gets defaultSpec.
    if (finalState != null) {
      if (finalState instanceof LongValueHolder) {
        spec = defaultSpec;
      } else if (finalState instanceof FirstStateType) {
        spec = defaultSpec;
      } else if (finalState instanceof SecondStateType) {
        spec = defaultSpec;
      } else if (finalState instanceof ThirdStateType) {
        spec = defaultSpec;
      } else {
        spec = null;
      }
    } else if (initialState != null) {
      if (initialState instanceof LongValueHolder) {
        spec = dampedSpec;
      } else if (initialState instanceof FirstStateType) {
        spec = dampedSpec;
      } else if (initialState instanceof SecondStateType) {
        spec = bounceSpec;
      } else if (initialState instanceof ThirdStateType) {
        spec = dampedSpec;
      } else {
        spec = null;
      }
    }
    FloatValue target = new FloatValue(targetValue);
    Object result;
    if (spec != null) {
      result = AnimationFrame.animateTo(animation, target, spec, null, continuation, 12);
    } else {
      result = animation.snapTo(continuation, target);
    }
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Any result other than the suspended marker becomes Unit, so callers see only suspension or
    // completion.
    return (result == suspended) ? suspended : Unit.INSTANCE;
  }
}
