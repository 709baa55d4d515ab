/*
 * Class reference backed only by a java.lang.Class. Two keys are equal when their classes are
 * equal, the hash is the class hash, and toString notes that Kotlin reflection is not available.
 */
package unnamed;

public final class JavaClassKey implements ClassReference {
    public final Class javaClass;

    public JavaClassKey(Class jClass) {
        this.javaClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof JavaClassKey)
                && MathUtils.areEqual(javaClass, ((JavaClassKey) other).javaClass);
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return javaClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }
}
