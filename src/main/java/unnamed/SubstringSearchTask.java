/*
 * On a worker thread, finds non-overlapping, case-insensitive matches of needle in the text taken
 * from the source at construction. Each match is collected as a packed start and end range. The
 * ranges are posted through the host's dispatcher only if this task is still the host's active
 * worker.
 */
package unnamed;

public final class SubstringSearchTask implements Runnable {
    public Thread worker;
    public final Searcher host;
    public final StringBuilder text;
    public final RowArrangement sink;
    public final String needle;

    public SubstringSearchTask(Searcher host, TextSource source, RowArrangement sink, String needle) {
        this.host = host;
        this.text = source.copyText();
        this.sink = sink;
        this.needle = needle;
    }

    public final boolean isActive() {
        // Also returns false once the thread has been interrupted; both the scan loop and the
        // final post depend on this check.
        return this.host.activeWorker == this.worker && !Thread.interrupted();
    }

    @Override
    public final void run() {
        this.worker = Thread.currentThread();
        RangeList output = new RangeList(0);
        StringBuilder source = this.text;
        int scanEnd = source.length();
        sink.getClass();
        String target = this.needle;
        int patternLen = target.length();
        int cursor = 0;
        while (cursor != -1 && cursor < scanEnd && isActive()) {
            int lastStart = source.length() - target.length();
            int k = target.length();
            search:
            while (true) {
                if (cursor <= lastStart) {
                    int j = cursor;
                    for (int i = 0; i < k; i++) {
                        char c1 = source.charAt(j + i);
                        char c2 = target.charAt(i);
                        // Two characters match if they are equal as they are or after
                        // lower-casing.
                        if (c1 != c2 && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                            cursor++;
                            continue search;
                        }
                    }
                } else {
                    cursor = -1;
                }
                if (cursor != -1) {
                    int matchEnd = cursor + patternLen;
                    output.append(RangePacking.pack(cursor, matchEnd));
                    // Scanning resumes after the match, so text "aAa" with needle "aa" yields only
                    // the range 0 to 2.
                    cursor = matchEnd;
                }
                break;
            }
        }
        // A search that was stopped or superseded posts nothing.
        if (isActive()) {
            host.dispatcher.post(new DispatchRunnable(this, 4, output));
        }
    }
}
