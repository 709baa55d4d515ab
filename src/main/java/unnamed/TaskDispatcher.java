/*
 * One-argument function whose behavior is picked by caseId, fixed at construction: each case casts
 * the input to its own type and returns Unit, a computed value or null. The cases cover navigation
 * and content transitions, semantics, an overscroll effect read from composition locals, a query
 * of text-processing activities, rotation keyframes, clipped drawing, an animated float state, a
 * JSON setting and SQL statements on RecordEntity. Every SQL statement is closed in a finally
 * block. Any throwable from a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;

public final class TaskDispatcher implements OneArgFunction {
   /**
    * Selects the branch in invoke; values outside 0 to 28 take the default transition branch.
    */
   public final int caseId;

   public TaskDispatcher(int taskId) {
      this.caseId = taskId;
   }

   @Override
   public final Object invoke(Object input) {
      // The whole switch sits in a try, so any throwable, checked or not, leaves through
      // sneakyThrow without being wrapped.
      try {
         int caseId = this.caseId;
         // direction starts at -1 and becomes 1 in case 28 and the default case when the target
         // state calls for it; index serves as the loop counter of case 9 and as the zero count
         // returned when a COUNT query yields no row.
         int direction = -1;
         EdgeEffectOverscroll noEffect = null;
         int index = 0;
         UnitValue result = UnitValue.INSTANCE;
         switch (caseId) {
            case 0:
               {
                  // Reads the destination from the target back stack entry of the transition and
                  // iterates its ancestors, then returns null.
                  DestinationNode destination = (DestinationNode) ((BackStackEntry) ((TransitionScope) input).getTargetState()).destination;
                  int counter = NavNode.counter;
                  for (Iterator iterator = NodeSequences.ancestors(destination).iterator(); iterator.hasNext();) {
                     NavNode node = (NavNode) iterator.next();
                  }
                  return null;
               }
            case 1:
               {
                  // Cases 1, 5, 7 and 12 only cast the input and return Unit, so an input of the
                  // wrong type throws ClassCastException.
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  return result;
               }
            case 2:
               {
                  ItemScope scope = (ItemScope) input;
                  throw null;
               }
            case 3:
               {
                  Callback onClick = ((ClickHolder) input).onClick;
                  if (onClick != null) {
                     onClick.invoke();
                  }
                  return result;
               }
            // Calling getClass on the cast input acts as a null check: a null input throws
            // NullPointerException, and otherwise Unit is returned.
            case 4:
               {
                  ((Long) input).getClass();
                  return result;
               }
            case 5:
               {
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  return result;
               }
            case 6:
               {
                  LocalScope scope = (LocalScope) input;
                  int effectValue = EffectConstants.value;
                  // Reads the context, density and overscroll config from the local scope; without
                  // a config no effect is made and null is returned.
                  LocalKey contextKey = AndroidLocals.context;
                  scope.getClass();
                  Context context = (Context) LocalAccess.read(scope, contextKey);
                  DensityInfo density = (DensityInfo) LocalAccess.read(scope, UiLocals.density);
                  OverscrollConfig config = (OverscrollConfig) LocalAccess.read(scope, OverscrollLocals.config);
                  // The effect takes its glow color and padding from the config.
                  return config != null ? new EdgeEffectOverscroll(context, density, config.glowColor, config.padding) : noEffect;
               }
            case 7:
               {
                  Geometry scope = (Geometry) input;
                  return result;
               }
            case 8:
               {
                  Context context = (Context) input;
                  return EmptyItems.INSTANCE;
               }
            case 9:
               {
                  Context context = (Context) input;
                  // Asks the package manager for activities that handle PROCESS_TEXT on plain
                  // text, passing no flags.
                  List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                  // The list is presized to the full query result, and the kept entries stay in
                  // the order the query returned them.
                  ArrayList usable = new ArrayList<>(activities.size());
                  int size = activities.size();
                  for (; index < size; index++) {
                     // Activities from this app's own package are kept without the exported and
                     // permission checks.
                     ResolveInfo info = activities.get(index);
                     // Activities of other apps must be exported and their permission granted.
                     if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                           continue;
                        }
                        String permission = activityInfo.permission;
                        // A zero result from checkSelfPermission means the permission is granted;
                        // an activity with no permission needs none.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                           continue;
                        }
                     }
                     usable.add(info);
                  }
                  return usable;
               }
            case 10:
               {
                  KeyframesBuilder keyframes = (KeyframesBuilder) input;
                  // Rotation over 6000 ms in which each quarter turn is reached 300 ms after the
                  // previous hold ends and is then held for 1200 ms: 90 from 300 to 1500 ms, 180
                  // from 1800 to 3000, 270 from 3300 to 4500 and 360 from 4800 to 6000.
                  keyframes.durationMillis = 6000;
                  Float quarter = 90.0F;
                  // Only the keyframe at 300 ms has an easing set here.
                  keyframes.at(quarter, 300).easing = EasingCurves.standard;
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
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  RoleType role = RoleType.PRIMARY;
                  PropertyHandle[] properties = SemanticsProperties.properties;
                  SemanticsKey key = SemanticsKeys.role;
                  PropertyHandle property = SemanticsProperties.properties[1];
                  // Sets the role semantics property to PRIMARY and returns Unit.
                  receiver.set(key, role);
                  return result;
               }
            case 12:
               {
                  Throwable error = (Throwable) input;
                  return result;
               }
            case 13:
               {
                  ContentDrawer drawer = (ContentDrawer) input;
                  DrawingContext context = drawer.canvasScope.context;
                  long size = context.getSize();
                  // Saves the canvas so the clip applies only while drawContent runs; the finally
                  // calls restoreCanvas with the saved size even if drawing throws.
                  context.getCanvas().save();
                  // The clip bounds are unbounded except for a lower limit of 0 on the second
                  // axis, so only content on the negative side of that axis is cut off.
                  try {
                     ((Matrix2) context.transform).clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                     drawer.drawContent();
                  } finally {
                     DrawUtils.restoreCanvas(context, size);
                  }
                  return result;
               }
            case 14:
               {
                  Float value = (Float) input;
                  value.getClass();
                  // getClass throws for a null Float before the value becomes the initial value of
                  // an AnimatedFloat wrapped in a StateWrapper.
                  return new StateWrapper(new AnimatedFloat(value, ComposeHelpers.floatConverter, null, 12));
               }
            // Makes the JSON configuration skip unknown keys instead of failing on them.
            case 15:
               ((JsonBuilder) input).setIgnoreUnknownKeys(true);
               return result;
            case 16:
               {
                  DbStatement statement = ((DbConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity");
                  int count;
                  try {
                     // With no row, step returns false and the count falls back to index, which is
                     // 0; the long column is narrowed to int.
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     statement.close();
                  }
                  return count;
               }
            case 17:
               {
                  // Rows come back as (type, count) pairs with the largest count first; cases 17
                  // and 20 run the same query.
                  DbStatement statement = ((DbConnection) input)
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
                  DbStatement statement = ((DbConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity WHERE isRead = ?");
                  int count;
                  try {
                     // Binds 0 to the only placeholder, so this counts the rows with isRead = 0.
                     statement.bindLong(1, 0L);
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     statement.close();
                  }
                  return count;
               }
            case 19:
               {
                  DbStatement statement = ((DbConnection) input).prepare("SELECT COUNT(*) FROM RecordEntity WHERE isMark = ?");
                  int count;
                  try {
                     // Binds 1, so this counts the rows with isMark = 1.
                     statement.bindLong(1, 1L);
                     count = statement.step() ? (int) statement.getLong(0) : index;
                  } finally {
                     statement.close();
                  }
                  return count;
               }
            case 20:
               {
                  DbStatement statement = ((DbConnection) input)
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
                  // Cases 21 and 25 run the same per-package count, with the largest count first.
                  DbStatement statement = ((DbConnection) input)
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
                  DbStatement statement = ((DbConnection) input)
                        .prepare("SELECT id, record FROM RecordEntity WHERE summary IS NULL ORDER BY id ASC LIMIT ?");
                  ArrayList pending;
                  try {
                     // Fetches at most 200 rows that have no summary, lowest id first, each as an
                     // id and its record text.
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
                  DbStatement statement = ((DbConnection) input).prepare("DELETE FROM RecordEntity WHERE isRead = 1");
                  try {
                     // A single step runs the DELETE; the boolean that step returns is ignored.
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            case 24:
               {
                  // Removes every row of RecordEntity.
                  DbStatement statement = ((DbConnection) input).prepare("DELETE FROM RecordEntity");
                  try {
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            case 25:
               {
                  DbStatement statement = ((DbConnection) input)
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
            case 26:
               // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; case 27
               // does the same.
               return ((Integer) input).intValue() / 2;
            case 27:
               return ((Integer) input).intValue() / 2;
            case 28:
               // A true target state flips direction to 1; otherwise it stays -1, and that value
               // is passed to both offset lambdas.
               if ((Boolean) ((TransitionScope) input).getTargetState()) {
                  direction = 1;
               }
               // Enter slides in, fades in and scales in from 0.98; exit slides out, fades out and
               // scales out to 0.98; combine pairs the two.
               return ContentTransforms.combine(Transitions.slideIn(new OffsetLambda(direction, 8)).plus(Transitions.fadeIn(null, 3)).plus(Transitions.scaleIn(null, 0.98F, 5)),
                     Transitions.slideOut(new OffsetLambda(direction, 9)).plus(Transitions.fadeOut(null, 3)).plus(Transitions.scaleOut(0.98F)));
            default:
               {
                  // Any non-null target state gives direction 1, and a null one keeps -1.
                  if (((TransitionScope) input).getTargetState() != null) {
                     direction = 1;
                  }
                  OffsetLambda enterOffset = new OffsetLambda(direction, 6);
                  SpecHolder defaultSpec = Transitions.defaultSpec;
                  Map emptyMap = EmptyMaps.EMPTY;
                  // The enter and exit slides each get their own spring spec built from the same
                  // arguments and their own offset lambda, then the same fade and scale as case
                  // 28.
                  FiniteSpec enterSpec = Specs.spring(0.0F, 400.0F, new IntOffsetValue(4294967297L), 1);
                  SlideFunction enterSlide = new SlideFunction(1, enterOffset);
                  EnterAnim enter = new EnterAnim(new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, null, 125)).plus(Transitions.fadeIn(null, 3))
                        .plus(Transitions.scaleIn(null, 0.98F, 5));
                  OffsetLambda exitOffset = new OffsetLambda(direction, 7);
                  FiniteSpec exitSpec = Specs.spring(0.0F, 400.0F, new IntOffsetValue(4294967297L), 1);
                  SlideFunction exitSlide = new SlideFunction(3, exitOffset);
                  return ContentTransforms.combine(enter,
                        new ExitAnim(new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, null, 125)).plus(Transitions.fadeOut(null, 3))
                        .plus(Transitions.scaleOut(0.98F)));
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Behaves like the one-argument constructor; the second argument is ignored.
    */
   public TaskDispatcher(int taskId, Object unused) {
      this.caseId = taskId;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
