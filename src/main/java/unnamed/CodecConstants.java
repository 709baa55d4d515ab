/*
 * Builds a fixed set of shared ci3 and mn5 objects once, in the static block, and exposes them as
 * final constants. encodeOrFalse runs a value through an in5 codec. Each ci3 combines a cm4 or ln5
 * part, the constant 17 and a kn5 or r55 part. Each mn5 pairs two such parts without the 17.
 * Because every field is assigned only during class initialization, the constants are ready before
 * any caller can read them.
 */
package unnamed;

public abstract class CodecConstants
{
    public static final ci3 firstCodec;
    public static final ci3 secondCodec;
    public static final ci3 thirdCodec;
    public static final ci3 fourthCodec;
    public static final ci3 fifthCodec;
    public static final ci3 sixthCodec;
    public static final ci3 seventhCodec;
    public static final ci3 eighthCodec;
    public static final ci3 ninthCodec;
    public static final ci3 tenthCodec;
    public static final ci3 eleventhCodec;
    public static final ci3 twelfthCodec;
    public static final ci3 thirteenthCodec;
    public static final ci3 fourteenthCodec;
    public static final ci3 fifteenthCodec;
    public static final mn5 firstPairCodec;
    public static final mn5 secondPairCodec;
    public static final mn5 thirdPairCodec;
    public static final mn5 fourthPairCodec;
    public static final ci3 sixteenthCodec;
    public static final ci3 seventeenthCodec;
    public static final mn5 fifthPairCodec;
    public static final mn5 sixthPairCodec;
    public static final mn5 seventhPairCodec;
    public static final ci3 eighteenthCodec;
    public static final ci3 nineteenthCodec;
    public static final ci3 twentiethCodec;
    public static final mn5 eighthPairCodec;
    public static final mn5 ninthPairCodec;
    public static final mn5 tenthPairCodec;


    /**
     * Never returns null. A null original skips the q0 call entirely, and a null result from q0
     * also falls back to Boolean.FALSE. Otherwise the method returns whatever q0 produced for the
     * given scope.
     */
    public static final Object encodeOrFalse(final Object original, final in5 codec, final mm5 scope) {
        Object result = Boolean.FALSE;
        if (original != null) {
            final Object encoded = codec.q0(scope, original);
            if (encoded != null) {
                result = encoded;
            }
        }
        return result;
    }

    static {
        new ci3(new cm4(13), 17, new r55(21));
        // Within each part type the integer arguments are all different: no cm4, ln5, kn5 or r55
        // number repeats. So each stored constant gets its own combination of parts.
        firstCodec = new ci3(new cm4(20), 17, new kn5(3));
        // Every ln5 here is built with a second argument of (byte)0. Only its first number varies.
        secondCodec = new ci3(new ln5(2, (byte)0), 17, new kn5(15));
        thirdCodec = new ci3(new ln5(9, (byte)0), 17, new kn5(17));
        fourthCodec = new ci3(new ln5(11, (byte)0), 17, new kn5(18));
        fifthCodec = new ci3(new cm4(18), 17, new kn5(0));
        sixthCodec = new ci3(new cm4(29), 17, new kn5(11));
        seventhCodec = new ci3(new ln5(10, (byte)0), 17, new kn5(19));
        eighthCodec = new ci3(new ln5(12, (byte)0), 17, new kn5(20));
        ninthCodec = new ci3(new ln5(13, (byte)0), 17, new r55(20));
        tenthCodec = new ci3(new cm4(14), 17, new r55(22));
        eleventhCodec = new ci3(new cm4(15), 17, new r55(23));
        twelfthCodec = new ci3(new cm4(16), 17, new r55(24));
        thirteenthCodec = new ci3(new cm4(17), 17, new r55(25));
        fourteenthCodec = new ci3(new cm4(19), 17, new r55(26));
        new ci3(new cm4(21), 17, new r55(27));
        fifteenthCodec = new ci3(new cm4(22), 17, new r55(28));
        // Only firstPairCodec is built from two existing static values. Every other constant gets
        // freshly constructed parts.
        firstPairCodec = new mn5(f1.p, pa5.x);
        secondPairCodec = new mn5(new cm4(23), new r55(29));
        thirdPairCodec = new mn5(new cm4(24), new kn5(1));
        fourthPairCodec = new mn5(new cm4(25), new kn5(2));
        sixteenthCodec = new ci3(new cm4(26), 17, new kn5(4));
        seventeenthCodec = new ci3(new cm4(27), 17, new kn5(5));
        fifthPairCodec = new mn5(new cm4(28), new kn5(6));
        sixthPairCodec = new mn5(new ln5(0, (byte)0), new kn5(7));
        seventhPairCodec = new mn5(new ln5(1, (byte)0), new kn5(8));
        eighteenthCodec = new ci3(new ln5(3, (byte)0), 17, new kn5(9));
        nineteenthCodec = new ci3(new ln5(4, (byte)0), 17, new kn5(10));
        twentiethCodec = new ci3(new ln5(5, (byte)0), 17, new kn5(12));
        eighthPairCodec = new mn5(new ln5(6, (byte)0), new kn5(13));
        ninthPairCodec = new mn5(new ln5(7, (byte)0), new kn5(14));
        tenthPairCodec = new mn5(new ln5(8, (byte)0), new kn5(16));
    }
}
