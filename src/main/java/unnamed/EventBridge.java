/*
 * Contract for clearing state, dispatching events, looking up responses, registering requests
 * under a name and removing items.
 */
package unnamed;

public interface EventBridge {
   void clear();

   void dispatch(Event event);

   Response lookup(Request request);

   void register(Request request, Name name);

   void remove(Object item);
}
