// Stand-in for foundation's lazy-grid span layout provider internals (SwitchLambda cases 9 and 10,
// LazyGrid's measure lambdas; the library keeps them private); only the members those read.
package unnamed;

public interface GridIntervalContent {
    IntervalSlice intervalAt(int line);

    int spanOf(int line);

    int getLineCount();
}
