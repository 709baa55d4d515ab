/*
 * Wraps one AnnotationInfo so it can appear as an argument value of another annotation. Equality,
 * hashing and the string form all delegate to the wrapped annotation.
 */
package unnamed;

public final class NestedAnnotationValue extends AnnotationArgument {
    public final AnnotationInfo value;

    public NestedAnnotationValue(AnnotationInfo annotation) {
        this.value = annotation;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity matches at once; otherwise only another NestedAnnotationValue whose wrapped
        // annotation is equal matches.
        if (this != o) {
            if (o instanceof NestedAnnotationValue) {
                NestedAnnotationValue other = (NestedAnnotationValue) o;
                if (value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "NestedAnnotationValue(" + value + ")";
    }
}
