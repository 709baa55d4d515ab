/*
 * Contract for a filter that reports whether it is active and whether it accepts a given
 * FilterSubject.
 */
package unnamed;

public interface ElementFilter {
    boolean isActive();

    boolean accepts(FilterSubject model);
}
