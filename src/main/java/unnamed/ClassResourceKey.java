/*
 * Pairs a class with a SocketConnectionPoint and maps the class to its resource path. Equality and
 * hashing use only the class, so two keys with different loaders compare equal.
 */
package unnamed;

public final class ClassResourceKey {
    public final Class clazz;
    public final SocketConnectionPoint loader;

    public ClassResourceKey(Class cls, SocketConnectionPoint loader) {
        this.clazz = cls;
        this.loader = loader;
    }

    public final String getResourcePath() {
        // Example: a class named a.b.C gives the path a/b/C.class.
        return this.clazz.getName().replace('.', '/') + ".class";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassResourceKey) || !this.clazz.equals(((ClassResourceKey) obj).clazz)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ClassResourceKey.class.getName() + ": " + this.clazz;
    }
}
