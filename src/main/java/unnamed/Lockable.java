package unnamed;

/**
 * Declares a lock and unlock pair for objects that can be held exclusively.
 */
public interface Lockable {
   void lock();

   void unlock();
}
