/*
 * Holds an editable list of hook configs for one selected app, with each value kept as a state and
 * exposed as a flow. applyUpdate loads a baseline of entries, app item and description into the
 * states and keeps copies of it in plain fields. removeItem and replaceOrAddItem then edit the
 * items list and a parallel keyed list together, and updateDirty compares the states with the
 * baseline. buildUiState builds a HookAppConfig from the current states, copying the loaded config
 * when one exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemListState extends ViewModelBase {
   public final i86 itemsState;
   /**
    * Each flow is built from the state just before it in the constructor, and the edit methods
    * read the items through itemsFlow.
    */
   public final i15 itemsFlow;
   /**
    * Kept parallel to itemsState, with the same length and order, by every method here that
    * changes either list. Each entry wraps the config together with an id that survives edits.
    */
   public final i86 keyedState;
   public final i15 keyedFlow;
   public final i86 serverState;
   public final i15 serverFlow;
   public final i86 selectionState;
   public final i15 selectionFlow;
   public final i86 textState;
   public final i15 textFlow;
   public final i86 dirtyState;
   public final i15 dirtyFlow;
   public EditSession session;
   /**
    * entries, selectedItem and lastKey form the baseline that updateDirty compares against, and
    * only applyUpdate sets them.
    */
   public List entries;
   public HookConfig draft;
   public AppListItem selectedItem;
   /**
    * Source of ids for new KeyedItem rows. It only ever increases, so ids given out by this object
    * do not repeat.
    */
   public long nextId;
   public String note;
   public String lastKey;
   /**
    * Stays null until applyUpdate runs, and buildUiState switches between building a new config
    * and copying this one.
    */
   public HookAppConfig current;

   public ItemListState() {
      List empty = EmptyListHolder.EMPTY;
      this.itemsState = StateFactory.e(empty);
      this.itemsFlow = StateFlowFactory.C(this.itemsState);
      this.keyedState = StateFactory.e(empty);
      this.keyedFlow = StateFlowFactory.C(this.keyedState);
      this.serverState = StateFactory.e((Object)null);
      this.serverFlow = StateFlowFactory.C(this.serverState);
      this.selectionState = StateFactory.e((Object)null);
      this.selectionFlow = StateFlowFactory.C(this.selectionState);
      this.textState = StateFactory.e("");
      this.textFlow = StateFlowFactory.C(this.textState);
      this.dirtyState = StateFactory.e(false);
      this.dirtyFlow = StateFlowFactory.C(this.dirtyState);
      // The baseline starts equal to the initial states (empty, null and ""), so updateDirty on a
      // fresh object yields false.
      this.lastKey = "";
      this.entries = empty;
   }

   public final HookAppConfig buildUiState() {
      AppListItem item = (AppListItem)this.serverState.getValue();
      // Returns null until serverState holds an app item.
      if (item == null) {
         return null;
      } else {
         HookAppConfig current = this.current;
         if (current == null) {
            String name = item.name;
            String packageName = item.packageName;
            AppConfig config = (AppConfig)this.selectionState.getValue();
            boolean enabled;
            if (config != null) {
               enabled = config.isEnabled();
            } else {
               // With nothing loaded and no selected AppConfig, the config defaults to enabled.
               enabled = true;
            }

            return new HookAppConfig(name, packageName, null, enabled, (String)this.textState.getValue(), (List)this.itemsState.getValue(), null, 68, null);
         } else {
            String name = item.name;
            String packageName = item.packageName;
            AppConfig config = (AppConfig)this.selectionState.getValue();
            boolean enabled;
            if (config != null) {
               enabled = config.isEnabled();
            } else {
               // If no AppConfig is selected, the loaded config's own enable flag is kept.
               enabled = current.getEnable();
            }

            return HookAppConfig.copy(current, name, packageName, enabled, (String)this.textState.getValue(), (List)this.itemsState.getValue(), 68);
         }
      }
   }

   public final void applyUpdate(AppConfig config, List entries, AppListItem item, HookAppConfig current) {
      this.selectionState.k(null, config);
      this.current = current;
      this.entries = entries;
      this.selectedItem = item;
      // The same description is written to textState further down, so the text matches lastKey and
      // does not count as dirty.
      this.lastKey = current.getDesc();
      this.itemsState.k(null, entries);
      i86 keyedState = this.keyedState;
      List previous = (List)keyedState.getValue();
      ArrayList keyed = new ArrayList(Sequences2.r0(entries, 10));
      Iterator iterator = entries.iterator();
      int index = 0;

      // Rows that already existed keep their ids; new rows get fresh ones.
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         int nextIndex = index + 1;
         // index goes negative only after Integer.MAX_VALUE elements, and then Background.k0 runs
         // and throw null raises a NullPointerException.
         if (index < 0) {
            Background.k0();
            throw null;
         }

         HookConfig hook = (HookConfig)entry;
         // Rows are matched by position, not by content. With previous ids [5, 6] and three new
         // entries, the new ids are 5, 6 and nextId.
         KeyedItem existing = (KeyedItem)CollectionJoins.G0(index, previous);
         KeyedItem keyedItem;
         if (existing != null) {
            keyedItem = new KeyedItem(existing.id, hook);
         } else {
            keyedItem = new KeyedItem(this.nextId++, hook);
         }

         keyed.add(keyedItem);
         index = nextIndex;
      }

      keyedState.k(null, keyed);
      this.serverState.k(null, item);
      this.textState.j(current.getDesc());
      // dirtyState is cleared directly because every state now equals the baseline just stored.
      this.dirtyState.k(null, Boolean.FALSE);
   }

   /**
    * Returns false and changes nothing when the index is outside the items list, for example -1 or
    * size.
    */
   public final boolean removeItem(int index) {
      List items = (List)((i86)this.itemsFlow.j).getValue();
      if (index >= 0 && index < items.size()) {
         // Copying gives the state a new list object and leaves the earlier list value untouched.
         ArrayList updated = new ArrayList(items);
         updated.remove(index);
         this.itemsState.k(null, updated);
         i86 keyedState = this.keyedState;
         Collection keyed = (Collection)keyedState.getValue();
         updated = new ArrayList(keyed);
         // Removing the same index from the keyed list keeps the two lists aligned.
         updated.remove(index);
         keyedState.k(null, updated);
         this.updateDirty();
         return true;
      } else {
         return false;
      }
   }

   public final void updateDirty() {
      // The state counts as dirty if the items, the app item or the text differ from the baseline,
      // each checked with Objects2.equal.
      this.dirtyState.k(null, !Objects2.equal(this.itemsState.getValue(), this.entries) || !Objects2.equal(this.serverState.getValue(), this.selectedItem) || !Objects2.equal(this.textState.getValue(), this.lastKey));
   }

   /**
    * An index of -1 appends the config with a fresh id. An index inside the list replaces that row
    * in place, and any other index returns false.
    */
   public final boolean replaceOrAddItem(int index, HookConfig config) {
      if (index == -1) {
         i86 keyedState = this.keyedState;
         Collection items = (Collection)((i86)this.itemsFlow.j).getValue();
         ArrayList updated = new ArrayList(items);
         updated.add(config);
         this.itemsState.k(null, updated);
         keyedState.k(null, CollectionJoins.V0((Collection)keyedState.getValue(), new KeyedItem(this.nextId++, config)));
         this.updateDirty();
         return true;
      } else {
         List items = (List)((i86)this.itemsFlow.j).getValue();
         if (index >= 0 && index < items.size()) {
            ArrayList updated = new ArrayList(items);
            updated.set(index, config);
            this.itemsState.k(null, updated);
            Collection keyed = (Collection)this.keyedState.getValue();
            updated = new ArrayList(keyed);
            // The replaced row keeps its existing id, so only its config changes.
            long id = ((KeyedItem)updated.get(index)).id;
            updated.set(index, new KeyedItem(id, config));
            this.keyedState.k(null, updated);
            this.updateDirty();
            return true;
         } else {
            return false;
         }
      }
   }
}
