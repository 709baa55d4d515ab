/*
 * Holds one immutable snapshot of a config import screen: the loading and busy flags, the preview,
 * the selected ids, a policy map, the import result and an error message. Changes are made by
 * building a new instance through copy$default, which swaps in only the fields whose mask bit is
 * clear. The short constructor fills defaults from a mask in the same way. equals and hashCode
 * cover all seven fields, so two snapshots with equal contents compare equal.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.Objects;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigImportState {
    public final String error;
    public final boolean loading;
    public final boolean busy;
    public final ConfigImportPreview preview;
    public final Set selectedIds;
    public final Map policies;
    public final WebConfigImportResultDto result;

    public ConfigImportState(boolean z, boolean z2, ConfigImportPreview syncPlan, Set set, Map map, WebConfigImportResultDto syncResult, String str) {
        this.loading = z;
        this.busy = z2;
        this.preview = syncPlan;
        this.selectedIds = set;
        this.policies = map;
        this.result = syncResult;
        this.error = str;
    }

    /**
     * Mask bits choose defaults: bit 1 set gives loading false (clear gives true), 4 gives a null
     * preview, 8 an empty set, 16 an empty map, 64 a null error. For example, i = 93 (1|4|8|16|64)
     * ignores every argument and yields an idle, empty state. busy is always false and result
     * always null here, so bits 2 and 32 have no effect.
     */
    public ConfigImportState(ConfigImportPreview syncPlan, LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap, String str, int i) {
        this((i & 1) == 0, false, (i & 4) != 0 ? null : syncPlan, (i & 8) != 0 ? SetsKt.emptySet() : linkedHashSet, (i & 16) != 0 ? MapsKt.emptyMap() : linkedHashMap, null, (i & 64) != 0 ? null : str);
    }

    /**
     * A set bit keeps the source's field: 2 busy, 8 selectedIds, 16 policies, 32 result, 64 error.
     * loading and preview are always copied from the source, whatever the mask. For example, i =
     * 90 (2|8|16|64) replaces only result with syncResult.
     */
    public static ConfigImportState copy$default(ConfigImportState configImportState, boolean z, Set set, Map map, WebConfigImportResultDto syncResult, String str, int i) {
        boolean z2 = configImportState.loading;
        if ((i & 2) != 0) {
            z = configImportState.busy;
        }
        ConfigImportPreview syncPlan = configImportState.preview;
        if ((i & 8) != 0) {
            set = configImportState.selectedIds;
        }
        Set set2 = set;
        if ((i & 16) != 0) {
            map = configImportState.policies;
        }
        Map map2 = map;
        if ((i & 32) != 0) {
            syncResult = configImportState.result;
        }
        WebConfigImportResultDto syncResult2 = syncResult;
        if ((i & 64) != 0) {
            str = configImportState.error;
        }
        configImportState.getClass();
        return new ConfigImportState(z2, z, syncPlan, set2, map2, syncResult2, str);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigImportState)) {
            return false;
        }
        ConfigImportState configImportState = (ConfigImportState) obj;
        // Objects.equals treats two nulls as equal, so a missing preview, result or error matches
        // another missing one.
        if (this.loading != configImportState.loading || this.busy != configImportState.busy || !Objects.equals(this.preview, configImportState.preview)) {
            return false;
        }
        Set set = this.selectedIds;
        Set set2 = configImportState.selectedIds;
        if (!Objects.equals(set, set2)) {
            return false;
        }
        return Objects.equals(this.policies, configImportState.policies) && Objects.equals(this.result, configImportState.result) && Objects.equals(this.error, configImportState.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int e = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.busy)) * 31;
        ConfigImportPreview syncPlan = this.preview;
        // selectedIds and policies are dereferenced directly, so both must be non-null or hashing
        // throws. A null preview, result or error adds 0 to the 31-multiplier chain.
        int hashCode2 = (this.policies.hashCode() + ((this.selectedIds.hashCode() + ((e + (syncPlan == null ? 0 : syncPlan.hashCode())) * 31)) * 31)) * 31;
        WebConfigImportResultDto syncResult = this.result;
        return ((hashCode2 + (syncResult == null ? 0 : syncResult.hashCode())) * 31) + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder q = new StringBuilder("ConfigImportUiState(loading=").append(this.loading).append(", busy=").append(this.busy).append(", preview=");
        q.append(this.preview);
        q.append(", selectedIds=");
        q.append(this.selectedIds);
        q.append(", policies=");
        q.append(this.policies);
        q.append(", result=");
        q.append(this.result);
        q.append(", error=");
        return q.append(this.error).append(")").toString();
    }
}
