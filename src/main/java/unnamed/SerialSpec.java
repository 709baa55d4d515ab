/*
 * Interface whose values serialize through ContentTypeSerializer; Companion is the shared
 * SerializerCompanion3 object.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = ContentTypeSerializer.class)
public interface SerialSpec {
    public static final SerializerCompanion3 Companion = SerializerCompanion3.Companion;
}
