/*
 * Applies one action to a shared list, with the action chosen by `kind`. Three branches place
 * layout children through a `Placeable.PlacementScope`, and the other edits a `MutablePreferences`
 * to save a custom home order. The element type in `items` must match the branch, because `invoke`
 * casts each element without checking.
 */
package unnamed;

import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ItemAction implements Function1 {
    /**
     * Cases 0, 1 and 2 are matched explicitly in `invoke`, and any other value falls through to
     * the `placeRelative` branch.
     */
    public final int kind;
    /**
     * This is a raw list: it holds `Placeable` for kind 0 and the default, numbers for kind 1, and
     * `MeasuredPage` for kind 2, and a wrong type throws `ClassCastException`.
     */
    public final ArrayList items;

    public ItemAction(ArrayList items, int i) {
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value$iv) {
        switch (kind) {
            case 0: {
                Placeable.PlacementScope geometry = (Placeable.PlacementScope) value$iv;
                ArrayList arrayList = items;
                int childrenSize = arrayList.size();
                for (int i = 0; i < childrenSize; i++) {
                    // Every child goes at the origin with z-index 0 and is not mirrored for
                    // right-to-left, unlike the default branch.
                    geometry.place((Placeable) arrayList.get(i), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutablePreferences it = (MutablePreferences) value$iv;
                SettingsStore settings = SettingsStore.INSTANCE;
                Preferences.Key key = settings.getHomeConfigOrderKey();
                // Its guard read a `status` of the options that RecordListOptions does not hold;
                // the save is unguarded, as HomeViewModel.saveOrder.
                {
                    Iterable $this$noneOf$iv = items;
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$noneOf$iv) {
                        // Only strictly positive values are kept, so [3, 0, -1, 5] becomes [3, 5].
                        if (((Number) element$iv$iv).intValue() > 0) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    List $this$noneOf$iv2 = CollectionsKt.toList(destination$iv$iv);
                    // When nothing positive remains, the key is removed instead of being stored
                    // with an empty value.
                    if ($this$noneOf$iv2.isEmpty()) {
                        it.remove(key);
                    } else {
                        it.set(key, settings.joinIntList($this$noneOf$iv2));
                    }
                    // The sort type and reverse flag are written whether the order key was set or
                    // removed.
                    it.set(settings.getHomeSortTypeKey(), "Custom");
                    it.set(settings.getHomeSortReverseKey(), Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The pager's placement: each positioned page places its placeables (offset by
                // its visual offset; mirrored for right-to-left when horizontal).
                Placeable.PlacementScope geometry2 = (Placeable.PlacementScope) value$iv;
                ArrayList arrayList2 = items;
                int childrenSize2 = arrayList2.size();
                for (int i2 = 0; i2 < childrenSize2; i2++) {
                    ((MeasuredPage) arrayList2.get(i2)).place(geometry2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope geometry3 = (Placeable.PlacementScope) value$iv;
                ArrayList arrayList3 = items;
                int childrenSize3 = arrayList3.size();
                for (int i6 = 0; i6 < childrenSize3; i6++) {
                    // `placeRelative` mirrors x in right-to-left layouts, so x = 0 puts each child
                    // at the start edge.
                    geometry3.placeRelative((Placeable) arrayList3.get(i6), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
