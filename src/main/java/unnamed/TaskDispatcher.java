/*
 * Dispatches a single one-argument Kotlin callback to one of 29 numbered tasks or a default
 * branch, chosen by the case id fixed at construction. The tasks are Compose transition and
 * keyframe setup, semantics and drawing helpers, an overscroll effect factory, a lookup of
 * text-processing activities, and SQLite reads and deletes on the RecordEntity table. invoke casts
 * its argument to the type the chosen case expects, so the caller must pair each id with a
 * matching input. Any Throwable raised inside is rethrown unchanged through sneakyThrow. Ids above
 * 28 and negative ids take the default branch, which builds a horizontal slide transition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.serialization.json.JsonBuilder;

public final class TaskDispatcher implements Function1 {
   /**
    * Set once in the constructor, it decides which branch every call of invoke takes.
    */
   public final int caseId;

   public TaskDispatcher(int taskId) {
      this.caseId = taskId;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int caseId = this.caseId;
         // Slide direction for case 28 and the default branch: it stays -1 unless the target state
         // selects 1.
         int direction = -1;
         EdgeEffectOverscroll noEffect = null;
         // Starts at 0. Case 9 uses it as its loop counter, and the count queries return it when
         // no row comes back.
         int index = 0;
         Unit result = Unit.INSTANCE;
         switch (caseId) {
            case 0:
               {
                  // The input must be an AnimatedContentTransitionScope whose target state is a
                  // NavBackStackEntry. The loop walks the destination's hierarchy, and this case
                  // returns null.
                  NavDestination destination = ((NavBackStackEntry) ((AnimatedContentTransitionScope) input).getTargetState()).getDestination();
                  for (Iterator iterator = NavDestination.Companion.getHierarchy(destination).iterator(); iterator.hasNext();) {
                     NavDestination node = (NavDestination) iterator.next();
                  }
                  return null;
               }
            case 1:
               {
                  // Cases 1, 5 and 12 only cast the input and case 7 only takes it; each returns
                  // Unit.
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                  return result;
               }
            case 2:
               {
                  Object scope = input;
                  // throw null raises a NullPointerException, so this case always ends by
                  // throwing.
                  throw null;
               }
            case 3:
               {
                  // A ClickHolder with no onClick makes the call a no-op that still returns Unit.
                  Function0 onClick = ((ClickHolder) input).onClick;
                  if (onClick != null) {
                     onClick.invoke();
                  }
                  return result;
               }
            // Only checks that the input is a non-null Long, since the cast or getClass() throws
            // otherwise. It then returns Unit.
            case 4:
               {
                  ((Long) input).getClass();
                  return result;
               }
            case 5:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                  return result;
               }
            case 6:
               {
                  CompositionLocalConsumerModifierNode scope = (CompositionLocalConsumerModifierNode) input;
                  // getClass() on the scope throws for a null input before any composition local
                  // is read.
                  scope.getClass();
                  Context context = CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, AndroidCompositionLocals_androidKt.getLocalContext());
                  Density density = CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, CompositionLocalsKt.getLocalDensity());
                  OverscrollConfiguration config = CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                  // Without an OverscrollConfiguration in scope, the result is null instead of an
                  // effect.
                  return config != null ? new EdgeEffectOverscroll(context, density, ComposeJDrawKt.glowColor(config), config.getDrawPadding()) : noEffect;
               }
            case 7:
               {
                  Object scope = input;
                  return result;
               }
            case 8:
               {
                  Context context = (Context) input;
                  // Ignores the context and returns an empty list.
                  return CollectionsKt.emptyList();
               }
            case 9:
               {
                  Context context = (Context) input;
                  // Finds activities that accept a PROCESS_TEXT intent with plain-text type.
                  List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                  // Sized to the full result, since at most every entry is kept.
                  ArrayList usable = new ArrayList<>(activities.size());
                  int size = activities.size();
                  for (; index < size; index++) {
                     ResolveInfo info = activities.get(index);
                     // Activities of other apps must be exported and their permission granted.
                     if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                           continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for a granted permission, so any other
                        // result drops the entry. A null permission needs no check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                           continue;
                        }
                     }
                     // Activities of this app skip both checks and are always kept.
                     usable.add(info);
                  }
                  return usable;
               }
            case 10:
               {
                  KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) input;
                  // Over a 6000 ms timeline the value reaches 90 at 300 ms and holds until 1500
                  // ms. It then steps to 180 by 1800, 270 by 3300 and 360 by 4800, holding each
                  // for 1200 ms, and ends at 360 at 6000 ms.
                  keyframes.setDurationMillis(6000);
                  Float quarter = 90.0F;
                  // The fast-out-slow-in easing is attached to the 300 ms keyframe only; the other
                  // keyframes set none.
                  keyframes.using(keyframes.at(quarter, 300), EasingKt.getFastOutSlowInEasing());
                  keyframes.at(quarter, 1500);
                  Float half = 180.0F;
                  keyframes.at(half, 1800);
                  keyframes.at(half, 3000);
                  Float threeQuarters = 270.0F;
                  keyframes.at(threeQuarters, 3300);
                  keyframes.at(threeQuarters, 4500);
                  Float full = 360.0F;
                  keyframes.at(full, 4800);
                  keyframes.at(full, 6000);
                  return result;
               }
            case 11:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                  // The role's first value, Role.Button.
                  ComposeJSettings.setRole(receiver, 0);
                  return result;
               }
            case 12:
               {
                  Throwable error = (Throwable) input;
                  return result;
               }
            case 13:
               {
                  ContentDrawScope drawer = (ContentDrawScope) input;
                  // Save and restore bracket the clipped drawing; the canvas is restored even if
                  // drawContent throws.
                  ComposeJDrawKt.drawContentClipped(drawer, -3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                  return result;
               }
            case 14:
               {
                  Float value = (Float) input;
                  value.getClass();
                  // Wraps a float Animatable that starts at the input value, with the float vector
                  // converter and the label "Animatable". The null third argument leaves the
                  // visibility threshold unset.
                  return new StateWrapper(new Animatable(value, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), null, "Animatable"));
               }
            // Sets up a Json builder so that keys without a matching property are skipped instead
            // of failing decoding.
            case 15:
               ((JsonBuilder) input).setIgnoreUnknownKeys(true);
               return result;
            case 16:
               {
                  // Counts all rows, and a step() that finds no row leaves the count at index,
                  // still 0 here. Example: a table of 5 rows returns 5. The (int) cast keeps only
                  // the low 32 bits of the long.
                  SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity");
                  int count;
                  try {
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     // Closing in finally releases the statement even when step or a read throws.
                     statement.close();
                  }
                  return count;
               }
            case 17:
               {
                  // Builds one TypeCount per distinct type, largest count first. Example: rows
                  // with types a, b, a give [(a, 2), (b, 1)].
                  SQLiteStatement statement = ((SQLiteConnection) input)
                        .prepare("SELECT type AS type, COUNT(*) AS count FROM RecordEntity GROUP BY type ORDER BY COUNT(*) DESC");
                  ArrayList counts;
                  try {
                     counts = new ArrayList<>();
                     while (statement.step()) {
                        String type = statement.getText(0);
                        int count = (int) statement.getLong(1);
                        counts.add(new TypeCount(type, count));
                     }
                  } finally {
                     statement.close();
                  }
                  return counts;
               }
            case 18:
               {
                  // SQLite parameters are 1-based, so this binds the single ? to 0 and counts rows
                  // whose isRead is 0.
                  SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity WHERE isRead = ?");
                  int count;
                  try {
                     statement.bindLong(1, 0L);
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     statement.close();
                  }
                  return count;
               }
            case 19:
               {
                  // Same pattern, with isMark bound to 1.
                  SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity WHERE isMark = ?");
                  int count;
                  try {
                     statement.bindLong(1, 1L);
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     statement.close();
                  }
                  return count;
               }
            case 20:
               {
                  // Same grouped count as case 17, returned as a new list.
                  SQLiteStatement statement = ((SQLiteConnection) input)
                        .prepare("SELECT type AS type, COUNT(*) AS count FROM RecordEntity GROUP BY type ORDER BY COUNT(*) DESC");
                  ArrayList counts;
                  try {
                     counts = new ArrayList<>();
                     while (statement.step()) {
                        String type = statement.getText(0);
                        int count = (int) statement.getLong(1);
                        counts.add(new TypeCount(type, count));
                     }
                  } finally {
                     statement.close();
                  }
                  return counts;
               }
            case 21:
               {
                  // Builds one PackageCount per distinct packageName, largest count first.
                  SQLiteStatement statement = ((SQLiteConnection) input)
                        .prepare("SELECT packageName AS packageName, COUNT(*) AS count FROM RecordEntity GROUP BY packageName ORDER BY COUNT(*) DESC");
                  ArrayList counts;
                  try {
                     counts = new ArrayList<>();
                     while (statement.step()) {
                        String packageName = statement.getText(0);
                        int count = (int) statement.getLong(1);
                        counts.add(new PackageCount(packageName, count));
                     }
                  } finally {
                     statement.close();
                  }
                  return counts;
               }
            case 22:
               {
                  // Fetches at most 200 rows whose summary is still NULL, lowest id first, as
                  // PendingSummary(id, record) pairs. The id is narrowed from long to int like the
                  // counts.
                  SQLiteStatement statement = ((SQLiteConnection) input)
                        .prepare("SELECT id, record FROM RecordEntity WHERE summary IS NULL ORDER BY id ASC LIMIT ?");
                  ArrayList pending;
                  try {
                     statement.bindLong(1, 200L);
                     pending = new ArrayList<>();
                     while (statement.step()) {
                        int id = (int) statement.getLong(0);
                        String record = statement.getText(1);
                        pending.add(new PendingSummary(id, record));
                     }
                  } finally {
                     statement.close();
                  }
                  return pending;
               }
            case 23:
               {
                  // Deletes every row with isRead = 1. One step() runs the statement, and the case
                  // returns Unit.
                  SQLiteStatement statement = ((SQLiteConnection) input).prepare("DELETE FROM RecordEntity WHERE isRead = 1");
                  try {
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            case 24:
               {
                  // Deletes all rows of RecordEntity, leaving the table empty.
                  SQLiteStatement statement = ((SQLiteConnection) input).prepare("DELETE FROM RecordEntity");
                  try {
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            case 25:
               {
                  // Same grouped query as case 21.
                  SQLiteStatement statement = ((SQLiteConnection) input)
                        .prepare("SELECT packageName AS packageName, COUNT(*) AS count FROM RecordEntity GROUP BY packageName ORDER BY COUNT(*) DESC");
                  ArrayList counts;
                  try {
                     counts = new ArrayList<>();
                     while (statement.step()) {
                        String packageName = statement.getText(0);
                        int count = (int) statement.getLong(1);
                        counts.add(new PackageCount(packageName, count));
                     }
                  } finally {
                     statement.close();
                  }
                  return counts;
               }
            // Integer division truncates toward zero: 7 gives 3, and -7 gives -3.
            case 26:
               return ((Integer) input).intValue() / 2;
            // Same halving as case 26.
            case 27:
               return ((Integer) input).intValue() / 2;
            case 28:
               // The target state must be a non-null Boolean. True sets direction to 1, false
               // keeps -1, and that sign goes to both offset lambdas.
               if ((Boolean) ((AnimatedContentTransitionScope) input).getTargetState()) {
                  direction = 1;
               }
               // The slides, fades and scales use the library's default springs.
               return AnimatedContentKt.togetherWith(EnterExitTransitionKt.slideInHorizontally(ComposeJDrawKt.intOffsetSpring(400.0F), new OffsetLambda(direction, 8)).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F)).plus(ComposeJDrawKt.scaleIn(0.98F)),
                     EnterExitTransitionKt.slideOutHorizontally(ComposeJDrawKt.intOffsetSpring(400.0F), new OffsetLambda(direction, 9)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F)).plus(ComposeJDrawKt.scaleOut(0.98F)));
            default:
               {
                  // Here any non-null target state gives direction 1, and null keeps -1.
                  if (((AnimatedContentTransitionScope) input).getTargetState() != null) {
                     direction = 1;
                  }
                  OffsetLambda enterOffset = new OffsetLambda(direction, 6);
                  // Both the enter and the exit slide use the same spring settings (stiffness 400,
                  // IntOffset's visibility threshold).
                  FiniteAnimationSpec enterSpec = ComposeJDrawKt.intOffsetSpring(400.0F);
                  // The enter transition combines the slide, a fade from alpha 0 with damping
                  // ratio 1 and stiffness 400, and a scale from 0.98.
                  EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F))
                        .plus(ComposeJDrawKt.scaleIn(0.98F));
                  OffsetLambda exitOffset = new OffsetLambda(direction, 7);
                  FiniteAnimationSpec exitSpec = ComposeJDrawKt.intOffsetSpring(400.0F);
                  ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F));
                  // The exit's scale to 0.98 is added here, and togetherWith pairs enter and exit
                  // into one ContentTransform.
                  return AnimatedContentKt.togetherWith(enter, exit.plus(ComposeJDrawKt.scaleOut(0.98F)));
               }
         }
      } catch (Throwable thrown) {
         // sneakyThrow itself throws, so this throw is never reached, and the original exception
         // type and stack trace propagate.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Stores the id and does not keep the second argument.
    */
   public TaskDispatcher(int taskId, Object unused) {
      this.caseId = taskId;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable passes through, checked ones
      // included.
      throw (T) thrown;
   }
}
