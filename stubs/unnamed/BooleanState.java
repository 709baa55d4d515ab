// Stand-in for an unidentified library class that DispatchFunction case 15 builds from a Boolean (a
// Saver-style restore lambda merged by R8); no file and no served class could be matched to it.
package unnamed;

public final class BooleanState {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
