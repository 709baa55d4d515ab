/*
 * Contract for providing content under a key during composition, and for removing that key later.
 */
package unnamed;

public interface EventListener2
{
    void provide(final Object key, final mo0 content, final re2 composer, final int changed);

    void remove(final Object key);
}
