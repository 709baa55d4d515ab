/*
 * Contract for an object that works on messages passed as Object or LiteMessage. It covers
 * writing, merging, stream parsing with an extension lookup, validation, sizing, freezing,
 * hashing, equality and creating new instances.
 */
package unnamed;

import java.io.IOException;

public interface MessageLayout {
    void writeTo(Object msg, FieldWriter writer);
    void mergeFrom(Object msg, Object other);
    void mergeFromStream(Object msg, FieldReader input, ExtensionLookup registry) throws IOException;
    boolean isInitialized(Object msg);
    int getSerializedSize(LiteMessage msg);
    void makeImmutable(Object msg);
    int computeHashCode(LiteMessage msg);
    boolean isEqual(LiteMessage first, LiteMessage second);
    LiteMessage newInstance();
}
