/*
 * Declares a count accessor and a measure operation that combines two MeasureInput values and a
 * SourceProvider into an int.
 */
package unnamed;

public interface SizeMeasurer {
    int getCount();

    int measure(MeasureInput d, MeasureInput other, SourceProvider sp);
}
