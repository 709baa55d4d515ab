// Stand-in for foundation's lazy-grid measured line provider (SwitchLambda cases 9 and 10; private in
// the library): the span content and the child constraints for a slot range.
package unnamed;

public interface GridSpanProvider {
    GridIntervalContent getContent();

    long constraintsFor(int startSlot, int span);
}
