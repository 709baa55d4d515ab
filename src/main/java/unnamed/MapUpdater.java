/*
 * Two-argument callback whose kind picks one of three edits on the view model: replace an entry in
 * the integer-keyed map state, rename an item in the list state, or forward an update by id. The
 * first two build a fresh collection and set it on the state instead of changing the current
 * value, then mark the model dirty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MapUpdater implements Function2 {
	public final int kind;
	public final Logger3 viewModel;

	public MapUpdater(Logger3 viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return switch (kind) {
			case 0 -> {
				int key = (int) p1;
				ValueConfig value = (ValueConfig) p2;
				MutableState mapState = viewModel.mapState;
				// Only keys that both the model and the current map already hold are replaced. The
				// copy is wrapped in a TreeMap, so the keys stay in ascending order.
				if (viewModel.containsKey(key) && ((Map) mapState.getValue()).containsKey(p1)) {
					Map<Integer, Object> current = (Map<Integer, Object>) mapState.getValue();
					LinkedHashMap<Integer, Object> updated = new LinkedHashMap<Integer, Object>(current);
					updated.put((Integer) p1, Logger3.toEntry(value));
					mapState.setValue(null, new TreeMap<Integer, Object>(updated));
					viewModel.markDirty(true);
				}
				yield Unit.INSTANCE;
			}
			case 1 -> {
				int index = (int) p1;
				String name = (String) p2;
				MutableState list = viewModel.listState;
				Collection listValue = (List) list.getValue();
				// Indexes outside the list, including negative ones, are ignored and the model is
				// not marked dirty.
				if (index >= 0 && index < listValue.size()) {
					ArrayList updatedList = new ArrayList(listValue);
					updatedList.set(index, name);
					list.setValue(null, updatedList);
					// A name of exactly "*" also resets the item at that index.
					if (name.equals("*")) {
						viewModel.resetItem(index);
					}
					viewModel.markDirty(true);
				}
				yield Unit.INSTANCE;
			}
			default -> {
				Integer id = (Integer) p1;
				ItemUpdate update = (ItemUpdate) p2;
				viewModel.updateEntry(id, update);
				yield Unit.INSTANCE;
			}
		};
	}
}
