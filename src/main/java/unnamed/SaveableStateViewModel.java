/*
 * Gives a back-stack entry a key that survives recreation by storing it in the Tracker handle.
 * When the model is cleared, it tells the listener held in holder to dispose of the state saved
 * under that key.
 */
package unnamed;

import java.util.UUID;

public final class SaveableStateViewModel extends ViewModelBase {
   public HolderRef holder;
   public final String backStackEntryKey;

   public SaveableStateViewModel(Tracker handle) {
      String key = (String) handle.get("SaveableStateHolder_BackStackEntryKey");
      // A missing key means this is the first creation, so a random UUID is generated and written
      // back; later instances with the same handle read the same key.
      if (key == null) {
         key = UUID.randomUUID().toString();
         handle.set(key, "SaveableStateHolder_BackStackEntryKey");
      }

      this.backStackEntryKey = key;
   }

   @Override
   public final void onCleared() {
      // holder must be assigned before onCleared runs, and its reference is cleared whether or not
      // a listener was present.
      EventListener2 listener = (EventListener2) this.holder.ref.get();
      if (listener != null) {
         listener.onDispose(this.backStackEntryKey);
      }

      this.holder.ref.clear();
   }
}
