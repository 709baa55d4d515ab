/*
 * Converts AppSettingsSnapshot values to and from any kotlinx.serialization format as a structure
 * of 30 named, optional elements. One shared instance and one descriptor are built once in the
 * static initializer, and the descriptor's element indices tie the methods together.
 * childSerializers lists one serializer per index, deserialize reads by index into locals and
 * records each read in a bitmask, and serialize hands the writing to
 * AppSettingsSnapshot.write$Self. Element 12, the homeConfigOrder list, is the only element whose
 * serializer comes from AppSettingsSnapshot.getChildSerializers rather than a built-in primitive
 * serializer. Each read and each write is bracketed by beginStructure and endStructure on the same
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements the library's serializer contract; callers reach it through INSTANCE, and all of its
 * methods share the static descriptor.
 */
public final class AppSettingsSnapshotSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor receives this serializer.
     */
    public static final AppSettingsSnapshotSerializer INSTANCE;
    /**
     * Shared by every call; the order of the addElement calls below fixes the index used for each
     * field in childSerializers, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        AppSettingsSnapshotSerializer serializer = new AppSettingsSnapshotSerializer();
        INSTANCE = serializer;
        // The final argument declares 30 elements, and exactly 30 addElement calls follow; the
        // string is the serial name that formats see for this class.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.config.AppSettingsSnapshot", serializer, 30);
        // Passing true marks each element optional, so a format may leave it out; deserialize then
        // keeps that field's initial value and leaves its mask bit unset.
        desc.addElement("dynamicColor", true);
        desc.addElement("darkMode", true);
        desc.addElement("sortReverse", true);
        desc.addElement("sortType", true);
        desc.addElement("workMode", true);
        desc.addElement("language", true);
        desc.addElement("recordCardStyle", true);
        desc.addElement("recordAutoWrap", true);
        desc.addElement("recordSummaryMode", true);
        desc.addElement("recordListDisplayOptions", true);
        desc.addElement("quickActionStyle", true);
        desc.addElement("bottomBarStyle", true);
        desc.addElement("homeConfigOrder", true);
        desc.addElement("homeSortType", true);
        desc.addElement("homeSortReverse", true);
        desc.addElement("backupRootUri", true);
        desc.addElement("backupAutoEnabled", true);
        desc.addElement("backupFrequency", true);
        desc.addElement("lastBackupTime", true);
        desc.addElement("lastBackupFile", true);
        desc.addElement("webServerEnabled", true);
        desc.addElement("webServerPort", true);
        desc.addElement("webServerLocalhostOnly", true);
        desc.addElement("webServerPasswordEnabled", true);
        desc.addElement("webServerPasswordHash", true);
        desc.addElement("webServerTokenTtlDays", true);
        desc.addElement("mcpEnabled", true);
        desc.addElement("mcpAllowConfigWrite", true);
        desc.addElement("mcpAllowDestructive", true);
        desc.addElement("autoCheckUpdates", true);
        descriptor = desc;
    }

    /**
     * Returns the per-index serializers in descriptor order: position n must handle the type of
     * element n, so position 18 is LongSerializer for lastBackupTime, and positions 21 and 25 are
     * IntSerializer for webServerPort and webServerTokenTtlDays.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Only entry 12 of this lazily held array is used, giving the serializer for the
        // homeConfigOrder list; getValue is called again on every childSerializers call.
        LazyValue[] lazySerializers = AppSettingsSnapshot.getChildSerializers();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            booleanSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer,
            booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            (KSerializer) lazySerializers[12].getValue(), stringSerializer, booleanSerializer, stringSerializer, booleanSerializer,
            stringSerializer, LongSerializer.INSTANCE, stringSerializer, booleanSerializer, IntSerializer.INSTANCE,
            booleanSerializer, booleanSerializer, stringSerializer, IntSerializer.INSTANCE, booleanSerializer,
            booleanSerializer, booleanSerializer, booleanSerializer
        };
    }

    /**
     * Reads one AppSettingsSnapshot, choosing either a fixed in-order read or an index-driven
     * loop, depending on what the format reports.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = AppSettingsSnapshot.getChildSerializers();
        // A format returns true only when it guarantees that every element arrives in index order,
        // which lets the first branch skip decodeElementIndex entirely.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Locals start at null, false or zero; any element that the input omits is passed to the
        // constructor with this initial value.
        List homeConfigOrder = null;
        boolean dynamicColor = false;
        String darkMode = null;
        boolean sortReverse = false;
        String sortType = null;
        String workMode = null;
        String language = null;
        boolean recordCardStyle = false;
        boolean recordAutoWrap = false;
        String recordSummaryMode = null;
        String recordListDisplayOptions = null;
        String quickActionStyle = null;
        String bottomBarStyle = null;
        String homeSortType = null;
        boolean homeSortReverse = false;
        String backupRootUri = null;
        boolean backupAutoEnabled = false;
        String backupFrequency = null;
        long lastBackupTime = 0L;
        String lastBackupFile = null;
        boolean webServerEnabled = false;
        int webServerPort = 0;
        boolean webServerLocalhostOnly = false;
        boolean webServerPasswordEnabled = false;
        String webServerPasswordHash = null;
        int webServerTokenTtlDays = 0;
        boolean mcpEnabled = false;
        boolean mcpAllowConfigWrite = false;
        boolean mcpAllowDestructive = false;
        boolean autoCheckUpdates = false;
        // bit n is set once element n has been read
        int mask = 0;
        // Sequential reading assumes all elements are present, so the mask is set to 2^30 − 1,
        // which has bits 0 through 29 all set.
        if (decodeSequentially) {
            dynamicColor = beginStructure.decodeBooleanElement(descriptor2, 0);
            darkMode = beginStructure.decodeStringElement(descriptor2, 1);
            sortReverse = beginStructure.decodeBooleanElement(descriptor2, 2);
            sortType = beginStructure.decodeStringElement(descriptor2, 3);
            workMode = beginStructure.decodeStringElement(descriptor2, 4);
            language = beginStructure.decodeStringElement(descriptor2, 5);
            recordCardStyle = beginStructure.decodeBooleanElement(descriptor2, 6);
            recordAutoWrap = beginStructure.decodeBooleanElement(descriptor2, 7);
            recordSummaryMode = beginStructure.decodeStringElement(descriptor2, 8);
            recordListDisplayOptions = beginStructure.decodeStringElement(descriptor2, 9);
            quickActionStyle = beginStructure.decodeStringElement(descriptor2, 10);
            bottomBarStyle = beginStructure.decodeStringElement(descriptor2, 11);
            // No earlier list exists on this path, so null is passed as the previous value.
            homeConfigOrder = (List) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
            homeSortType = beginStructure.decodeStringElement(descriptor2, 13);
            homeSortReverse = beginStructure.decodeBooleanElement(descriptor2, 14);
            backupRootUri = beginStructure.decodeStringElement(descriptor2, 15);
            backupAutoEnabled = beginStructure.decodeBooleanElement(descriptor2, 16);
            backupFrequency = beginStructure.decodeStringElement(descriptor2, 17);
            lastBackupTime = beginStructure.decodeLongElement(descriptor2, 18);
            lastBackupFile = beginStructure.decodeStringElement(descriptor2, 19);
            webServerEnabled = beginStructure.decodeBooleanElement(descriptor2, 20);
            webServerPort = beginStructure.decodeIntElement(descriptor2, 21);
            webServerLocalhostOnly = beginStructure.decodeBooleanElement(descriptor2, 22);
            webServerPasswordEnabled = beginStructure.decodeBooleanElement(descriptor2, 23);
            webServerPasswordHash = beginStructure.decodeStringElement(descriptor2, 24);
            webServerTokenTtlDays = beginStructure.decodeIntElement(descriptor2, 25);
            mcpEnabled = beginStructure.decodeBooleanElement(descriptor2, 26);
            mcpAllowConfigWrite = beginStructure.decodeBooleanElement(descriptor2, 27);
            mcpAllowDestructive = beginStructure.decodeBooleanElement(descriptor2, 28);
            autoCheckUpdates = beginStructure.decodeBooleanElement(descriptor2, 29);
            // all 30 elements present
            mask = 1073741823;
        } else {
            // Elements may arrive in any order, be missing, or repeat; a repeated index overwrites
            // the earlier value and sets the same bit again.
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        dynamicColor = beginStructure.decodeBooleanElement(descriptor2, 0);
                        // Bits accumulate by OR: an input holding only darkMode and webServerPort
                        // ends with mask = 2 | 2097152 = 2097154.
                        mask |= 1;
                        break;
                    case 1:
                        darkMode = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        sortReverse = beginStructure.decodeBooleanElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        sortType = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        workMode = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        language = beginStructure.decodeStringElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        recordCardStyle = beginStructure.decodeBooleanElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        recordAutoWrap = beginStructure.decodeBooleanElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        recordSummaryMode = beginStructure.decodeStringElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        recordListDisplayOptions = beginStructure.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    case 10:
                        quickActionStyle = beginStructure.decodeStringElement(descriptor2, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        bottomBarStyle = beginStructure.decodeStringElement(descriptor2, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        // The list read so far is handed over as the previous value, so a second
                        // occurrence of element 12 is decoded with the first one available.
                        homeConfigOrder = (List) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazySerializers[12].getValue(), homeConfigOrder);
                        mask |= 4096;
                        break;
                    case 13:
                        homeSortType = beginStructure.decodeStringElement(descriptor2, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        homeSortReverse = beginStructure.decodeBooleanElement(descriptor2, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        backupRootUri = beginStructure.decodeStringElement(descriptor2, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        backupAutoEnabled = beginStructure.decodeBooleanElement(descriptor2, 16);
                        mask |= 65536;
                        break;
                    case 17:
                        backupFrequency = beginStructure.decodeStringElement(descriptor2, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        lastBackupTime = beginStructure.decodeLongElement(descriptor2, 18);
                        mask |= 262144;
                        break;
                    case 19:
                        lastBackupFile = beginStructure.decodeStringElement(descriptor2, 19);
                        mask |= 524288;
                        break;
                    case 20:
                        webServerEnabled = beginStructure.decodeBooleanElement(descriptor2, 20);
                        mask |= 1048576;
                        break;
                    case 21:
                        webServerPort = beginStructure.decodeIntElement(descriptor2, 21);
                        mask |= 2097152;
                        break;
                    case 22:
                        webServerLocalhostOnly = beginStructure.decodeBooleanElement(descriptor2, 22);
                        mask |= 4194304;
                        break;
                    case 23:
                        webServerPasswordEnabled = beginStructure.decodeBooleanElement(descriptor2, 23);
                        mask |= 8388608;
                        break;
                    case 24:
                        webServerPasswordHash = beginStructure.decodeStringElement(descriptor2, 24);
                        mask |= 16777216;
                        break;
                    case 25:
                        webServerTokenTtlDays = beginStructure.decodeIntElement(descriptor2, 25);
                        mask |= 33554432;
                        break;
                    case 26:
                        mcpEnabled = beginStructure.decodeBooleanElement(descriptor2, 26);
                        mask |= 67108864;
                        break;
                    case 27:
                        mcpAllowConfigWrite = beginStructure.decodeBooleanElement(descriptor2, 27);
                        mask |= 134217728;
                        break;
                    case 28:
                        mcpAllowDestructive = beginStructure.decodeBooleanElement(descriptor2, 28);
                        mask |= 268435456;
                        break;
                    case 29:
                        autoCheckUpdates = beginStructure.decodeBooleanElement(descriptor2, 29);
                        mask |= 536870912;
                        break;
                    // Any index outside 0 to 29 other than -1 is reported through
                    // DecodeFailures.unknownField, and the method then returns null without
                    // calling endStructure.
                    default:
                        DecodeFailures.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened above, using the same descriptor, before the object is
        // built.
        beginStructure.endStructure(descriptor2);
        // The mask is passed first, so the constructor receives, alongside each value, which of
        // the 30 elements were actually read; the final argument is always null here.
        return new AppSettingsSnapshot(mask, dynamicColor, darkMode, sortReverse, sortType, workMode, language,
                recordCardStyle, recordAutoWrap, recordSummaryMode, recordListDisplayOptions, quickActionStyle,
                bottomBarStyle, homeConfigOrder, homeSortType, homeSortReverse, backupRootUri, backupAutoEnabled,
                backupFrequency, lastBackupTime, lastBackupFile, webServerEnabled, webServerPort,
                webServerLocalhostOnly, webServerPasswordEnabled, webServerPasswordHash, webServerTokenTtlDays,
                mcpEnabled, mcpAllowConfigWrite, mcpAllowDestructive, autoCheckUpdates, null);
    }

    /**
     * Returns the shared descriptor built in the static block, the same object that deserialize
     * and serialize use.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Expects value to be an AppSettingsSnapshot; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        AppSettingsSnapshot appSettingsSnapshot = (AppSettingsSnapshot) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing of the elements is delegated to AppSettingsSnapshot.write$Self, which receives
        // the open composite encoder and the same descriptor whose indices deserialize reads.
        AppSettingsSnapshot.write$Self(appSettingsSnapshot, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
