/*
 * Single-method callback that delivers a boolean outcome through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean value);
}
