/*
 * Walks a view tree over the views registered as keys in viewMap. The walk visits each registered
 * view's children from last to first before the view itself. For each registered view, it takes
 * the last entry of the ArrayList stored in one of the view's tags, null-checks it and calls
 * Logger3.handleTag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTagRegistry {
    public static final ArrayList pendingViews = new ArrayList();
    public WeakHashMap viewMap;
    public SparseArray tagArray;
    public WeakReference viewReference;

    public final View findTaggedView(final View view) {
        final WeakHashMap viewMap = this.viewMap;
        // A view missing from viewMap, or a null map, stops the walk, and its subtree is not
        // visited.
        if (viewMap != null && viewMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                for (int i = ((ViewGroup)view).getChildCount() - 1; i >= 0; --i) {
                    final View taggedView = this.findTaggedView(((ViewGroup)view).getChildAt(i));
                    if (taggedView != null) {
                        return taggedView;
                    }
                }
            }
            final ArrayList list = (ArrayList)view.getTag(2131165313);
            if (list != null) {
                final int j = list.size() - 1;
                if (j >= 0) {
                    // getClass throws a NullPointerException when the last entry is null, so
                    // handleTag runs only for a non-null entry.
                    list.get(j).getClass();
                    Logger3.handleTag();
                }
            }
        }
        return null;
    }
}
