/*
 * Holds the editing state for one app's hook rule list, and exposes each mutable state flow
 * through a read-only StateFlow twin. applyUpdate loads a snapshot made of a config entity, a rule
 * list, an app item and an app config, and records it as the baseline in entries, selectedItem and
 * lastKey. removeItem and replaceOrAddItem edit the rule list and its parallel keyed list at the
 * same index. Each edit then calls updateDirty, which compares the live flows against that
 * baseline. buildUiState folds the live flows back into a HookAppConfig.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemListState extends ViewModel {
   /**
    * The rule list being edited. keyedState mirrors it index for index, so every edit must change
    * both lists.
    */
   public final MutableStateFlow itemsState;
   public final StateFlow itemsFlow;
   public final MutableStateFlow keyedState;
   public final StateFlow keyedFlow;
   public final MutableStateFlow serverState;
   public final StateFlow serverFlow;
   public final MutableStateFlow selectionState;
   public final StateFlow selectionFlow;
   public final MutableStateFlow textState;
   public final StateFlow textFlow;
   public final MutableStateFlow dirtyState;
   public final StateFlow dirtyFlow;
   public EditSession session;
   public List entries;
   public HookConfig draft;
   public AppListItem selectedItem;
   /**
    * Source of KeyedItem ids. It is incremented after each use, so every new row gets an id not
    * used before by this instance.
    */
   public long nextId;
   public String note;
   public String lastKey;
   public HookAppConfig current;
   /** The rule open in the editor: its index, -1 for a new one ([draft] holds it), null when none is open. */
   public final MutableStateFlow editIndex = StateFlowKt.MutableStateFlow(null);

   public ItemListState() {
      List empty = CollectionsKt.emptyList();
      this.itemsState = StateFlowKt.MutableStateFlow(empty);
      this.itemsFlow = FlowKt.asStateFlow(this.itemsState);
      this.keyedState = StateFlowKt.MutableStateFlow(empty);
      this.keyedFlow = FlowKt.asStateFlow(this.keyedState);
      this.serverState = StateFlowKt.MutableStateFlow((Object)null);
      this.serverFlow = FlowKt.asStateFlow(this.serverState);
      this.selectionState = StateFlowKt.MutableStateFlow((Object)null);
      this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
      this.textState = StateFlowKt.MutableStateFlow("");
      this.textFlow = FlowKt.asStateFlow(this.textState);
      this.dirtyState = StateFlowKt.MutableStateFlow(false);
      this.dirtyFlow = FlowKt.asStateFlow(this.dirtyState);
      this.lastKey = "";
      this.entries = empty;
   }

   /**
    * Returns null until an app item has been set. Name and package always come from that item, and
    * text and rules come from the live flows. The enabled flag takes the selection entity's value
    * when one is present.
    */
   public final HookAppConfig buildUiState() {
      AppListItem item = (AppListItem)this.serverState.getValue();
      if (item == null) {
         return null;
      } else {
         HookAppConfig current = this.current;
         // With no loaded config, a fresh one is built with an empty version, enabled defaulting
         // to true, and default custom-record settings.
         if (current == null) {
            String name = item.name;
            String packageName = item.packageName;
            AppConfigEntity config = (AppConfigEntity)this.selectionState.getValue();
            boolean enabled;
            if (config != null) {
               enabled = config.getEnable();
            } else {
               enabled = true;
            }

            return new HookAppConfig(name, packageName, "", enabled, (String)this.textState.getValue(), (List)this.itemsState.getValue(), new CustomRecordDefaults());
         } else {
            String name = item.name;
            String packageName = item.packageName;
            AppConfigEntity config = (AppConfigEntity)this.selectionState.getValue();
            boolean enabled;
            if (config != null) {
               enabled = config.getEnable();
            } else {
               enabled = current.getEnable();
            }

            // Otherwise the loaded config is copied, keeping its version and custom-record
            // defaults and falling back to its own enabled flag.
            return current.copy(name, packageName, current.getVersion(), enabled, (String)this.textState.getValue(), (List)this.itemsState.getValue(), current.getCustomRecordDefaults());
         }
      }
   }

   public final void applyUpdate(AppConfigEntity config, List entries, AppListItem item, HookAppConfig current) {
      this.selectionState.setValue(config);
      this.current = current;
      this.entries = entries;
      this.selectedItem = item;
      this.lastKey = current.getDesc();
      this.itemsState.setValue(entries);
      MutableStateFlow keyedState = this.keyedState;
      // Ids are matched by position, not by rule content. If the old keyed list had 2 rows and the
      // new list has 3, rows 0 and 1 reuse the old ids and row 2 takes nextId.
      List previous = (List)keyedState.getValue();
      ArrayList keyed = new ArrayList(entries.size());
      Iterator iterator = entries.iterator();
      int index = 0;

      // Rows that already existed keep their ids; new rows get fresh ones.
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         int nextIndex = index + 1;
         // Stops the count if it wraps past Int.MAX_VALUE, as Kotlin's indexed iteration does.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         HookConfig hook = (HookConfig)entry;
         KeyedItem existing = (KeyedItem)CollectionsKt.getOrNull(previous, index);
         KeyedItem keyedItem;
         if (existing != null) {
            keyedItem = new KeyedItem(existing.id, hook);
         } else {
            keyedItem = new KeyedItem(this.nextId++, hook);
         }

         keyed.add(keyedItem);
         index = nextIndex;
      }

      keyedState.setValue(keyed);
      this.serverState.setValue(item);
      this.textState.setValue(current.getDesc());
      // The freshly loaded state equals the baseline just recorded, so it starts clean.
      this.dirtyState.setValue(Boolean.FALSE);
   }

   /**
    * Returns false and changes nothing for an index outside the current list. Otherwise it drops
    * that position from both lists so they stay aligned.
    */
   public final boolean removeItem(int index) {
      List items = (List)(this.itemsFlow).getValue();
      if (index >= 0 && index < items.size()) {
         ArrayList updated = new ArrayList(items);
         updated.remove(index);
         this.itemsState.setValue(updated);
         MutableStateFlow keyedState = this.keyedState;
         Collection keyed = (Collection)keyedState.getValue();
         updated = new ArrayList(keyed);
         updated.remove(index);
         keyedState.setValue(updated);
         this.updateDirty();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Dirty when the rules, the app item or the text differ from the snapshot recorded by
    * applyUpdate. The comparison uses equals, so editing back to equal values clears the flag.
    */
   public final void updateDirty() {
      this.dirtyState.setValue(!Intrinsics.areEqual(this.itemsState.getValue(), this.entries) || !Intrinsics.areEqual(this.serverState.getValue(), this.selectedItem) || !Intrinsics.areEqual(this.textState.getValue(), this.lastKey));
   }

   /**
    * Index -1 appends config with a fresh id, and a valid index replaces the row in place. Any
    * other index returns false with no change.
    */
   public final boolean replaceOrAddItem(int index, HookConfig config) {
      if (index == -1) {
         MutableStateFlow keyedState = this.keyedState;
         Collection items = (Collection)(this.itemsFlow).getValue();
         ArrayList updated = new ArrayList(items);
         updated.add(config);
         this.itemsState.setValue(updated);
         keyedState.setValue(CollectionsKt.plus((Collection)keyedState.getValue(), new KeyedItem(this.nextId++, config)));
         this.updateDirty();
         return true;
      } else {
         List items = (List)(this.itemsFlow).getValue();
         if (index >= 0 && index < items.size()) {
            ArrayList updated = new ArrayList(items);
            updated.set(index, config);
            this.itemsState.setValue(updated);
            Collection keyed = (Collection)this.keyedState.getValue();
            updated = new ArrayList(keyed);
            // Reuses the row's existing id so that only its config changes.
            long id = ((KeyedItem)updated.get(index)).id;
            updated.set(index, new KeyedItem(id, config));
            this.keyedState.setValue(updated);
            this.updateDirty();
            return true;
         } else {
            return false;
         }
      }
   }
}
