/*
 * Shares one LayoutParams whose width and height of -2 mean WRAP_CONTENT.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
