/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * composer. The constructor that is used sets kind and stores each argument in a shared set of
 * Object fields whose roles differ per kind, so invoke must cast every field back from the same
 * slot it was stored in. Each branch passes changed with its lowest bit set through
 * updateChangedFlags, hands on the defaults mask unchanged, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class SuspendCallAdapter implements Lambda {
   /**
    * Set only by the constructors: 0 for Slots, 1 for Container, 2 for Panel, 3 for AppIconImage,
    * 4 for ItemList; invoke switches on it.
    */
   public final int kind;
   /**
    * The slot fields below are reused across kinds with different types, so changing where a
    * constructor stores an argument needs the matching cast in invoke changed too.
    */
   public final Object target;
   public final Object content;
   public final Modifier modifier;
   public final Object primary;
   public final Object secondary;
   public final boolean flag;
   public final Object extra;
   public final Object scope;
   /**
    * Changed-flags value from the original call; invoke sets bit 0 before passing it on.
    */
   public final int changed;
   /**
    * Default-argument mask from the original call, passed through untouched.
    */
   public final int defaults;

   /**
    * Kind 3 constructor for AppIconImage: secondary holds the String, and content and extra hold
    * its two actions.
    */
   public SuspendCallAdapter(ExtensionConfigEntity target, Modifier modifier, BoxScope scope, boolean flag, ImageSource primary, String secondary, Action content, Action extra, int changed, int defaults) {
      this.kind = 3;
      this.target = target;
      this.modifier = modifier;
      this.scope = scope;
      this.flag = flag;
      this.primary = primary;
      this.secondary = secondary;
      this.content = content;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Re-runs the captured composable call with the changed flags marked as forced.
      switch (this.kind) {
         // Kind 0: target, primary and secondary are all lambdas, extra is the SlotContent and
         // scope the BoxScope, in the same slots the kind 0 constructor used.
         case 0:
            {
               Composer current = (Composer) composer;
               SlotComposables.Slots((Lambda) this.target, (Action) this.content, this.modifier, (Lambda) this.primary, (Lambda) this.secondary, this.flag, (SlotContent) this.extra, (BoxScope) this.scope, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer current = (Composer) composer;
               // Kind 1 keeps the BoxScope in scope and the content lambda in extra; secondary is
               // the BorderSpec.
               ContainerComposables.Container((Action) this.content, this.modifier, this.flag, (Shape) this.target, (ContainerColors) this.primary, (BorderSpec) this.secondary, (BoxScope) this.scope, (ContentLambda) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer current = (Composer) composer;
               // Kind 2 differs from kind 1: the content lambda sits in scope, the BorderSpec in
               // extra, and secondary holds the PanelElevation.
               PanelComposables.Panel((Action) this.content, this.modifier, this.flag, (Shape) this.target, (PanelColors) this.primary, (PanelElevation) this.secondary, (BorderSpec) this.extra, (ContentLambda) this.scope, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 3:
            {
               Composer current = (Composer) composer;
               // Arguments go back in the order the kind 3 constructor received them, with each
               // slot cast to its stored type.
               AppScreens.AppIconImage((ExtensionConfigEntity) this.target, this.modifier, (BoxScope) this.scope, this.flag, (ImageSource) this.primary, (String) this.secondary, (Action) this.content, (Action) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         default:
            {
               Composer current = (Composer) composer;
               // Any kind other than 0 to 3 lands here; only kind 4 is set by a constructor, so
               // this is the ItemList call, with the list in secondary and content passed on as an
               // untyped Object.
               ListComposables.ItemList((List) this.secondary, this.content, (Function1) this.extra, this.modifier, this.flag, (ItemContent) this.scope, (Lambda) this.target, (Lambda) this.primary, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Kind 1 constructor for Container; it differs from the kind 2 one only in parameter types and
    * in which slots receive the last two objects.
    */
   public SuspendCallAdapter(Action content, Modifier modifier, boolean flag, Shape target, ContainerColors primary, BorderSpec secondary, BoxScope scope, ContentLambda extra, int changed, int defaults) {
      this.kind = 1;
      this.content = content;
      this.modifier = modifier;
      this.flag = flag;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
      this.scope = scope;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 2 constructor for Panel: the BorderSpec goes to extra and the content lambda to scope.
    */
   public SuspendCallAdapter(Action content, Modifier modifier, boolean flag, Shape target, PanelColors primary, PanelElevation secondary, BorderSpec extra, ContentLambda scope, int changed, int defaults) {
      this.kind = 2;
      this.content = content;
      this.modifier = modifier;
      this.flag = flag;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
      this.extra = extra;
      this.scope = scope;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 0 constructor for Slots.
    */
   public SuspendCallAdapter(Lambda target, Action content, Modifier modifier, Lambda primary, Lambda secondary, boolean flag, SlotContent extra, BoxScope scope, int changed, int defaults) {
      this.kind = 0;
      this.target = target;
      this.content = content;
      this.modifier = modifier;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
      this.extra = extra;
      this.scope = scope;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 4 constructor for ItemList; the list goes into secondary and the item content into
    * scope.
    */
   public SuspendCallAdapter(List secondary, Object content, Function1 extra, Modifier modifier, boolean flag, ItemContent scope, Lambda target, Lambda primary, int changed, int defaults) {
      this.kind = 4;
      this.secondary = secondary;
      this.content = content;
      this.extra = extra;
      this.modifier = modifier;
      this.flag = flag;
      this.scope = scope;
      this.target = target;
      this.primary = primary;
      this.changed = changed;
      this.defaults = defaults;
   }
}
