/*
 * Packs five UI callbacks into one Action: index picks the body, and each case casts the five
 * untyped fields to its own types. Case 0 handles an update button from an AboutUpdateState. Case
 * 1 saves a new or edited filter keyword. Cases 2 and 3 open an app's system settings when a
 * status input is enabled and a traffic flag is off. Any other index launches a CoroutineBlock for
 * a pending LabelKey. The fields are set once at construction and only read inside invoke, and
 * every case returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ContextActionThunk implements Action {
    /**
     * Picks the switch branch in invoke; 0 to 3 have their own cases, and any other value runs the
     * default branch.
     */
    public final int index;
    /**
     * Each case casts these five Object fields to different types, so the constructor arguments
     * must match what the chosen index expects, or invoke throws ClassCastException.
     */
    public final Object store;
    public final Object context;
    public final Object value;
    public final Object flow;
    public final Object pending;

    /**
     * Takes its arguments in a different order from the other constructor: packageName lands in
     * value, showTrafficStatusJob in flow and isLoading in pending, which is where case 2 reads
     * them.
     */
    public ContextActionThunk(StatusInput statusInput, Context context, Object packageName, MutableState showTrafficStatusJob, MutableState isLoading, int i6) {
        this.index = i6;
        this.store = statusInput;
        this.context = context;
        this.value = packageName;
        this.flow = showTrafficStatusJob;
        this.pending = isLoading;
    }

    @Override
    public final Object invoke() {
        String appName = null;
        Unit invoke = Unit.INSTANCE;
        // The locals alias the fields under unrelated names: onShowToast is context, isDirty is
        // pending, onUpdateAvailable is flow, onError is value, and value is store.
        Object onShowToast = this.context;
        Object isDirty = this.pending;
        Object onUpdateAvailable = this.flow;
        Object onError = this.value;
        Object value = this.store;

        switch (this.index) {
            case 0:
                Action action = (Action) value;
                ResultHandler launchUpdate = (ResultHandler) onError;
                UpdateViewModel onPreviewAvailable = (UpdateViewModel) onUpdateAvailable;
                FlagReader errorState = (FlagReader) isDirty;
                Context updateInfoText = (Context) onShowToast;
                // A downloadStatus of 3 short-circuits everything else and only runs the stored
                // action.
                if (((AboutUpdateState) errorState.getValue()).downloadStatus == 3) {
                    action.invoke();
                } else {
                    if (((AboutUpdateState) errorState.getValue()).updateAvailable) {
                        Release release = ((AboutUpdateState) errorState.getValue()).latestRelease;
                        // An available update whose latest release has an APK URL goes to the
                        // result handler with true and returns early; otherwise control falls
                        // through to the URL check below.
                        if ((release != null ? release.getApkUrl() : null) != null) {
                            launchUpdate.onResult(true);
                            return invoke;
                        }
                    }
                    // Example: updateAvailable is true and the release has a null APK URL but a
                    // non-null page URL, so openUrl gets that URL, while a null URL does nothing.
                    // With no update available, a ConnectionUpdateJob is launched in the view
                    // model's scope instead.
                    if (((AboutUpdateState) errorState.getValue()).updateAvailable) {
                        Release release2 = ((AboutUpdateState) errorState.getValue()).latestRelease;
                        String url = release2 != null ? release2.getUrl() : null;
                        if (url != null) {
                            ComposeHelpersKt.openUrl(updateInfoText, url);
                        }
                    } else {
                        // getClass() throws NullPointerException for a null view model before its
                        // scope is looked up.
                        onPreviewAvailable.getClass();
                        ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(onPreviewAvailable), null, 0, new ConnectionUpdateJob(onPreviewAvailable, null, 2), 3);
                    }
                }
                return invoke;
            case 1:
                ClipboardHooks preferences = (ClipboardHooks) value;
                Function1 onUpdate = (Function1) onError;
                MutableState keyword = (MutableState) onUpdateAvailable;
                MutableState editingIndex = (MutableState) isDirty;
                MutableState showEditDialog = (MutableState) onShowToast;
                // The keyword is trimmed first; a blank result skips the whole save and leaves the
                // dialog open.
                String value2 = StringOps.trim((String) keyword.getValue()).toString();
                if (!StringOps.isBlank(value2)) {
                    List list = preferences.getFilterKeywords();
                    // Edits a copy, so the list returned by preferences is not changed in place;
                    // the copy goes into the new ClipboardHooks built by copy.
                    ArrayList mutable = new ArrayList<>(list);
                    Integer num = (Integer) editingIndex.getValue();
                    // A null editingIndex means a new keyword, which is appended at the end.
                    if (num == null) {
                        mutable.add(value2);
                    } else {
                        int intValue = num.intValue();
                        boolean isValid = false;
                        int size = mutable.size();
                        // Example: with two keywords, index 1 replaces the second one, but index 2
                        // fails 2 < 2 and leaves the list unchanged, while the update and dialog
                        // close below still run.
                        if (intValue >= 0 && intValue < size) {
                            isValid = true;
                        }
                        if (isValid) {
                            mutable.set(num.intValue(), value2);
                        }
                    }
                    onUpdate.invoke(ClipboardHooks.copy(preferences, false, false, false, false, mutable, 15));
                    showEditDialog.setValue(Boolean.FALSE);
                }
                return invoke;
            case 2:
                StatusInput isNetworkAvailable = (StatusInput) value;
                Context context = (Context) onShowToast;
                ExtensionConfigEntity packageName2 = (ExtensionConfigEntity) onError;
                MutableState showTrafficStatus = (MutableState) onUpdateAvailable;
                MutableState isLoading2 = (MutableState) isDirty;
                // Only an enabled input with showTrafficStatus false clears the loading flag and
                // opens settings for the entity's package name.
                if (isNetworkAvailable.enabled && !((Boolean) showTrafficStatus.getValue()).booleanValue()) {
                    AppScreens.setLoadingFlag(isLoading2, false);
                    ConcurrentHashMap cache = AppPackageUtils.cache;
                    AppPackageUtils.openAppSettings(context, packageName2.getPackageName());
                }
                return invoke;
            case 3:
                StatusInput isNetworkAvailable2 = (StatusInput) value;
                Context context2 = (Context) onShowToast;
                MutableState selectedApp = (MutableState) onError;
                MutableState showTrafficStatus2 = (MutableState) onUpdateAvailable;
                MutableState isLoading3 = (MutableState) isDirty;
                AppListItem appListItem = (AppListItem) selectedApp.getValue();
                // The package name comes from the selected item; with no selection appName stays
                // null and nothing happens.
                if (appListItem != null) {
                    appName = appListItem.packageName;
                }
                if (appName != null && isNetworkAvailable2.enabled && !((Boolean) showTrafficStatus2.getValue()).booleanValue()) {
                    // Same gate as case 2, but the flag is cleared through setActive.
                    ConfigScreenKt.setActive(isLoading3, false);
                    AppPackageUtils.openAppSettings(context2, appName);
                }
                return invoke;
            default:
                SessionContext logDownloader = (SessionContext) value;
                StatusSink performBackup = (StatusSink) onError;
                String snapshot = (String) onUpdateAvailable;
                ErrorSink didBackup = (ErrorSink) isDirty;
                MutableState exportType = (MutableState) onShowToast;
                LabelKey labelKey = (LabelKey) exportType.getValue();
                // A null exportType means nothing is pending, so the whole branch is skipped.
                if (labelKey != null) {
                    // Resetting to null before the launch means a repeated invoke finds nothing
                    // pending and starts no second block.
                    exportType.setValue(null);
                    logDownloader.getClass();
                    CoroutineScope orCreateViewModelScope = ViewModelScopes.getOrCreateViewModelScope(logDownloader);
                    DispatcherHolder dispatcherHolder = DefaultDispatcher.INSTANCE;
                    // The block gets the sink, the key, logDownloader and the snapshot string, and
                    // it is launched on IoDispatcher in the scope obtained for logDownloader.
                    ComposeHelpersKt.createLauncherDefaults(orCreateViewModelScope, IoDispatcher.INSTANCE, 0, new CoroutineBlock(performBackup, labelKey, logDownloader, snapshot, null, 20), 2);
                    // Only LabelKey.All also clears didBackup.
                    if (labelKey == LabelKey.All) {
                        didBackup.clear();
                    }
                }
                return invoke;
        }
    }

    public ContextActionThunk(Object store, Object value, Object flow, Object pending, Object context, int index) {
        this.index = index;
        this.store = store;
        this.value = value;
        this.flow = flow;
        this.pending = pending;
        this.context = context;
    }
}
