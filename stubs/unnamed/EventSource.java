// Stand-in for the unidentified (library) part of SearcherOwner that StateResetAction cases 28 and 29
// call (c and b); nothing built reaches those cases. Only the members the cases call.
package unnamed;

public interface EventSource {
    void b();

    void c();
}
