/*
 * Gives each thread one ThreadState, created lazily and kept in a thread-local, so later calls on
 * the same thread return the same object.
 */
package unnamed;

public abstract class CurrentHolder {
	public static final ThreadLocal threadLocal = new ThreadLocal();

	public static ThreadState current() {
		ThreadLocal threadLocal = CurrentHolder.threadLocal;
		Object obj = threadLocal.get();
		if (obj == null) {
			obj = new ThreadStateImpl(Thread.currentThread());
			threadLocal.set((ThreadState) obj);
		}
		return (ThreadState) obj;
	}
}
