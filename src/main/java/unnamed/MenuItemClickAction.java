/*
 * Click listener whose kind decides how payload is used: kind 0 invokes payload as an Action, and
 * any other kind sends the PendingIntent of a RemoteAction. Every path that does not throw returns
 * true, so the click counts as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

import java.util.Objects;

public final class MenuItemClickAction implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object payload;

    public MenuItemClickAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0:
                    ((Action) this.payload).invoke();
                    break;
                default:
                    RemoteAction action = (RemoteAction) this.payload;
                    PendingIntent pendingIntent = action.getActionIntent();
                    // Below API 34 the intent is sent without options, and a CanceledException
                    // reaches the outer catch and is rethrown.
                    if (Build.VERSION.SDK_INT < 34) {
                        pendingIntent.send();
                        return true;
                    }
                    try {
                        // On API 34 and above, the options bundle comes from
                        // ActivityOptions.makeBasic() passed through
                        // WorkManagerSystemCompat.allowBackgroundActivityStart. A
                        // CanceledException here is caught and only turned into strings, so the
                        // method still returns true.
                        pendingIntent.send(WorkManagerSystemCompat.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(pendingIntent);
                        e.toString();
                    }
                    break;
            }
            return true;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves as the same object rather than wrapped.
            // Because rethrow never returns normally, the throw here only satisfies the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
