/*
 * A read-only snapshot nested in a parent snapshot. It carries an id, an invalid set and a read
 * observer, and it refuses writes, apply and further nesting. On dispose it closes itself if its
 * id differs from the parent's, calls the parent's takeNestedSnapshot, and releases itself under
 * the global snapshot lock.
 */
package unnamed;

public final class ReadOnlySnapshot extends ThreadContextHolder {
   public final UnaryFunction readObserver;
   public final ThreadContextHolder parentSnapshot;

   public ReadOnlySnapshot(long id, IdSet invalidSet, UnaryFunction readObserver, ThreadContextHolder parentSnapshot) {
      super(id, invalidSet);
      this.readObserver = readObserver;
      this.parentSnapshot = parentSnapshot;
      parentSnapshot.apply();
   }

   @Override
   public final void apply() {
      ComposeHelpersKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void dispose() {
      ThreadContextHolder parent = this.parentSnapshot;
      // The disposed flag makes every dispose call after the first do nothing.
      if(!this.disposed) {
         if(this.id != parent.getSnapshotId()) {
            this.closeSnapshot();
         }

         parent.takeNestedSnapshot();
         this.disposed = true;
         synchronized(SnapshotGlobals.lock) {
            this.releaseLocked();
         }
      }

   }

   @Override
   public final UnaryFunction getParent() {
      return null;
   }

   @Override
   public final UnaryFunction getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final ThreadContextHolder withReadObserver(UnaryFunction observer) {
      // Builds a new snapshot with the same id, invalid set and parent, whose observer merges the
      // given one with this one. This snapshot is left unchanged.
      return new ReadOnlySnapshot(this.id, this.invalidSet, SnapshotGlobals.mergeObservers(observer, this.readObserver, true), this.parentSnapshot);
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void resetDependencies() {
   }

   @Override
   public final void takeNestedSnapshot() {
      ComposeHelpersKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void overwrite(StateObject state) {
      GlobalState globalState = SnapshotGlobals.globalState;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }
}
