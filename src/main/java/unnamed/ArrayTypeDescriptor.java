/*
 * Immutable value pairing an element type name with an array nesting depth; equality and hashing
 * use both fields.
 */
package unnamed;

public final class ArrayTypeDescriptor {
    public final ElementTypeName elementType;
    public final int dimensions;

    public ArrayTypeDescriptor(ElementTypeName elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayTypeDescriptor)) {
            return false;
        }
        ArrayTypeDescriptor other = (ArrayTypeDescriptor) o;
        return this.elementType.equals(other.elementType) && this.dimensions == other.dimensions;
    }

    public final int hashCode() {
        // 31 times the element hash plus Integer.hashCode(dimensions), which is the dimensions
        // value itself.
        int result = this.elementType.hashCode() * 31;
        result += Integer.hashCode(this.dimensions);
        return result;
    }

    public final String toString() {
        // Wraps the element once per dimension: element X with dimensions 2 renders
        // kotlin/Array<kotlin/Array<X>>, while 0 or a negative depth renders just X.
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (index < this.dimensions) {
            builder.append("kotlin/Array<");
            index++;
        }
        builder.append(this.elementType);
        int closeIndex = 0;
        while (closeIndex < this.dimensions) {
            builder.append(">");
            closeIndex++;
        }
        return builder.toString();
    }
}
