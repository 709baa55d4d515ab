/*
 * One suspend lambda class serving seven effects chosen by stateCase, each reading a pair of state
 * slots and writing one of them. create copies both slots into a fresh instance with the same
 * case. invoke builds that instance and runs invokeSuspend directly. Cases 1 to 3 clear a selected
 * id or name that no longer appears in the list. Case 0 copies a position, case 5 fills an empty
 * string, case 6 forces a false flag, and case 4 refreshes the Shizuku file manager.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.Json;

import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

/** Effects that keep pieces of UI state in sync; stateCase selects which one runs. */
public final class StateSyncSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   /**
    * Fixed per instance; any value above 5 runs the default branch.
    */
   public final int stateCase;
   public final ContentSlot stateFlow;
   public final ContentSlot resultFlow;

   public StateSyncSuspendLambda(ContentSlot stateFlow, ContentSlot resultFlow, Continuation continuation, int stateCase) {
      super(2, continuation);
      this.stateCase = stateCase;
      this.stateFlow = stateFlow;
      this.resultFlow = resultFlow;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      int stateCase = this.stateCase;
      ContentSlot resultFlow = this.resultFlow;
      ContentSlot stateFlow = this.stateFlow;
      // Each branch rebuilds with the same case, and any id above 5 becomes 6, which still takes
      // the default branch.
      switch (stateCase) {

         case 0:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 0);

         case 1:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 1);

         case 2:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 2);

         case 3:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 3);

         case 4:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 4);

         case 5:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 5);

         default:
            return new StateSyncSuspendLambda(stateFlow, resultFlow, continuation, 6);
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int stateCase = this.stateCase;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      Continuation continuation = (Continuation) obj2;
      switch (stateCase) {

         // Every branch of invokeSuspend returns unit without suspending, so its result can be
         // dropped and unit returned directly.
         case 0:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         case 1:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         case 2:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         case 3:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         case 4:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         case 5:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

         default:
            ((StateSyncSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int stateCase = this.stateCase;
      Unit unit = Unit.INSTANCE;
      ContentSlot resultFlow = this.resultFlow;
      ContentSlot stateFlow = this.stateFlow;
      switch (stateCase) {
         case 0:
            // Rethrows if the resume value is a failure, before any state is read or written.
            ResultUtil.throwOnFailure(obj);
            // Case 0: a LongValueHolder state, or a SecondStateType through its holder, supplies
            // the packed position copied into resultFlow. Any other state leaves resultFlow
            // unchanged.
            if (((AnimationState) stateFlow.getValue()) instanceof LongValueHolder) {
               long value = ((LongValueHolder) (AnimationState) stateFlow.getValue()).value;
               resultFlow.setValue(new Position(value));
            }
            if (((AnimationState) stateFlow.getValue()) instanceof SecondStateType) {
               long value = ((SecondStateType) (AnimationState) stateFlow.getValue()).holder.value;
               resultFlow.setValue(new Position(value));
            }
            return unit;

         case 1:
            ResultUtil.throwOnFailure(obj);
            // Case 1 keeps the selected id only if some IdHolder in the list has it. For example,
            // selection 7 survives with ids [3, 7], while [3] or an empty list resets it to null.
            if (((Long) stateFlow.getValue()) != null) {
               List list = (List) resultFlow.getValue();
               if (list == null || !list.isEmpty()) {
                  Iterator it = list.iterator();
                  while (it.hasNext()) {
                     long id = ((IdHolder) it.next()).id;
                     Long l = (Long) stateFlow.getValue();
                     if (l != null && id == l.longValue()) return unit;
                  }
               }
               stateFlow.setValue(null);
            }
            return unit;

         case 2:
            ResultUtil.throwOnFailure(obj);
            // Case 2 applies the same check to ConfigRow int ids.
            if (((Integer) stateFlow.getValue()) != null) {
               List list = (List) resultFlow.getValue();
               if (list == null || !list.isEmpty()) {
                  Iterator it = list.iterator();
                  while (it.hasNext()) {
                     int id = ((ConfigRow) it.next()).id;
                     Integer num = (Integer) stateFlow.getValue();
                     if (num != null && id == num.intValue()) return unit;
                  }
               }
               stateFlow.setValue(null);
            }
            return unit;

         case 3:
            ResultUtil.throwOnFailure(obj);
            Json json = StatusComposables.json;
            // Case 3 keeps the selected string only if it equals the describeTarget text of some
            // target, and otherwise clears it.
            if (((String) stateFlow.getValue()) != null) {
               List list = (List) resultFlow.getValue();
               if (list == null || !list.isEmpty()) {
                  Iterator it = list.iterator();
                  while (it.hasNext()) {
                     Target target = (Target) it.next();
                     if (StatusComposables.describeTarget(target).equals((String) stateFlow.getValue()))
                        return unit;
                  }
               }
               stateFlow.setValue(null);
            }
            return unit;

         case 4:
            ResultUtil.throwOnFailure(obj);
            // Case 4 acts only for the Shizuku mode: it refreshes the file manager and stores the
            // mapped setting in resultFlow. A null or other mode does nothing.
            LoadMode loadMode = (LoadMode) stateFlow.getValue();
            if (loadMode != null) {
               LoadMode loadMode2 = LoadMode.Shizuku;
               if (loadMode == loadMode2) {
                  ShizukuFileManager.INSTANCE.refreshState();
                  resultFlow.setValue(LoadModeMapper.toSetting(loadMode2));
               }
            }
            return unit;

         case 5:
            ResultUtil.throwOnFailure(obj);
            // Case 5 seeds an empty stateFlow from a non-empty resultFlow, so "" and "abc" make
            // stateFlow "abc", while a non-empty stateFlow is never overwritten.
            if (((String) stateFlow.getValue()).length() == 0 && ((String) resultFlow.getValue()).length() > 0) {
               stateFlow.setValue((String) resultFlow.getValue());
            }
            return unit;

         default:
            ResultUtil.throwOnFailure(obj);
            // Default case: a false stateFlow forces resultFlow to false, and true leaves it
            // alone.
            if (!(Boolean) stateFlow.getValue()) {
               resultFlow.setValue(Boolean.FALSE);
            }
            return unit;
      }
   }
}
