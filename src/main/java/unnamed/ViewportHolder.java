/*
 * App-context holder that keeps the Phase it was created with.
 */
package unnamed;

public final class ViewportHolder extends AppContextHolder {
	public final Phase owner;

	public ViewportHolder(Phase owner) {
		this.owner = owner;
	}
}
