/*
 * Stores arrays of a Serializable element type in an Android Bundle. The constructor rejects
 * element types that are not Serializable and resolves the matching array class. b() reports that
 * class as the type name, equals and hashCode compare by it, and e checks each value against it
 * before putSerializable. Default values parsed from strings are refused.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayType extends n74 {
    public final Class arrayClass;

    public SerializableArrayType(Class elementType) {
        super(true);
        // Checked before the class lookup, so a non-Serializable type never reaches Class.forName.
        if (!Serializable.class.isAssignableFrom(elementType)) {
            b41.g(elementType, " does not implement Serializable.");
            throw null;
        }
        Class resolvedClass;
        try {
            // Resolves the array class of the element type by its binary name
            resolvedClass = Class.forName("[L" + elementType.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        this.arrayClass = resolvedClass;
    }

    @Override
    public final Object a(String key, Bundle bundle) {
        return (Serializable[]) bundle.get(key);
    }

    @Override
    public final String b() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object d(String value) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void e(Bundle bundle, String key, Object value) {
        Serializable[] array = (Serializable[]) value;
        // cast throws ClassCastException when the array is not an instance of the resolved class,
        // so nothing is put in that case.
        this.arrayClass.cast(array);
        bundle.putSerializable(key, array);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && SerializableArrayType.class.equals(other.getClass())) {
            SerializableArrayType that = (SerializableArrayType) other;
            return mr2.i(this.arrayClass, that.arrayClass);
        }
        return false;
    }

    @Override
    public final boolean f(Object value, Object other) {
        return ns.c0((Serializable[]) value, (Serializable[]) other);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
