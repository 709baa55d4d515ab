/*
 * Adds no behavior to InsetsImplBase; both constructors hand the host plus either another instance
 * or platform WindowInsets straight to the superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class ApiWindowInsetsCompat extends InsetsImplBase {
    public ApiWindowInsetsCompat(final InsetsWrapper host, final ApiWindowInsetsCompat other) {
        super(host, other);
    }

    public ApiWindowInsetsCompat(final InsetsWrapper host, final WindowInsets windowInsets) {
        super(host, windowInsets);
    }
}
