/*
 * Keeps one DEFAULT SharedResource built with 0; create returns a new one each call.
 */
package unnamed;

public abstract class SharedFactory {
	public static final SharedResource DEFAULT = new SharedResource(0);

	public static final SharedResource create() {
		return new SharedResource();
	}
}
