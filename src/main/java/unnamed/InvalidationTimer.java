/*
 * Invalidates an overlay's view once enough time has passed since a stored timestamp. Id 0 waits
 * 3500 ms after primaryTimestamp, and any other id waits 3000 ms after secondaryTimestamp.
 */
package unnamed;

public final class InvalidationTimer implements Runnable
{
    public final int id;
    public final TimedOverlay overlay;
    
    public InvalidationTimer(final TimedOverlay overlay, final int id) {
        this.id = id;
        this.overlay = overlay;
    }
    
    @Override
    public final void run() {
        final int id = this.id;
        final TimedOverlay overlay = this.overlay;
        switch (id) {
            case 0: {
                // A run that comes too early does nothing and does not schedule itself again.
                if (System.currentTimeMillis() - overlay.primaryTimestamp >= 3500L) {
                    overlay.view.invalidate();
                }
                return;
            }
            default: {
                if (System.currentTimeMillis() - overlay.secondaryTimestamp >= 3000L) {
                    overlay.view.invalidate();
                }
                return;
            }
        }
    }
}
