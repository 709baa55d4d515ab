/*
 * Finds the largest current measurement among a group's items, reading the main measure for mode 0
 * and the cross measure for any other mode, and returns it as a Float; an empty group yields 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxSizeCalculator implements Action {
    public final int mode;
    public final ItemGroup holder;

    public MaxSizeCalculator(ItemGroup holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float fallback = 0.0F;
        Object best = null;
        int index = 1;
        ItemGroup holder = this.holder;
        switch (mode) {
            case 0: {
                ArrayList items = (ArrayList) holder.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((SizedEntry) best).measure.current();
                    // The first item seeds the maximum, so the loop walks indexes 1 through last
                    // inclusive and is skipped when last is below 1.
                    int last = Background.lastIndex(items);
                    if (1 <= last) {
                        while (true) {
                            Object candidate = items.get(index);
                            float size = ((SizedEntry) candidate).measure.current();
                            // Float.compare keeps the earlier item on ties and treats NaN as
                            // larger than any number, so a NaN measurement wins. For sizes 2, 5, 3
                            // the best moves to the second item and 5 is returned.
                            if (Float.compare(max, size) < 0) {
                                best = candidate;
                                max = size;
                            }

                            if (index == last) {
                                break;
                            }

                            index++;
                        }
                    }
                }

                SizedEntry entry = (SizedEntry) best;
                // The winner's measure is read again here instead of reusing max, so the result
                // comes from a second current() call.
                return entry != null ? entry.measure.current() : fallback;
            }
            default: {
                ArrayList items = (ArrayList) holder.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    // Same scan as mode 0, but on crossMeasure.
                    float max = ((SizedEntry) best).measure.crossMeasure.current();
                    int last = Background.lastIndex(items);
                    if (1 <= last) {
                        while (true) {
                            Object candidate = items.get(index);
                            float size = ((SizedEntry) candidate).measure.crossMeasure.current();
                            if (Float.compare(max, size) < 0) {
                                best = candidate;
                                max = size;
                            }

                            if (index == last) {
                                break;
                            }

                            index++;
                        }
                    }
                }

                SizedEntry entry = (SizedEntry) best;
                return entry != null ? entry.measure.crossMeasure.current() : fallback;
            }
        }
    }
}
