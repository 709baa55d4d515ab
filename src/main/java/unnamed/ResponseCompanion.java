/*
 * Returns PromptMessageSerializer.INSTANCE as the serializer for ChatMessage values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer<ChatMessage> serializer() {
        return PromptMessageSerializer.INSTANCE;
    }
}
