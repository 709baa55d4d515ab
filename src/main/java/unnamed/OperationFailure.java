/*
 * Immutable failure result that carries the LoadMode in use, an integer reason code and an
 * optional detail text. Equality and hashing cover all three fields, and toString spells out the
 * reason by name.
 */
package unnamed;

import java.util.Objects;

public final class OperationFailure implements ResultType {
    /** Reason codes, as toString names them. */
    public static final int ROOT_REQUIRED = 1;
    public static final int SHIZUKU_UNAVAILABLE = 2;
    public static final int SHIZUKU_PERMISSION_REQUIRED = 3;
    public static final int SHIZUKU_SERVICE_UNAVAILABLE = 4;
    public static final int STORAGE_PERMISSION_REQUIRED = 5;
    public static final int WRITE_FAILED = 6;
    public static final int DELETE_FAILED = 7;

    public final LoadMode mode;
    public final int reason;
    public final String detail;

    /**
     * The reason is stored as given, so values outside 1 to 7 are accepted.
     */
    public OperationFailure(LoadMode mode, int reason, String detail) {
        this.mode = mode;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationFailure)) {
            return false;
        }
        OperationFailure o = (OperationFailure) other;
        // Mode is compared by reference, and the detail by content with two nulls counting as
        // equal.
        return mode == o.mode && reason == o.reason
                && Objects.equals(detail, o.detail);
    }

    @Override
    public final int hashCode() {
        // Computes (mode hash * 31 + reason) * 31 + detail hash. A null detail adds 0, which
        // matches equals treating two null details as equal.
        int result = mode.hashCode() * 31;
        int combined = (Integer.hashCode(reason) + result) * 31;
        return combined + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with "Failed(" rather than the class name.
        sb.append("Failed(mode=").append(mode).append(", reason=");
        // Codes without a case, such as 0, print as "null".
        switch (reason) {
            case 1:
                sb.append("RootRequired");
                break;
            case 2:
                sb.append("ShizukuUnavailable");
                break;
            case 3:
                sb.append("ShizukuPermissionRequired");
                break;
            case 4:
                sb.append("ShizukuServiceUnavailable");
                break;
            case 5:
                sb.append("StoragePermissionRequired");
                break;
            case 6:
                sb.append("WriteFailed");
                break;
            case 7:
                sb.append("DeleteFailed");
                break;
            default:
                sb.append("null");
                break;
        }
        sb.append(", detail=").append(detail).append(")");
        return sb.toString();
    }
}
