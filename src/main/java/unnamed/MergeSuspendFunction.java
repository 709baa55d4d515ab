/*
 * Combines five upstream values (a header state, a backup root state, an item list, a has-more
 * flag and an import mode) into one BackupRestoreUiState. invoke casts its untyped arguments,
 * stores them on a new instance bound to the given continuation, and runs invokeSuspend at once.
 * invokeSuspend never suspends; it reads those fields back and returns the assembled state.
 */
package unnamed;

import java.util.List;

public final class MergeSuspendFunction extends SuspendLambda implements SuspendFunction32 {
   public HeaderState state;
   public BackupRootState pageInfo;
   public List items;
   public boolean hasMore;
   public ImportMode extras;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtil.checkResult(result);
      HeaderState headerState = this.state;
      BackupRootState rootState = this.pageInfo;
      List currentItems = this.items;
      boolean more = this.hasMore;
      ImportMode mode = this.extras;
      // The first flag is true only when the header's currentLocation is not blank. The remaining
      // fields are passed through unchanged.
      return new BackupRestoreUiState(!StringOps.isBlank(headerState.currentLocation), rootState.backups, rootState.loading, headerState.validationError, headerState.showEmpty, headerState.locationName, headerState.errorMessage, currentItems, more, mode);
   }

   @Override
   public final Object invoke(Object stateArg, Object pageInfoArg, Object itemsArg, Object hasMoreArg, Object extrasArg, Object continuationArg) {
      HeaderState headerState = (HeaderState) stateArg;
      BackupRootState rootState = (BackupRootState) pageInfoArg;
      List itemList = (List) itemsArg;
      boolean more = ((Boolean) hasMoreArg).booleanValue();
      ImportMode mode = (ImportMode) extrasArg;
      Continuation continuation = (Continuation) continuationArg;
      // A new instance is made for each call, so separate invocations never share these fields.
      MergeSuspendFunction function = new MergeSuspendFunction(continuation);
      function.state = headerState;
      function.pageInfo = rootState;
      function.items = itemList;
      function.hasMore = more;
      function.extras = mode;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   public MergeSuspendFunction(Continuation continuation) {
      // The 6 matches invoke's parameter count: five values plus the continuation.
      super(6, continuation);
   }
}
