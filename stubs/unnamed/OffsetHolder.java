// Stand-in for the holder that ContentInViewNode's measure step writes its scroll offset to (MultiActionTask case 12).
package unnamed;

public class OffsetHolder {
    public long value;
}
