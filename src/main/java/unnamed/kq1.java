/*
 * Wraps an OverScroller made from the view's context. b starts a scroll with zero duration and
 * then calls a(), which copies the scroller's current X and Y onto the view's scroll position.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

public final class kq1 {
    public final OverScroller scroller;
    public final ak0 view;

    public kq1(ak0 view) {
        scroller = new OverScroller(view.getContext());
        this.view = view;
    }

    public final void a() {
        OverScroller scroller = this.scroller;
        int currX = scroller.getCurrX();
        View view = this.view;
        view.setScrollX(currX);
        view.setScrollY(scroller.getCurrY());
    }

    public final void b(int startX, int startY, int dx, int dy) {
        scroller.startScroll(startX, startY, dx, dy, 0);
        a();
    }
}
