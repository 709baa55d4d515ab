// Stand-in for the library object whose counter DispatchTask2 case 10 reads before calling back (an unidentified Compose internal).
package unnamed;

public class CounterOwner {
    public Object counter;
}
