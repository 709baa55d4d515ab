/*
 * Adapts a ClassDescriptor to TypeNameProvider, forwarding the type name, hash code and equality
 * to the wrapped descriptor and labelling it Class{...} in toString.
 */
package unnamed;

public final class ClassReference implements TypeNameProvider {
    public final ClassDescriptor delegate;

    public ClassReference(ClassDescriptor classDescriptor) {
        this.delegate = classDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        ClassDescriptor delegate;
        // A non-ClassReference argument, a null, or a wrapper with a null delegate is each reduced
        // to null, so the wrapped descriptor's own equals decides the result.
        if (!(obj instanceof ClassReference)) {
            obj = null;
        }
        ClassReference classReference = (ClassReference) obj;
        if (classReference == null || (delegate = classReference.delegate) == null) {
            delegate = null;
        }
        return this.delegate.equals(delegate);
    }

    @Override
    public final TypeName getTypeName() {
        return this.delegate.getTypeName();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "Class{" + this.delegate.getTypeName() + "}";
    }
}
