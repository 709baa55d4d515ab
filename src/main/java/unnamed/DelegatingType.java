/*
 * An abstract JsonTypeAdapter that exposes the adapter it wraps through unwrap.
 */
package unnamed;

public abstract class DelegatingType extends JsonTypeAdapter {
   public abstract JsonTypeAdapter unwrap();
}
