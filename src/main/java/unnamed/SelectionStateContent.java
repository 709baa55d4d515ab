/*
 * Composable content for one option of a transition: it computes 1.0 or 0.0 fractions for whether
 * the transition's current and target values equal this option's value, feeds them to a remembered
 * transition update, and emits a layout node whose modifier carries a callback built from that
 * update before invoking the content lambda with the value.
 */
package unnamed;

public final class SelectionStateContent extends LambdaBase implements SuspendFunction2 {
   public final TransitionState state;
   public final AnimationSpec modifier;
   public final Object value;
   public final Shape content;

   public SelectionStateContent(TransitionState state, AnimationSpec modifier, Object value, Shape content) {
      super(2);
      this.state = state;
      this.modifier = modifier;
      this.value = value;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer) composerObject;
      int flags = ((Number) changed).intValue();
      Integer zero = 0;
      // When the S check on the low flag bits fails, the else branch calls V instead of building
      // anything.
      if (composer.S(flags & 1, (flags & 3) != 2)) {
         TwoWayConverter converter = ComposeHelpers.defaultConverter;
         TransitionState state = this.state;
         boolean active = state.isActive();
         EffectBase source = state.current;
         CompositeHelper empty = ConstantHolder.empty;
         Object target;
         // While the state is not active, the current value is stored through the composer and
         // recomputed only when f reports the state changed or P returns the empty marker.
         if (!active) {
            composer.b0(1666573488);
            boolean stateChanged = composer.f(state);
            target = composer.P();
            if (stateChanged || target == empty) {
               ThreadContextHolder context = ResultUtil.currentContext();
               Function1 observer;
               if (context != null) {
                  observer = context.getObserver();
               } else {
                  observer = null;
               }

               // The read runs inside the entered context, and the finally block restores the
               // previous context and observer even if readValue throws.
               ThreadContextHolder previousContext = ResultUtil.enterContext(context);

               try {
                  target = source.readValue();
               } finally {
                  ResultUtil.restoreContext(context, previousContext, observer);
               }

               composer.k0(target);
            }

            composer.p(false);
         } else {
            composer.b0(1666827533);
            composer.p(false);
            target = source.readValue();
         }

         composer.b0(1378811975);
         Object value = this.value;
         float currentFraction;
         // Equal values give 1.0 and any other gives 0.0, so an option whose value matches the
         // current value gets a current fraction of 1.0.
         if (Objects2.areEqual(target, value)) {
            currentFraction = 1.0F;
         } else {
            currentFraction = 0.0F;
         }

         composer.p(false);
         Float currentBoxed = currentFraction;
         boolean targetChanged = composer.f(state);
         Object targetReader = composer.P();
         if (targetChanged || targetReader == empty) {
            // The derived reader is rebuilt only under the same condition as above, and its
            // getValue supplies the target value compared below.
            targetReader = DerivedStates.derivedOf(new TransitionStateLambda(state, 0));
            composer.k0(targetReader);
         }

         Object targetValue = ((FlagReader) targetReader).getValue();
         composer.b0(1378811975);
         float targetFraction;
         if (Objects2.areEqual(targetValue, value)) {
            targetFraction = 1.0F;
         } else {
            targetFraction = 0.0F;
         }

         composer.p(false);
         Float targetBoxed = targetFraction;
         boolean segmentChanged = composer.f(state);
         Object segmentReader = composer.P();
         if (segmentChanged || segmentReader == empty) {
            segmentReader = DerivedStates.derivedOf(new TransitionStateLambda(state, 1));
            composer.k0(segmentReader);
         }

         PairMatcher segment = (PairMatcher) ((FlagReader) segmentReader).getValue();
         composer.b0(955869654);
         composer.p(false);
         TransitionUpdate update = ComposeHelpersKt.rememberTransitionUpdate(state, currentBoxed, targetBoxed, this.modifier, converter, composer, 0);
         boolean updateChanged = composer.f(update);
         Object callbackObject = composer.P();
         // The callback wrapping the update is rebuilt only when f reports a changed update or
         // nothing is stored.
         if (updateChanged || callbackObject == empty) {
            callbackObject = new DispatchLambda(13, update);
            composer.k0(callbackObject);
         }

         Function1 callback = (Function1) callbackObject;
         Modifier2 baseModifier = ComposeHelpers.withCallback(Padding2.none, callback);
         IntrinsicMeasurePolicy2 policy = LayoutPolicies.create(Dimens.alignment, false);
         int hash = Long.hashCode(composer.T);
         PersistentHashMap locals = composer.l();
         Modifier2 resolvedModifier = FlowUtil.resolveModifier(composer, baseModifier);
         ComposeUpdaters.instance.getClass();
         SemanticsKey factory = SemanticsKeys.nodeFactory;
         composer.e0();
         // The S field chooses between k with the node factory and n0; the setters below then
         // write policy, locals, hash, defaults and modifier in that order.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.n0();
         }

         SemanticsUtil.set(SemanticsKeys.policyUpdater, composer, policy);
         SemanticsUtil.set(SemanticsKeys.localsUpdater, composer, locals);
         SemanticsUtil.setHash(composer, hash, SemanticsKeys.hashUpdater);
         SemanticsUtil.applyDefaults(SemanticsKeys.defaultsUpdater, composer);
         SemanticsUtil.set(SemanticsKeys.modifierUpdater, composer, resolvedModifier);
         // The content receives this option's value with zero as its flags argument.
         this.content.invoke(value, composer, zero);
         composer.p(true);
      } else {
         composer.V();
      }

      return Unit.a;
   }
}
