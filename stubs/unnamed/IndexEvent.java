// Stand-in for the unidentified index event of SwitchLambda case 28: the chosen index.
package unnamed;

public final class IndexEvent {
    public final Integer index;

    public IndexEvent(Integer index) {
        this.index = index;
    }
}
