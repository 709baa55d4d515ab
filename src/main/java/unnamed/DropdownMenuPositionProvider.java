/*
 * Works out where a popup goes relative to an anchor inside a window. The constructor turns the
 * two halves of the packed content offset and a 48.0f margin into pixels through density, then
 * builds candidate aligners. f tries the x candidates in order, then the y candidates, and packs
 * the chosen pair into one long. It reports that long together with the popup size to
 * onPositionCalculated and returns it. equals and hashCode both cover contentOffset, density,
 * verticalMargin and the callback.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements ar4
{
    /**
     * Holds two float bit patterns. The high 32 bits feed the x offset and the low 32 bits feed
     * the y offset.
     */
    public final long contentOffset;
    public final fa1 density;
    /**
     * The result of density.V(48.0f). It sets the minimum gap f keeps between the popup and both
     * the top and bottom of the window.
     */
    public final int verticalMargin;
    public final xb onPositionCalculated;
    public final q7 belowVertical;
    public final q7 aboveVertical;
    public final y87 verticalStart;
    public final y87 verticalEnd;
    public final r7 horizontalStart;
    public final r7 horizontalEnd;
    public final r7 horizontalCenter;
    public final z87 rightOrStart;
    public final z87 leftOrEnd;


    public DropdownMenuPositionProvider(final long contentOffset, final fa1 density, final xb onPositionCalculated) {
        final float baseMargin = gy3.a;
        final int margin = density.V(48.0f);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        // The high half of contentOffset, read as float bits and converted by density.V. It is
        // shared by the first two x candidates.
        final int offsetX = density.V(Float.intBitsToFloat((int)(contentOffset >> 32)));
        final v00 belowAlignment = bh2.x;
        this.belowVertical = new q7(belowAlignment, belowAlignment, offsetX);
        final v00 aboveAlignment = bh2.z;
        this.aboveVertical = new q7(aboveAlignment, aboveAlignment, offsetX);
        this.verticalStart = new y87(vq.c);
        this.verticalEnd = new y87(vq.d);
        // The low half of contentOffset, converted the same way. It is shared by the first three y
        // candidates.
        final int offsetY = density.V(Float.intBitsToFloat((int)(contentOffset & 0xFFFFFFFFL)));
        final w00 startAlignment = bh2.u;
        final w00 endAlignment = bh2.w;
        this.horizontalStart = new r7(startAlignment, endAlignment, offsetY);
        this.horizontalEnd = new r7(endAlignment, startAlignment, offsetY);
        this.horizontalCenter = new r7(bh2.v, startAlignment, offsetY);
        this.rightOrStart = new z87(startAlignment, this.verticalMargin);
        this.leftOrEnd = new z87(endAlignment, this.verticalMargin);
    }

    @Override
    public final long f(final xw2 anchorBounds, final long windowSize, final vd3 layoutDirection, final long popupSize) {
        final int anchorX = (int)(anchorBounds.a() >> 32);
        final int windowWidth = (int)(windowSize >> 32);
        // The last x candidate depends on which half of the window the anchor starts in. For
        // example, an anchor at 300 in a window 1080 wide is left of 540, so verticalStart is
        // chosen.
        final y87 edgeX = anchorX < windowWidth / 2 ? this.verticalStart : this.verticalEnd;
        final List xCandidates = dt4.U(new iy3[] { this.belowVertical, this.aboveVertical, edgeX });
        final int xCount = xCandidates.size();
        // first candidate that fits into the window, otherwise the last one
        int x;
        int i = 0;
        while (true) {
            // Hit only if the list were empty, which the three-element list built above never is.
            // In that case x would stay 0.
            if (i >= xCount) {
                x = 0;
                break;
            }
            final int popupWidth = (int)(popupSize >> 32);
            x = ((iy3)xCandidates.get(i)).a(anchorBounds, windowSize, popupWidth, layoutDirection);
            // Accepts x when the popup lies fully within 0..windowWidth, or when i equals dt4.M of
            // the list. The second condition stops the search regardless of fit. Example: with
            // popup width 200 and window width 1080, x=900 fails because 1100 > 1080, so the next
            // candidate is tried.
            if (i == dt4.M(xCandidates) || (x >= 0 && popupWidth + x <= windowWidth)) {
                break;
            }
            ++i;
        }
        final int anchorY = (int)(anchorBounds.a() & 0xFFFFFFFFL);
        final int windowHeight = (int)(windowSize & 0xFFFFFFFFL);
        // Chosen from the anchor's vertical half, in the same way as edgeX.
        final z87 edgeY = anchorY < windowHeight / 2 ? this.rightOrStart : this.leftOrEnd;
        final List yCandidates = dt4.U(new jy3[] { this.horizontalStart, this.horizontalEnd, this.horizontalCenter, edgeY });
        final int yCount = yCandidates.size();
        // first candidate that keeps the margin to both window edges, otherwise the last one
        int y = 0;
        for (int j = 0; j < yCount; ++j) {
            final int popupHeight = (int)(popupSize & 0xFFFFFFFFL);
            final int candidate = ((jy3)yCandidates.get(j)).a(anchorBounds, windowSize, popupHeight);
            if (j != dt4.M(yCandidates)) {
                final int margin = this.verticalMargin;
                // Rejects a candidate that comes closer than verticalMargin to either window edge.
                // Example: with margin 126, window height 2000 and popup height 500, y=1400 fails
                // because 1900 > 1874.
                if (candidate < margin || popupHeight + candidate > windowHeight - margin) {
                    continue;
                }
            }
            y = candidate;
            break;
        }
        // x fills the high 32 bits and y the low 32. Masking y stops a negative y from filling the
        // high half with sign bits and overwriting x.
        final long position = (long)x << 32 | (y & 0xFFFFFFFFL);
        this.onPositionCalculated.invoke(anchorBounds, op2.a(position, popupSize));
        return position;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DropdownMenuPositionProvider) {
            final DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider)o;
            if (this.contentOffset != dropdownMenuPositionProvider.contentOffset) {
                return false;
            }
            if (!mr2.i(this.density, dropdownMenuPositionProvider.density) || this.verticalMargin != dropdownMenuPositionProvider.verticalMargin) {
                return false;
            }
            // The callback is compared by reference, not with equals.
            return this.onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds contentOffset, density, verticalMargin, the constant 0 and the callback's hash
        // together with the multiplier 31. These are the values equals compares, so equal
        // providers hash alike.
        return this.onPositionCalculated.hashCode() + HashUtil.a(0, HashUtil.a(this.verticalMargin, (this.density.hashCode() + Long.hashCode(this.contentOffset) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // horizontalMargin is printed as the constant 0, which is the same 0 that hashCode folds
        // in.
        return "DropdownMenuPositionProvider(contentOffset=" + sj1.a(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", horizontalMargin=" + 0 + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
