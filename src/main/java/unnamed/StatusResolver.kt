/*
 * Works out which per-app actions (label, icon, reload, freeze) are available for a package. It
 * combines the install state, launchable activity and frozen state from the package lookup with
 * the current Shizuku permission status. Each action is checked in a fixed order of cases, and in
 * Normal mode availability also depends on `resolveState` and on the forgotten-permissions
 * override.
 */
package unnamed

import android.content.Context
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * In Normal mode the input is ignored and the status is always shown as disabled; otherwise an
 * available input collapses to a plain Availability.
 */
fun resolveState(mode: LoadMode, input: Availability): Availability = when (mode) {
    LoadMode.Normal -> Availability(
        available = false,
        messageRes = R.string.t_state_disabled
    )
    else -> if (input.available) Availability() else input
}

suspend fun resolveStatus(context: Context, key: String, mode: LoadMode): ResourceResult {
    // Reads a one-time snapshot of the Shizuku status; later changes are not observed here.
    val status = ShizukuFileManager.status
        .value
    // The permission check result backs the icon and reload actions and the frozen-app case.
    val mainStatus = checkPermission(
        mode = mode,
        permission = status
    )
    val app = AppPackageUtils.getAppInfo(context, key)
    val installed = app.isInstalled
    val notInstalled = Availability(available = false, messageRes = R.string.t_state_not_installed)
    // Cases are tried in order: not installed, then has an activity, then frozen. For example, an
    // installed frozen app with no activity goes to `resolveState`, which gives disabled in Normal
    // mode.
    val label = when {
        !installed -> notInstalled
        app.hasActivity() -> Availability()
        app.isFrozen() -> resolveState(mode, mainStatus)
        else -> {
            Availability(
                available = false,
                messageRes = R.string.t_state_unavailable
            )
        }
    }
    // Unlike the label, an app with a non-null activity name gets the permission status here
    // instead of plain availability.
    val icon = when {
        !installed -> notInstalled
        app.activityName != null -> mainStatus
        app.isFrozen() -> resolveState(mode, mainStatus)
        else -> {
            Availability(
                available = false,
                messageRes = R.string.t_state_unavailable
            )
        }
    }
    // Reload needs the app installed, and then follows the permission status.
    val reload = if (!installed) notInstalled else mainStatus
    // Freeze is available for any installed app, whatever its frozen state.
    val freeze = if (installed) Availability() else notInstalled
    val isLaunch = installed
    val isFreeze = app.isFrozen()
    val isCode = app.hasActivity()
    return when (mode) {
        // In Normal mode a label or freeze that would be available is replaced by the
        // forgotten-permissions message.
        LoadMode.Normal -> {
            val permissionErrorMessage = Availability(
                available = false,
                messageRes = R.string.t_forget_permissions
            )
            // A label that is already unavailable, such as not installed, keeps its own message.
            ResourceResult(
                label = if (label.available) permissionErrorMessage else label,
                icon = icon,
                reload = reload,
                freeze = if (freeze.available) permissionErrorMessage else freeze,
                isLaunch = isLaunch,
                isFreeze = isFreeze,
                isCode = isCode
            )
        }
        else -> ResourceResult(
            label = label,
            icon = icon,
            reload = reload,
            freeze = freeze,
            isLaunch = isLaunch,
            isFreeze = isFreeze,
            isCode = isCode
        )
    }
}
