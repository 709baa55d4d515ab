// Stand-in for the library node that MultiActionTask case 9 updates (its element's offset); no served class matched it.
package unnamed;

public class OffsetAnimState {
    public OffsetElement element;
}
