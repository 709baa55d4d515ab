/*
 * Seven status constants; their declaration order fixes the ordinals, from Idle at 0 through
 * Failed at 6.
 */
package unnamed;

public enum UpdateStatus {
    Idle,
    Checking,
    UpToDate,
    UpdateAvailable,
    CurrentVersionUnknown,
    NoStableRelease,
    Failed;
}
