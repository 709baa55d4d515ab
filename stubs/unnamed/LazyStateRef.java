// Stand-in for Compose foundation's LazyListState / LazyGridState as their item-provider lambdas read them (DispatchTask2 cases 3 and 4).
package unnamed;

public class LazyStateRef {
    public LazyScrollRef context;
}
