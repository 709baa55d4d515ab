// Stand-in for an unidentified library event sink that SwitchLambda case 6 tells of each new id;
// the events are queued in order.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel {
    public static final EventChannel INSTANCE = new EventChannel();

    public final ConcurrentLinkedQueue<Object> events = new ConcurrentLinkedQueue<>();

    public void send(Object event) {
        events.add(event);
    }
}
