/*
 * Extends n53 with one accessor that returns an f73 state.
 */
package unnamed;

public interface StateHolder3 extends n53 {
    f73 getState();
}
