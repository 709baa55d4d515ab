// Stand-in for the library element whose offset MultiActionTask case 9 writes.
package unnamed;

public class OffsetElement {
    public Float offset;
}
