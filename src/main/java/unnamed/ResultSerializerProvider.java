/*
 * Supplies the KSerializer for ElicitAction by reading the value held by its getSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerProvider {
    public final KSerializer<ElicitationResponse.ElicitAction> serializer() {
        return (KSerializer) ElicitationResponse.ElicitAction.getSerializer().getValue();
    }
}
