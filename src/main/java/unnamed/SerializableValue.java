/*
 * Exposes one string value; kotlinx serialization uses MethodKindSerializer for this interface.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = MethodKindSerializer.class)
public interface SerializableValue {

    CacheCompanion Companion = CacheCompanion.INSTANCE;

    String getValue();
}
