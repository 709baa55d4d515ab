/*
 * Combines header state, backup root state, an item list, a has-more flag and an import mode into
 * one BackupRestoreUiState, as a six-argument suspend function whose last argument is the
 * continuation. invoke casts its arguments, stores them on a fresh instance, then runs
 * invokeSuspend, which reads them back and builds the result without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;

public final class MergeSuspendFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   /**
    * Set only by invoke; invokeSuspend on an instance that skipped invoke would dereference null
    * here.
    */
   public HeaderState state;
   public BackupRootState pageInfo;
   public List items;
   public boolean hasMore;
   public ImportMode extras;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when result holds a failure; a successful result value is otherwise unused.
      ResultKt.throwOnFailure(result);
      HeaderState headerState = this.state;
      BackupRootState rootState = this.pageInfo;
      List currentItems = this.items;
      boolean more = this.hasMore;
      ImportMode mode = this.extras;
      // Location counts as set only when rootUri has non-whitespace content; an empty or blank
      // value gives false.
      return new BackupRestoreUiState(!StringsKt.isBlank(headerState.rootUri), rootState.rootDescription, rootState.directoryAvailable, headerState.autoBackupEnabled, headerState.backupFrequency, headerState.lastBackupTime, headerState.lastBackupFile, currentItems, more, mode);
   }

   @Override
   public final Object invoke(Object stateArg, Object pageInfoArg, Object itemsArg, Object hasMoreArg, Object extrasArg, Object continuationArg) {
      HeaderState headerState = (HeaderState) stateArg;
      BackupRootState rootState = (BackupRootState) pageInfoArg;
      List itemList = (List) itemsArg;
      // Unboxing means a null flag throws NullPointerException.
      boolean more = ((Boolean) hasMoreArg).booleanValue();
      ImportMode mode = (ImportMode) extrasArg;
      Continuation continuation = (Continuation) continuationArg;
      // Each call gets its own instance, so separate invocations never share these fields.
      MergeSuspendFunction function = new MergeSuspendFunction(continuation);
      function.state = headerState;
      function.pageInfo = rootState;
      function.items = itemList;
      function.hasMore = more;
      function.extras = mode;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   public MergeSuspendFunction(Continuation continuation) {
      // The arity 6 matches Function6, counting the continuation.
      super(6, continuation);
   }
}
