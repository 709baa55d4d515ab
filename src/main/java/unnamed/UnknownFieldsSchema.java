/*
 * Message schema that keeps hashing, equality, merging and sizing on each message's unknownFields
 * set, with an extension schema and a default instance held beside it. The size is computed once
 * per unknown-field set and cached in its field d. i() produces a new message from the stored
 * default instance.
 */
package unnamed;

public final class UnknownFieldsSchema implements do5 {
    public final sw6 unknownFieldSetSchema;
    public final m22 extensionSchema;
    public final t2 defaultInstance;

    public UnknownFieldsSchema(sw6 unknownFieldSetSchema, m22 extensionSchema, t2 defaultInstance) {
        this.unknownFieldSetSchema = unknownFieldSetSchema;
        // getClass() on the argument makes a null extension schema fail at construction with
        // NullPointerException.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override 
    public final int a(gf2 message) {
        this.unknownFieldSetSchema.getClass();
        // The hash depends only on the unknown fields, matching h(), which compares only them.
        return message.unknownFields.hashCode();
    }

    @Override 
    public final void b(Object message, Object other) {
        eo5.k(this.unknownFieldSetSchema, message, other);
    }

    @Override 
    public final void c(Object message, js3 writer) {
        this.extensionSchema.getClass();
        ff4.u(message);
        throw null;
    }

    @Override 
    public final void d(Object message) {
        this.unknownFieldSetSchema.getClass();
        rw6 unknownFields = ((gf2) message).unknownFields;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        this.extensionSchema.getClass();
        ff4.u(message);
        throw null;
    }

    // Serialized size of the unknown fields, each written as a message-set item
    @Override 
    public final int e(gf2 message) {
        this.unknownFieldSetSchema.getClass();
        rw6 unknownFields = message.unknownFields;
        // -1 means not yet computed; any other stored value is returned without walking the fields
        // again.
        int cachedSize = unknownFields.d;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int i = 0; i < unknownFields.a; i++) {
            // Stored tags keep the field number above the low three wire-type bits; for example,
            // tag 26 gives field 3.
            int fieldNumber = unknownFields.b[i] >>> 3;
            d80 value = (d80) unknownFields.c[i];
            // Each item counts the group tags of field 1 twice (start and end), field 2's tag plus
            // the varint field number, and the value as field 3.
            int groupTagsSize = gk0.h(1) * 2;
            int typeIdTagSize = gk0.h(2);
            int itemSize = gk0.i(fieldNumber) + typeIdTagSize + groupTagsSize;
            size += gk0.f(3, value) + itemSize;
        }
        // The result is cached, so later calls return it directly.
        unknownFields.d = size;
        return size;
    }

    @Override 
    public final boolean f(Object message) {
        this.extensionSchema.getClass();
        ff4.u(message);
        throw null;
    }

    @Override 
    public final void g(Object message, uv2 reader, l22 registry) {
        this.unknownFieldSetSchema.getClass();
        sw6.a(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override 
    public final boolean h(gf2 message, gf2 other) {
        this.unknownFieldSetSchema.getClass();
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override 
    public final gf2 i() {
        t2 instance = this.defaultInstance;
        // A gf2 default instance supplies the new message through its own i(); other instances go
        // through c(5) and then b().
        if (instance instanceof gf2) {
            return ((gf2) instance).i();
        }
        return ((ze2) ((gf2) instance).c(5)).b();
    }
}
