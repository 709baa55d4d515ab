/*
 * Captures the arguments of one of five composable calls (a material3 dropdown menu item, an
 * outlined button, a clickable outlined card, the app's icon image, or the app's dropdown) so they
 * can be replayed later as a two-argument function. Each constructor stores its call's arguments
 * in shared, loosely typed fields and fixes kind to pick the call. invoke takes the Composer as
 * its first argument, casts each field back to the type its constructor stored, and calls the
 * matching composable with the saved change and default masks. All fields are final, so a replay
 * always uses the arguments captured at construction.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every constructor fills the same fields in different roles, so the kind it sets must match the
 * invoke branch that reads those fields.
 */
public final class SuspendCallAdapter implements Function2 {
   /**
    * Set only by the constructors, to a value from 0 through 4; any value other than 0 to 3 takes
    * the default branch of invoke, which is the dropdown call.
    */
   public final int kind;
   public final Object target;
   public final Object content;
   public final Modifier modifier;
   public final Object primary;
   public final Object secondary;
   public final boolean flag;
   public final Object extra;
   public final Object scope;
   /**
    * The caller's change mask, three bits per parameter after bit 0; invoke ORs in bit 0 before
    * passing it on, so the replayed call runs its body instead of skipping it.
    */
   public final int changed;
   /**
    * Bitmask of parameters the original caller left out, passed on unchanged so the replay uses
    * the same defaults; the dropdown branch does not pass it.
    */
   public final int defaults;

   /**
    * Kind 3: AppScreens.AppIconImage arguments, stored under field names that do not match their
    * roles in the other kinds.
    */
   public SuspendCallAdapter(ExtensionConfigEntity target, Modifier modifier, PaddingValues scope, boolean flag, ImageVector primary, String secondary, Function0 content, Function0 extra, int changed, int defaults) {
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
         case 0:
            {
               Composer current = (Composer) composer;
               // The call's positional order differs from the field order, and the null fills the
               // interaction-source slot that the constructor never kept.
               AndroidMenu_androidKt.DropdownMenuItem((Function2) this.target, (Function0) this.content, this.modifier, (Function2) this.primary, (Function2) this.secondary, this.flag, (MenuItemColors) this.extra, (PaddingValues) this.scope, null, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer current = (Composer) composer;
               ButtonKt.OutlinedButton((Function0) this.content, this.modifier, this.flag, (Shape) this.target, (ButtonColors) this.primary, null, (BorderStroke) this.secondary, (PaddingValues) this.scope, null, (Function3) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer current = (Composer) composer;
               // Here scope carries the card's content lambda and extra its border, so using kind
               // 1's casts in this branch would throw ClassCastException.
               CardKt.OutlinedCard((Function0) this.content, this.modifier, this.flag, (Shape) this.target, (CardColors) this.primary, (CardElevation) this.secondary, (BorderStroke) this.extra, null, (Function3) this.scope, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         case 3:
            {
               Composer current = (Composer) composer;
               // Arguments go back in the same order in which the kind 3 constructor took them.
               AppScreens.AppIconImage((ExtensionConfigEntity) this.target, this.modifier, (PaddingValues) this.scope, this.flag, (ImageVector) this.primary, (String) this.secondary, (Function0) this.content, (Function0) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
               return Unit.INSTANCE;
            }
         default:
            {
               Composer current = (Composer) composer;
               // Field roles differ per kind, so a field must be cast to the type its constructor
               // stored.
               // The tree's StateHelpers.dropdown, built as ComposeJSettings.dropdown without the
               // enabled flag and the two slot lambdas (DropdownRow, its one caller, leaves them at
               // their defaults); itemContent's change bits move from slot 5 to its slot 4.
               int ch = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
               // Worked example: ch = 0x10001 (the force bit plus one bit of slot 5) gives 0x10001
               // & 0x1fff = 0x1 and (0x10001 >> 3) & 0xe000 = 0x2000, so the call receives 0x2001.
               // Bits 13 to 15 of ch (slot 4) and every bit above 18 are dropped.
               ComposeJSettings.dropdown((List) this.secondary, this.content, (Function1) this.extra, this.modifier, (Function3) this.scope, current, ch & 0x1fff | (ch >> 3) & 0xe000);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Kind 1: material3 OutlinedButton arguments; its elevation and interaction source, always null, are
    * not kept.
    */
   public SuspendCallAdapter(Function0 content, Modifier modifier, boolean flag, Shape target, ButtonColors primary, BorderStroke secondary, PaddingValues scope, Function3 extra, int changed, int defaults) {
      this.kind = 1;
      // Order of assignment does not matter because no field is read before construction ends;
      // only the kind value decides how the fields are interpreted.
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
    * Kind 2: material3 OutlinedCard (clickable) arguments; extra and scope swap roles compared with kind 1;
    * the interaction source, always null, is not kept.
    */
   public SuspendCallAdapter(Function0 content, Modifier modifier, boolean flag, Shape target, CardColors primary, CardElevation secondary, BorderStroke extra, Function3 scope, int changed, int defaults) {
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
    * Kind 0: material3 DropdownMenuItem arguments; the interaction source, always null, is not kept.
    */
   public SuspendCallAdapter(Function2 target, Function0 content, Modifier modifier, Function2 primary, Function2 secondary, boolean flag, MenuItemColors extra, PaddingValues scope, int changed, int defaults) {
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
    * Kind 4: the app dropdown's arguments (options, selected, onSelect, modifier, enabled, itemContent
    * and two slot lambdas); content stays an untyped Object.
    */
   public SuspendCallAdapter(List secondary, Object content, Function1 extra, Modifier modifier, boolean flag, Function3 scope, Function2 target, Function2 primary, int changed, int defaults) {
      // Kind 4 routes invoke to its default branch, whose mask rewrite assumes the parameter order
      // stored here.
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
