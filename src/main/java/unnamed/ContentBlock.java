/*
 * Marker interface for content blocks whose encoding ContentBlockSerializer handles.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = ContentBlockSerializer.class)
public interface ContentBlock {
    public static final ContentBlockCompanion Companion = ContentBlockCompanion.INSTANCE;
}
