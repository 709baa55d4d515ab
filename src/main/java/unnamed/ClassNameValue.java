/*
 * Argument value that wraps a class name string; equality, hashing and the text form all depend
 * only on className.
 */
package unnamed;

public final class ClassNameValue extends ArgumentValue {
    public final String className;

    public ClassNameValue(String className) {
        this.className = className;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassNameValue)) {
            return false;
        }
        ClassNameValue other = (ClassNameValue) o;
        if (!KotlinHelpers.areEqual(this.className, other.className)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return className.hashCode();
    }

    @Override
    public final String toString() {
        // StringJoin.closeWith adds the name and a closing parenthesis after the KClassValue(
        // prefix.
        return StringJoin.closeWith(new StringBuilder("KClassValue("), className, ')');
    }
}
