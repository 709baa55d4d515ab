// Stand-in for an unidentified (library) state holder whose nullable part StateResetAction cases 28
// and 29 call; nothing built reaches those cases. Only the members the cases call.
package unnamed;

public interface SearcherOwner {
    EventSource getSearcher();
}
