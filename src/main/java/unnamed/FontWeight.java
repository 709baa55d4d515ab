/*
 * Ordered font weight restricted to the range 1 through 1000, and compared, hashed and tested for
 * equality by that number alone. Static constants cover 100 to 900 in steps of 100, and
 * SemiBoldAlias is the same instance as SemiBold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight SemiBoldAlias;
    public static final FontWeight Bold;

    public FontWeight(int weight) {
        this.weight = weight;
        // Examples: 1 and 1000 pass, while 0 and 1001 reach failArgument. The field is already
        // assigned when this check runs.
        boolean zInRange = 1 <= weight && weight < 1001;
        if(!zInRange) {
            Errors.failArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

	static {
        FontWeight w100 = new FontWeight(100);
        FontWeight w200 = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        SemiBoldAlias = SemiBold;
        FontWeight[] headText = {
                w100,
                w200,
                w300,
                Normal,
                Medium,
                SemiBoldAlias,
                Bold,
                w800,
                w900
        };
        // The nine weights are passed in ascending order, with the alias filling the 600 slot.
        Background.listOf(headText);
    }

	@Override
    public final int compareTo(Object other) {
        return Objects2.compareInts(this.weight, ((FontWeight)other).weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight)obj).weight;
        return this.weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

	@Override
    public final String toString() {
        // Produces, for example, FontWeight(weight=700).
        return TextUtils2.appendIntChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
