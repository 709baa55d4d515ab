/*
 * Links waiting threads through next; the no-argument constructor stores the current thread
 * through FutureSupport.atomicHelper, and EMPTY is built with the int constructor.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode EMPTY = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    // leaves the thread unset
    public WaiterNode(int i) {
    }
}
