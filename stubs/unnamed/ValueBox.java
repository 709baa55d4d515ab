// Stand-in for an unidentified list item whose inner value's snapshot is its lazy-list key
// (DispatchFunction3 case 24, the key of DispatchFunction2 case 19); nothing built constructs
// either case. Only the members the case reads.
package unnamed;

public class ValueBox {
    public Inner inner;

    public interface Inner {
        Object snapshot();
    }
}
