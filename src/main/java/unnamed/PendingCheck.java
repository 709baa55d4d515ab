/*
 * Reports readiness once: true if forced or both indices are non-negative. It then clears forced
 * and keeps both indices.
 */
package unnamed;

public final class PendingCheck {
    public int endIndex;
    public boolean forced;
    public int startIndex;

    public final boolean consumeReady() {
        boolean ready = this.forced || (this.startIndex >= 0 && this.endIndex >= 0);
        this.forced = false;
        return ready;
    }
}
