/*
 * Callback that receives a server key and an isEmpty flag.
 */
package unnamed;

public interface StateChangeListener {
    void onChanged(ServerKey serverKey, boolean isEmpty);
}
