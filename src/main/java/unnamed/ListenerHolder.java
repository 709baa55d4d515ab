/*
 * Holds a listener, its active flag and a session, plus a PaintWrapper dispatcher that the
 * constructor creates with this holder as owner and mode 1.
 */
package unnamed;

public final class ListenerHolder implements ListenerContract {
   public boolean active;
   public ListenerCallback listener;
   public final PaintWrapper dispatcher;
   public SessionHandle session;

   public ListenerHolder() {
      PaintWrapper wrapper = new PaintWrapper();
      wrapper.owner = this;
      wrapper.mode = 1;
      this.dispatcher = wrapper;
   }
}
