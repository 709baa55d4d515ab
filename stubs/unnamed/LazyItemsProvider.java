// Stand-in for Compose foundation's package-private LazyListItemProviderImpl / LazyGridItemProviderImpl (DispatchTask2 cases 3 and 4).
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

public class LazyItemsProvider {
    public final LazyStateRef state;
    public final LazyLayoutIntervalContent content;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public LazyItemsProvider(LazyStateRef state, LazyLayoutIntervalContent content, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return content.getItemCount();
    }
}
