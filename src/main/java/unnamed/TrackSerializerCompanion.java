package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackSerializerCompanion {
    /**
     * Returns the shared Track serializer instance.
     */
    public final KSerializer<Track> serializer() {
        return TrackSerializer.INSTANCE;
    }
 }
