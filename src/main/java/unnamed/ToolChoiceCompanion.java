/*
 * Returns the single shared ToolChoiceSerializer instance for ToolChoice values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ToolChoiceCompanion
{
    public final KSerializer<ToolChoice> serializer() {
        return ToolChoiceSerializer.INSTANCE;
    }
}
