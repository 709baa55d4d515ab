/*
 * Converts a six-field backup manifest to and from any kotlinx.serialization format. One shared
 * INSTANCE owns a static descriptor that fixes each field's name and index, and childSerializers
 * lists one element serializer per index in that same order. deserialize reads fields either in
 * fixed order or by index and records which ones appeared in a bit mask that it passes to the
 * BackupManifest constructor. serialize opens a structure and leaves the element writes to
 * BackupManifest.writeSelf.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BackupManifestSerializer implements GeneratedSerializer {
    /**
     * Shared serializer instance; it is created before the descriptor because the descriptor
     * constructor takes it as its owning serializer.
     */
    public static final BackupManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackupManifestSerializer backupManifestSerializer = new BackupManifestSerializer();
        INSTANCE = backupManifestSerializer;
        // The element count of 6 must equal the number of addElement calls below, and each call's
        // position sets that field's index, 0 to 5, which deserialize and childSerializers both
        // depend on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.backup.BackupManifest", backupManifestSerializer, 6);
        // The true flag marks schemaVersion as optional; every other field is registered as
        // required.
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("appVersionName", false);
        pluginGeneratedSerialDescriptor.addElement("appVersionCode", false);
        pluginGeneratedSerialDescriptor.addElement("appConfigCount", false);
        pluginGeneratedSerialDescriptor.addElement("extensionConfigCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position must match descriptor index: index 1 is the long createdAt, index 2 the
        // string appVersionName, and the other four are ints.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int schemaVersion;
        long createdAt;
        String appVersionName;
        int appVersionCode;
        int appConfigCount;
        int extensionConfigCount;
        int presentMask;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            // Sequential decoding reads every element in order, so all six are present.
            schemaVersion = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            createdAt = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
            appVersionName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            appVersionCode = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
            appConfigCount = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
            extensionConfigCount = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
            // 63 sets bits 0 through 5, the same value the loop below reaches when every index
            // occurs.
            presentMask = 63;
        } else {
            // Fields start at 0 or null; any field that never appears reaches the constructor with
            // that value and its mask bit clear.
            schemaVersion = 0;
            boolean reading = true;
            presentMask = 0;
            createdAt = 0;
            appVersionName = null;
            appVersionCode = 0;
            appConfigCount = 0;
            extensionConfigCount = 0;
            while (reading) {
                // Each element sets bit 1 << index; for example, input holding only createdAt and
                // appVersionName gives 2 | 4 = 6. A repeated index overwrites the earlier value
                // and sets the same bit again without error.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
                    // remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        presentMask |= 1;
                        schemaVersion = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        break;
                    case 1:
                        createdAt = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                        presentMask |= 2;
                        break;
                    case 2:
                        appVersionName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        presentMask |= 4;
                        break;
                    case 3:
                        appVersionCode = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                        presentMask |= 8;
                        break;
                    case 4:
                        appConfigCount = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
                        presentMask |= 16;
                        break;
                    case 5:
                        extensionConfigCount = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
                        presentMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to Preconditions.throwUnknownIndex; null
                        // is returned only if that call comes back.
                        Preconditions.throwUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        // Runs after the last element is read and before the manifest is built, closing the
        // structure opened by beginStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new BackupManifest(presentMask, schemaVersion, createdAt, appVersionName, appVersionCode, appConfigCount, extensionConfigCount, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackupManifest backupManifest = (BackupManifest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        BackupManifest.writeSelf(backupManifest, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
