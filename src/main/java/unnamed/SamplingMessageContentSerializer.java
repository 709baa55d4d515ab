/*
 * Picks the deserializer for a sampling message content JSON element from its type name. Text,
 * image, audio, tool-use and tool-result each map to their own content serializer, and an unknown
 * or missing type ends in a SerializationException.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Serializer that dispatches based on message content type.
 */
public final class SamplingMessageContentSerializer extends JsonContentPolymorphicSerializer {
    /**
     * Shared instance bound to the Kotlin class of SamplingMessageContent.
     */
    public static final SamplingMessageContentSerializer INSTANCE = new SamplingMessageContentSerializer(Reflection.factory.getOrCreateKotlinClass(SamplingMessageContent.class));

    @Override
    public final DeserializationStrategy selectDeserializer(JsonElement element) {
        // A null result means the element carries no type name, so control falls through to the
        // warning and exception at the end.
        String type = JsonElements.getTypeName(element);
        if (type != null) {
            if (type.equals(ContentType.TEXT.getValue())) {
                return (DeserializationStrategy) MessageContent.Companion.serializer();
            }
            if (type.equals(ContentType.IMAGE.getValue())) {
                return (DeserializationStrategy) ImageContent.Companion.serializer();
            }
            if (type.equals(ContentType.AUDIO.getValue())) {
                return (DeserializationStrategy) AudioContent.Companion.serializer();
            }
            if (type.equals(ContentType.TOOL_USE.getValue())) {
                return (DeserializationStrategy) ToolUseContent.Companion.serializer();
            }
            // Tool-result is checked last, so any name that matches none of the five values
            // throws, with that name in the message.
            if (!type.equals(ContentType.TOOL_RESULT.getValue())) {
                throw new SerializationException(StringFormatter.concat("Unknown sampling message content type: ", JsonElements.getTypeName(element)));
            }
            return (DeserializationStrategy) ToolResultContent.Companion.serializer();
        }
        // A missing type logs a warning and throws.
        Logger2.warn("Missing required 'type' field");
        throw new SerializationException("Missing required 'type' field");
    }

    public SamplingMessageContentSerializer(KotlinClass contentClass) {
        super(contentClass);
    }
}
