/*
 * Marker interface for schema types, serialized through SchemaSerializer and exposing a shared
 * Companion instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = SchemaSerializer.class)
public interface Schema {

    public static final SchemaCompanion Companion = SchemaCompanion.INSTANCE;

}
