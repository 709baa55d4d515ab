/*
 * Maps the len bytes of src starting at offset to a returned byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] src, int offset, int len);
}
