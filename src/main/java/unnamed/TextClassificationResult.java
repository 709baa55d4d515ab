/*
 * Value holder for a text, a long selection and its TextClassification, with equality, hashing and
 * text form over all three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult other = (TextClassificationResult) o;
        if (!ObjectChecks.areEqual(this.text, other.text)) {
            return false;
        }
        // selection is compared through CancelCause.areEqual rather than with ==.
        if (!CancelCause.areEqual(this.selection, other.selection)) {
            return false;
        }
        return ObjectChecks.areEqual(this.textClassification, other.textClassification);
    }

    public final int hashCode() {
        // Text hash times 31, folded with selection by HashCombiner.combine, plus the
        // classification hash.
        int result = this.text.hashCode() * 31;
        int stable = CancelCause.stableFlag;
        int combined = HashCombiner.combine(result, 31, this.selection);
        return this.textClassification.hashCode() + combined;
    }

    public final String toString() {
        // selection is printed through CancelCause.toRangeString instead of as a raw long.
        return "TextClassificationResult(text=" + this.text + ", selection=" + CancelCause.toRangeString(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
