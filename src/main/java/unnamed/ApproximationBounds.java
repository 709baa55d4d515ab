package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object obj, Object obj2) {
        this.lower = obj;
        this.upper = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Objects2.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        return Objects2.areEqual(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        Object obj = this.lower;
        // A null end hashes as 0, and the lower hash is scaled by 31 before the upper one is
        // added. For example, lower hash 2 and upper hash 5 give 2*31+5 = 67.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
