package unnamed;

import android.os.StatFs;

import androidx.work.Worker;

import java.io.File;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerProvider8 implements oc2 {
    public final int kind;

    // Worker-backed instances always reach the default branch
    public SerializerProvider8(Worker worker) {
        this.kind = 21;
    }

    public SerializerProvider8(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke() {
        Object serializer;
        // Each kind yields a fixed serializer or value; kinds outside 0 to 20 throw.
        switch (this.kind) {
            case 10:
                WebExtensionConfigDetail.Companion.getClass();
                // Kinds 10 to 17 and 20 give list or map serializers for DTO fields; the Companion
                // access triggers that class's initialisation first.
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 11:
                WebExtensionConfigSummaryDto.Companion.getClass();
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 12:
                WebModuleStatusDto.Companion.getClass();
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 13:
                WebModuleStatusDto.Companion.getClass();
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 14:
                WebModuleStatusDto.Companion.getClass();
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 15:
                WebModuleStatusDto.Companion.getClass();
                serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 16:
                WebRecordStatsDto.Companion.getClass();
                serializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
                break;
            case 17:
                WebRecordStatsDto.Companion.getClass();
                serializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
                break;
            case 18:
                // Kinds 4 and 18 give the same value built from false; kind 19 builds one from an
                // empty string.
                return qk2.M(Boolean.FALSE);
            case 19:
                return qk2.M("");
            case 20:
                WebWorkModeSnapshotDto.Companion.getClass();
                serializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, WebWorkModeStateSerializer.INSTANCE);
                break;
            case 0:
                UpdateHookTogglesRequest.Companion.getClass();
                serializer = new ArrayListSerializer(HookToggleItemSerializer.INSTANCE);
                break;
            case 1:
                EntryListDto.Companion.getClass();
                serializer = new ArrayListSerializer(EntryItemSerializer.INSTANCE);
                break;
            case 2:
                b53 fileSystem = x42.j;
                // Kind 2 sizes a disk cache in the directory "coil3_disk_cache".
                lk4 cacheDirectory = x42.k.e("coil3_disk_cache");
                // 10 MiB fallback used when the filesystem cannot be queried.
                long maxSize = 10485760;
                try {
                    File file = cacheDirectory.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Total bytes of the volume are block count times block size.
                    long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                    // Budget is 2% of the volume, clamped to 10 MiB to 250 MiB; a 64 GiB volume
                    // gives about 1.28 GiB, so it is capped at 250 MiB.
                    maxSize = mr2.q((long) (0.02d * totalBytes), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // The cache object built with the computed size is what is returned.
                return new hi1(fileSystem, cacheDirectory, maxSize);
            case 3:
                TypedValueDto.Companion.getClass();
                return ValueType2.Companion.serializer();
            case 4:
                return qk2.M(Boolean.FALSE);
            case 5:
                // Enum serializer built over all ValueType2 values, so their declaration order is
                // the ordinal order.
                return EnumsKt.createSimpleEnumSerializer("me.ralvodex.app.core.model.ValueType", ValueType2.values());
            case 6:
                IntListDto.Companion.getClass();
                serializer = new ArrayListSerializer(IntSerializer.INSTANCE);
                break;
            case 7:
                GroupListDto.Companion.getClass();
                serializer = new ArrayListSerializer(GroupItemSerializer.INSTANCE);
                break;
            case 8:
                WebConfigImportRequest.Companion.getClass();
                serializer = new ArrayListSerializer(ConfigImportItemSerializer.INSTANCE);
                break;
            case 9:
                ConfigEntity.Companion.getClass();
                serializer = new ArrayListSerializer(ConfigEntryItemSerializer.INSTANCE);
                break;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
        return serializer;
    }
}
