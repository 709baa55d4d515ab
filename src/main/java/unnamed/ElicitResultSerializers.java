/*
 * Returns the shared ElicitResultSerializer instance as the serializer for ElicitResultData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElicitResultSerializers {
	public final KSerializer<ElicitResultData> serializer() {
		return ElicitResultSerializer.INSTANCE;
	}
}
