/*
 * Shows a completion list in a popup window. The constructor builds a rounded vertical container
 * with an indeterminate progress bar above a ListView backed by a CompletionAdapter, styles it
 * from the editor's colour scheme, and subscribes handlers to the editor's event manager.
 * updatePopupPosition places the window just under the cursor row, scrolling the editor first when
 * too little room is left, and sizes it from the editor width. triggerCompletion is gated by
 * enabled and ends in refresh, which dismisses the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

public final class EditorCompletionPopup extends EditorPlugin {
    public final unnamed.EventSource editor;
    public final unnamed.CompletionAdapter adapter;
    public final unnamed.CompletionViews views;
    /**
     * Starts at -1, a value isSelectable returns false for.
     */
    public int selectedIndex = -1;
    public boolean enabled = true;
    public PositionCounter anchor;
    public final unnamed.EventDispatcher2 eventBus;

    public EditorCompletionPopup(unnamed.EventSource eventSource) {
        super(eventSource, 4);
        this.editor = eventSource;
        this.adapter = new unnamed.CompletionAdapter();
        unnamed.CompletionViews completionViews = new unnamed.CompletionViews();
        this.views = completionViews;
        // The views holder keeps a back-reference to this popup; applyColorScheme reaches the
        // editor's context through it.
        completionViews.owner = this;

        Context ctx = eventSource.getContext();
        LinearLayout container = new LinearLayout(ctx);
        completionViews.container = container;
        completionViews.listView = new ListView(ctx);
        completionViews.progressBar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);

        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutTransition(null);
        ((ListView) completionViews.listView).setLayoutTransition(null);

        // 20 dip converted to pixels with the current display metrics; at density 2.0 the bar is
        // 40 px tall.
        int progressHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f,
                ctx.getResources().getDisplayMetrics());
        container.addView((ProgressBar) completionViews.progressBar,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight));
        container.addView((ListView) completionViews.listView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((ProgressBar) completionViews.progressBar).setIndeterminate(true);
        // getLayoutParams returns the params object given to addView, so editing its margins here
        // changes the bar's layout; the -8 dip top and bottom margins pull the bar into the space
        // above and the list below.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((ProgressBar) completionViews.progressBar).getLayoutParams();
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -8.0f,
                ctx.getResources().getDisplayMetrics());
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -8.0f,
                ctx.getResources().getDisplayMetrics());
        lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f,
                ctx.getResources().getDisplayMetrics());
        lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f,
                ctx.getResources().getDisplayMetrics());

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                ctx.getResources().getDisplayMetrics()));
        // This plain background is replaced by applyColorScheme a few lines below.
        container.setBackground(bg);
        ((LinearLayout) completionViews.container).setOutlineProvider(new unnamed.RoundOutlineProvider(0));
        ((LinearLayout) completionViews.container).setClipToOutline(true);

        ((ListView) completionViews.listView).setDividerHeight(0);
        ((ProgressBar) completionViews.progressBar).setVisibility(View.VISIBLE);

        ((ListView) completionViews.listView).setOnItemClickListener(new unnamed.ItemClickListener(completionViews, ctx));

        popup.setContentView((LinearLayout) completionViews.container);
        // Must run after completionViews.container is set, because it overwrites that view's
        // background.
        applyColorScheme();
        ((ListView) completionViews.listView).setAdapter(adapter);

        // The six handlers differ only in the variant number 0 to 5 passed to WindowEventHandler.
        unnamed.EventDispatcher2 bus = new unnamed.EventDispatcher2(eventSource.eventManager);
        bus.subscribe(unnamed.ShowEvent.class,
                new unnamed.WindowEventHandler(this, 0));
        bus.subscribe(unnamed.SelectionChangedEvent.class,
                new unnamed.WindowEventHandler(this, 1));
        bus.subscribe(unnamed.LayoutBounds.class,
                new unnamed.WindowEventHandler(this, 2));
        bus.subscribe(unnamed.KeyEventHandler.class,
                new unnamed.WindowEventHandler(this, 3));
        bus.subscribe(unnamed.DismissEvent.class,
                new unnamed.WindowEventHandler(this, 4));
        bus.subscribe(unnamed.BaseTask.class,
                new unnamed.WindowEventHandler(this, 5));
        // eventBus is assigned only here, so the registerEventHandler calls below must stay after
        // this line; moved earlier they would read a null field and throw.
        this.eventBus = bus;

        registerEventHandler(unnamed.ClickEvent.class, new WriteLambda(16));
        // Two event types are registered with a null handler, which still gets wrapped in a
        // CallbackAdapter.
        registerEventHandler(unnamed.MotionEventGesture.class, null);
        registerEventHandler(unnamed.ThemeEvent.class, null);
        registerEventHandler(unnamed.FlaggedSource.class, new WriteLambda(17));
        registerEventHandler(unnamed.RouteBaseStage.class, new WriteLambda(18));
    }

    public final void applyColorScheme() {
        unnamed.ColorScheme3 scheme = editor.getColorScheme();
        unnamed.CompletionViews completionViews = views;

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                ((EditorCompletionPopup) completionViews.owner).editor.getContext().getResources().getDisplayMetrics()));
        // A 1 dip stroke in scheme entry 20 and a fill in entry 19, rebuilt on each call so the
        // popup follows the current scheme.
        bg.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
                        ((EditorCompletionPopup) completionViews.owner).editor.getContext().getResources().getDisplayMetrics()),
                scheme.colors.get(20));
        bg.setColor(scheme.colors.get(19));
        ((LinearLayout) completionViews.container).setBackground(bg);

        ((LinearLayout) completionViews.container).setOutlineProvider(new unnamed.RoundOutlineProvider(0));
        ((LinearLayout) completionViews.container).setClipToOutline(true);
    }

    public final void refresh() {
        dismiss();
        System.currentTimeMillis();
    }

    public final void triggerCompletion() {
        // The method does nothing at all while enabled is false.
        if (!enabled) return;

        unnamed.EventSource eventSource = editor;
        Context3 text = eventSource.getText();
        PositionTracker tracker = text.cursor;
        // The text's cursor tracker is created on first use and stored back on the text, so later
        // calls reuse it.
        if (tracker == null) {
            tracker = new PositionTracker(text);
            text.cursor = tracker;
        }
        if (!tracker.hasMoved()) {
            PositionTracker cursor = eventSource.getCursor();
            cursor.left.copy();
            eventSource.getStyles();
        }
        refresh();
    }

    public final boolean isSelectable(int position) {
        if (position == -1) return false;
        ((unnamed.CompletionAdapter) ((ListView) views.listView).getAdapter()).getClass();
        throw null;
    }

    public final void registerEventHandler(Class eventType, Function1 handler) {
        // Each handler is wrapped in a CallbackAdapter with variant 0 before it is subscribed.
        eventBus.subscribe(eventType, new unnamed.CallbackAdapter(this, 0, handler));
    }

    public final void updatePopupPosition(boolean animate) {
        float dp = editor.getDpUnit();
        PositionTracker cursor = editor.getCursor();

        // The window starts 20 dp right of the text region; cursorBottom is the cursor's on-screen
        // vertical offset plus half a row.
        float x = editor.textRegionOffset() + 20.0f * dp;
        int rowHeight = editor.getRowHeight();
        float cursorY = editor.getLayout().getCharLayoutOffset(cursor.right.line, cursor.right.column)[0] - editor.getOffsetY();
        float cursorBottom = cursorY + ((float) rowHeight) / 2.0f;

        float spaceBelow = editor.getHeight() - cursorBottom;
        // Scrolling happens only when animate is true and less than 100 dp remain below; the loop
        // adds one row at a time until that room exists or the next row would pass getScrollMaxY.
        // With dp 2, rowHeight 40 and 150 px below: 150, 190, 230, so scrollDelta is 80 and
        // cursorBottom moves up 80.
        if (!(spaceBelow > 200.0f * dp) && spaceBelow < 100.0f * dp && animate) {
            float scrollDelta = 0.0f;
            while (spaceBelow < 100.0f * dp && editor.getOffsetY() + scrollDelta + rowHeight <= editor.getScrollMaxY()) {
                spaceBelow += (float) rowHeight;
                cursorBottom -= (float) rowHeight;
                scrollDelta += (float) rowHeight;
            }
            editor.getScroller().startScroll(editor.getOffsetX(), editor.getOffsetY(), 0, (int) scrollDelta);
        }

        int windowWidth;
        // Editors narrower than 500 dp get a window 7/8 of their width, centred: width 800 gives
        // 700 and x = 50, leaving 50 on each side. Wider editors get the smaller of 300 dp and
        // half the width.
        if (editor.getWidth() < 500.0f * dp) {
            windowWidth = editor.getWidth() * 7 / 8;
            x = editor.getWidth() / 8.0f / 2.0f;
        } else {
            windowWidth = (int) Math.min(300.0f * dp, editor.getWidth() / 2.0f);
        }

        // autoWidth holds the current height so it can be put back after the first updateWindow
        // call.
        int autoWidth = height;
        windowX = (int) x + editor.getOffsetX();
        windowY = (int) cursorBottom + editor.getOffsetY();
        editorOffsetY = hostEditor.getOffsetY();
        editorOffsetX = hostEditor.getOffsetX();
        // The window is updated twice: once with the new position, then again after the width and
        // height are set.
        super.updateWindow(false);
        width = windowWidth;
        height = autoWidth;
        super.updateWindow(false);
    }
}
