/*
 * Single-method callback that receives each Event delivered to it.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
