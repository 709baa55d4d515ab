/*
 * Value holder for four CornerSpec entries, one per corner, any of which may be null; equality and
 * hashing treat null as an ordinary value, so two holders with the same null corners are equal.
 */
package unnamed;

public final class CornerSizes {
    public final CornerSpec topLeft;

    public final CornerSpec topRight;

    public final CornerSpec bottomRight;

    public final CornerSpec bottomLeft;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CornerSizes)) {
            return false;
        }
        CornerSizes kb = (CornerSizes) obj;
        // Objects2.areEqual compares each corner, so null fields need no check here; corners are
        // checked in the same order the hash folds them.
        if (!Objects2.areEqual(topLeft, kb.topLeft)) {
            return false;
        }
        if (!Objects2.areEqual(topRight, kb.topRight)) {
            return false;
        }
        if (!Objects2.areEqual(bottomRight, kb.bottomRight)) {
            return false;
        }
        if (!Objects2.areEqual(bottomLeft, kb.bottomLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int topLeftHash;
        int topRightHash;
        int bottomRightHash;
        int bottomLeftHash;
        int result;

        CornerSpec topL = this.topLeft;
        if (topL != null) {
            topLeftHash = topL.hashCode();
        } else {
            topLeftHash = 0;
        }
        // Corners fold in the order top-left, top-right, bottom-right, bottom-left, and a null
        // corner counts as 0; corner hashes 1, 2, 3, 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 =
        // 31810, and all-null gives 0.
        result = topLeftHash * 31;

        CornerSpec topR = this.topRight;
        if (topR != null) {
            topRightHash = topR.hashCode();
        } else {
            topRightHash = 0;
        }
        result = (result + topRightHash) * 31;

        CornerSpec bottomR = this.bottomRight;
        if (bottomR != null) {
            bottomRightHash = bottomR.hashCode();
        } else {
            bottomRightHash = 0;
        }
        result = (result + bottomRightHash) * 31;

        CornerSpec bottomL = this.bottomLeft;
        if (bottomL != null) {
            bottomLeftHash = bottomL.hashCode();
        } else {
            bottomLeftHash = 0;
        }
        return result + bottomLeftHash;
    }

    public CornerSizes(CornerSpec topLeft, CornerSpec topRight, CornerSpec bottomRight, CornerSpec bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
