/*
 * Maps the privileged file service's status and an app's install info to a status for each action,
 * deriving label, icon, reload and freeze entries from one permission check and, in Normal mode,
 * replacing a label or freeze entry that is still loading with a forget-permissions message.
 */
package unnamed

import android.content.Context
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * In Normal mode a freezable entry always reads disabled; in other modes a loading input becomes a
 * default StatusInput and anything else passes through.
 */
fun resolveState(mode: LoadMode, input: StatusInput): StatusInput = when (mode) {
    LoadMode.Normal -> StatusInput(
        isLoading = false,
        subtitle = R.string.t_state_disabled
    )
    else -> if (input.isLoading) StatusInput() else input
}

suspend fun resolveStatus(context: Context, key: String, mode: LoadMode): ResourceResult {
    val status = ShizukuFileManager.status
        .value
    val mainStatus = checkPermission(
        mode = mode,
        permission = status
    )
    val app = AppPackageUtils.getAppInfo(context, key)
    val installed = app.isInstalled
    val notInstalled = StatusInput(isLoading = false, subtitle = R.string.t_state_not_installed)
    // Branch order matters: an app with an activity gets a default StatusInput even if it also has
    // a freeze state.
    val label = when {
        !installed -> notInstalled
        app.hasActivity() -> StatusInput()
        app.hasFreezeState() -> resolveState(mode, mainStatus)
        else -> {
            StatusInput(
                isLoading = false,
                subtitle = R.string.t_state_unavailable
            )
        }
    }
    val icon = when {
        !installed -> notInstalled
        // For the icon, existing details come first and show the permission status directly.
        app.details != null -> mainStatus
        app.hasFreezeState() -> resolveState(mode, mainStatus)
        else -> {
            StatusInput(
                isLoading = false,
                subtitle = R.string.t_state_unavailable
            )
        }
    }
    val reload = if (!installed) notInstalled else mainStatus
    // Installed apps get a default freeze entry, which Normal mode swaps below only if it is
    // loading.
    val freeze = if (installed) StatusInput() else notInstalled
    val isLaunch = installed
    val isFreeze = app.hasFreezeState()
    val isCode = app.hasActivity()
    return when (mode) {
        LoadMode.Normal -> {
            val permissionErrorMessage = StatusInput(
                isLoading = false,
                subtitle = R.string.t_forget_permissions
            )
            ResourceResult(
                label = if (label.isLoading) permissionErrorMessage else label,
                icon = icon,
                reload = reload,
                freeze = if (freeze.isLoading) permissionErrorMessage else freeze,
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
