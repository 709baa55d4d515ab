/*
 * Pairs a MimeType with a quality weight that must lie between 0 and 1 inclusive, with value-based
 * equality, hash and text form.
 */
package unnamed;

public final class ContentTypeWithQuality {
    public final MimeType contentType;
    public final double quality;

    public ContentTypeWithQuality(MimeType contentType, double quality) {
        this.contentType = contentType;
        this.quality = quality;
        // The fields are set before this check, but a failing value throws, so no instance
        // escapes; NaN also fails because both comparisons are false.
        if (!(0.0d <= quality && quality <= 1.0d)) {
            String message = "Quality should be in range [0, 1]: " + quality;
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentTypeWithQuality)) {
            return false;
        }
        ContentTypeWithQuality contentTypeWithQuality = (ContentTypeWithQuality) obj;
        if (!Checks.areEqual(this.contentType, contentTypeWithQuality.contentType)) {
            return false;
        }
        // Double.compare tells 0.0 from -0.0, so two instances that differ only in that sign are
        // unequal, even though -0.0 passes the range check.
        if (Double.compare(this.quality, contentTypeWithQuality.quality) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: 31 times the content type hash plus the quality
        // hash.
        return Double.hashCode(this.quality) + (this.contentType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentTypeWithQuality(contentType=" + this.contentType + ", quality=" + this.quality + ')';
    }
}
