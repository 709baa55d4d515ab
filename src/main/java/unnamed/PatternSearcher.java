/*
 * Runs a substring search over the editor text on a background thread and moves the selection
 * between the results. startSearch replaces any running search with a fresh SubstringSearchTask;
 * the next and previous methods act only after that thread has finished and matches is set,
 * turning a packed match into line and column positions and selecting it. reset interrupts the
 * search, clears all state and dispatches a SearchStartListener event.
 */
package unnamed;

public final class PatternSearcher {
    public final unnamed.EventSource editor;
    /**
     * Each entry packs the match start in the high 32 bits and the end in the low 32 bits; start 5
     * and end 9 are stored as (5L << 32) | 9.
     */
    public LongSet matches;
    public String pattern;
    public unnamed.RowArrangement searchOptions;
    public Thread searchThread;

    public PatternSearcher(unnamed.EventSource editor) {
        this.editor = editor;
        editor.eventManager.subscribe(unnamed.SelectionChangedEvent.class, new unnamed.SearchEventListener(7, this));
    }

    public final void startSearch() {
        Thread thread = this.searchThread;
        // interrupt only asks the old thread to stop and nothing waits for it; the field is
        // replaced at once, so isSearchIdle then tracks only the new thread.
        if (thread != null && thread.isAlive()) {
            this.searchThread.interrupt();
        }
        // The task gets the text, options and pattern as the fields hold them now; assigning new
        // values to the fields later does not reach it.
        unnamed.SubstringSearchTask substringSearchTask = new unnamed.SubstringSearchTask(this, this.editor.getText(), this.searchOptions, this.pattern);
        Thread thread2 = new Thread(substringSearchTask);
        this.searchThread = thread2;
        thread2.start();
    }

    public final void selectNextMatch() {
        // A null pattern is reported through Checks.error and nothing is selected.
        if (this.pattern == null) {
            Checks.error("pattern not set");
            return;
        }
        // While a search thread is alive this method does nothing, so it never reads matches
        // mid-search.
        if (isSearchIdle()) {
            LongSet longSet = this.matches;
            if (longSet == null) {
                return;
            }
            unnamed.EventSource eventSource = this.editor;
            int currentPosition = eventSource.getCursor().right.index;
            int indexFor = longSet.indexFor(currentPosition);
            int i = longSet.size;
            // A result equal to size wraps to entry 0, so moving past the last match restarts at
            // the first; with an empty set, 0 stays 0 and the bounds check below skips selection.
            if (indexFor == i) {
                indexFor = 0;
            }
            if (indexFor < i) {
                long key2 = longSet.get(indexFor);
                int positionIndex = (int) (key2 >> 32);
                int positionIndex2 = (int) (key2 & 4294967295L);
                Context3 text = eventSource.getText();
                PositionCounter start = text.getIndexer().getCharPosition(positionIndex);
                Context3 text2 = eventSource.getText();
                PositionCounter end = text2.getIndexer().getCharPosition(positionIndex2);
                eventSource.setSelectionRegion(start.line, start.column, end.line, end.column, true, 6);
            }
        }
    }

    public final void selectPreviousMatch() {
        if (this.pattern == null) {
            Checks.error("pattern not set");
            return;
        }
        if (isSearchIdle()) {
            LongSet longSet = this.matches;
            if (longSet == null || longSet.size == 0) {
                return;
            }
            unnamed.EventSource eventSource = this.editor;
            // Uses the selection's left index, where selectNextMatch uses the right one.
            int leftPosition = eventSource.getCursor().left.index;
            int indexFor = longSet.indexFor(leftPosition);
            int i = longSet.size;
            if (indexFor == i || ((int) (longSet.get(indexFor) >> 32)) >= indexFor) {
                indexFor--;
            }
            // Stepping below 0 wraps to the last match, size - 1.
            if (indexFor < 0) {
                indexFor = i - 1;
            }
            if (indexFor >= 0 && indexFor < i) {
                long key2 = longSet.get(indexFor);
                int positionIndex = (int) (key2 >> 32);
                int positionIndex2 = (int) (key2 & 4294967295L);
                Context3 text = eventSource.getText();
                PositionCounter start = text.getIndexer().getCharPosition(positionIndex);
                Context3 text2 = eventSource.getText();
                PositionCounter end = text2.getIndexer().getCharPosition(positionIndex2);
                eventSource.setSelectionRegion(start.line, start.column, end.line, end.column, true, 6);
            }
        }
    }

    public final boolean isSearchIdle() {
        Thread thread = this.searchThread;
        return thread == null || !thread.isAlive();
    }

    public final void reset() {
        Thread thread = this.searchThread;
        if (thread != null && thread.isAlive()) {
            this.searchThread.interrupt();
        }
        // Clearing the field makes isSearchIdle true right away, even if the interrupted thread
        // has not stopped yet.
        this.searchThread = null;
        this.matches = null;
        this.pattern = null;
        this.searchOptions = null;
        this.editor.eventManager.dispatch(new unnamed.SearchStartListener(this.editor));
    }
}
