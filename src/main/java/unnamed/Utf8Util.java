/*
 * Counts the UTF-8 byte length of a String without encoding it; processor is chosen once from the
 * mx6 and o8 flags.
 */
package unnamed;

public abstract class Utf8Util {
    public static final sj2 processor = (mx6.e && mx6.d && !o8.a()) ? new dz6(1) : new dz6(0);

    public static int encodedLength(String str) {
        int length = str.length();
        int i = 0;
        int i4 = 0;
        while (i4 < length && str.charAt(i4) < 128) {
            i4++;
        }
        int i5 = length;
        while (true) {
            if (i4 >= length) {
                break;
            }
            char charAt2 = str.charAt(i4);
            if (charAt2 < 2048) {
                // (127 - c) >>> 31 is 1 only for c above 127, so 'é' (233) counts 2 bytes.
                i5 += (127 - charAt2) >>> 31;
                i4++;
            } else {
                int length2 = str.length();
                while (i4 < length2) {
                    char charAt3 = str.charAt(i4);
                    if (charAt3 < 2048) {
                        i += (127 - charAt3) >>> 31;
                    } else {
                        i += 2;
                        if ('\ud800' <= charAt3 && charAt3 <= 57343) {
                            // A value below 65536 means an unpaired surrogate and throws ez6; a
                            // valid pair skips its low half and counts 4.
                            if (Character.codePointAt(str, i4) < 65536) {
                                throw new ez6(i4, length2);
                            }
                            i4++;
                        }
                    }
                    i4++;
                }
                i5 += i;
            }
        }
        // A sum below length means the int wrapped, so the message adds 2^32.
        if (i5 >= length) {
            return i5;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i5 + 4294967296L));
    }
}
