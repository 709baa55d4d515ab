/*
 * Looks up facts about installed packages through PackageManager and keeps two process-wide caches
 * keyed by package name: one of display labels and one of AppRuntimeInfo records. getAppInfo reads
 * the record cache first and calls loadAppInfo only on a miss; loadAppInfo works out the icon,
 * launcher class and enabled state, then stores the record. Both record paths hand back a copy
 * whose icon is a fresh mutated drawable when one can be made. The other methods read the icon or
 * version name, open the system details screen, or start the launcher activity, and none of them
 * touch a cache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class AppPackageUtils {
    /**
     * Maps a package name to a non-blank label and is filled only by getAppLabel.
     * ConcurrentHashMap rejects null keys, so a null package name throws here.
     */
    public static final ConcurrentHashMap labelCache = new ConcurrentHashMap();
    /**
     * Maps a package name to the last AppRuntimeInfo built by loadAppInfo, and a not-installed
     * result is cached the same way as a success.
     */
    public static final ConcurrentHashMap iconCache = new ConcurrentHashMap();

    public static String getAppLabel(Context context, String packageName) {
        Object labelResult;
        ConcurrentHashMap cache = labelCache;
        String label = (String) cache.get(packageName);
        // A miss covers both a first lookup and a package whose earlier label was null or blank,
        // because those are never stored.
        if (label == null) {
            try {
                PackageItemInfo applicationInfo = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                if (applicationInfo != null) {
                    CharSequence applicationLabel = applicationInfo.loadLabel(context.getPackageManager());
                    labelResult = applicationLabel != null ? applicationLabel.toString() : null;
                } else {
                    labelResult = null;
                }
            } catch (Throwable th) {
                // Any throwable, including NameNotFoundException for an unknown package, becomes a
                // failure value and then null below, so lookup errors never escape this method.
                labelResult = ResultKt.createFailure(th);
            }
            String loadedLabel = (String) (labelResult instanceof Result.Failure ? null : labelResult);
            // A blank label is returned as it is but not cached, so it is looked up again on the
            // next call; only null falls back to the package name.
            if (loadedLabel != null && !StringsKt.isBlank(loadedLabel)) {
                cache.put(packageName, loadedLabel);
            }
            label = loadedLabel;
        }
        // Example: for an uninstalled package "a.b" the lookup fails, label stays null, and "a.b"
        // itself is returned.
        return label == null ? packageName : label;
    }

    public static AppRuntimeInfo getAppInfo(Context context, String packageName) {
        AppRuntimeInfo cachedAppInfo = getCachedAppInfo(packageName);
        return cachedAppInfo == null ? loadAppInfo(context, packageName) : cachedAppInfo;
    }

    public static String getVersionName(Context context, String packageName) {
        try {
            String str = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // An installed package with no versionName gives the unknown-version string, and any
            // exception, not only NameNotFoundException, gives the not-installed string.
            return str == null ? context.getString(R.string.common_version_unknown) : str;
        } catch (Exception unused) {
            return context.getString(R.string.common_app_not_installed);
        }
    }

    public static AppRuntimeInfo loadAppInfo(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        AppRuntimeInfo appRuntimeInfo;
        try {
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            Drawable loadedIcon;
            // A missing applicationInfo or a null loaded icon both fall back to the default
            // activity icon.
            if (applicationInfo == null || (loadedIcon = applicationInfo.loadIcon(packageManager)) == null) {
                loadedIcon = packageManager.getDefaultActivityIcon();
            }
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            ComponentName componentName;
            String className;
            // className stays null when there is no launch intent or the intent has no component,
            // as for a package without a launcher activity.
            if (launchIntentForPackage != null && (componentName = launchIntentForPackage.getComponent()) != null) {
                className = componentName.getClassName();
            } else {
                className = null;
            }
            Object enabledSetting;
            try {
                enabledSetting = packageManager.getApplicationEnabledSetting(packageName);
            } catch (Throwable th) {
                enabledSetting = ResultKt.createFailure(th);
            }
            // A failed enabled-setting query counts as 0, so the state then depends only on the
            // suspended flag and applicationInfo.enabled.
            int setting = ((Number) (enabledSetting instanceof Result.Failure ? Integer.valueOf(0) : enabledSetting)).intValue();
            // settings 2, 3 and 4 are the disabled states; 0x40000000 is ApplicationInfo.FLAG_SUSPENDED
            int state = 2;
            // Example: setting 0 with applicationInfo.enabled false keeps the initial state 2,
            // while setting 1 with enabled true and no suspended flag gives 1.
            if (setting != 2) {
                if (setting == 3) {
                    state = 3;
                } else if (setting == 4) {
                    state = 4;
                } else if (applicationInfo != null && (applicationInfo.flags & 0x40000000) != 0) {
                    state = 5;
                } else if (applicationInfo == null || applicationInfo.enabled) {
                    state = 1;
                }
            }
            appRuntimeInfo = new AppRuntimeInfo(true, loadedIcon, className, state);
        } catch (Exception unused) {
            // Any exception from the package lookup, typically a missing package, yields installed
            // false, the default icon, no class and state 1.
            appRuntimeInfo = new AppRuntimeInfo(false, packageManager.getDefaultActivityIcon(), null, 1);
        }
        // The cache stores the record with its original drawable, and this happens before the copy
        // for the caller is made.
        iconCache.put(packageName, appRuntimeInfo);
        Drawable icon = appRuntimeInfo.icon;
        // A fresh mutated drawable is built only when the icon has constant state; otherwise the
        // cached drawable itself goes into the copy.
        Drawable.ConstantState constantState = icon.getConstantState();
        if (constantState != null) {
            Drawable newDrawable = constantState.newDrawable();
            if (newDrawable != null) {
                Drawable mutated = newDrawable.mutate();
                if (mutated != null) {
                    icon = mutated;
                }
            }
        }
        return AppRuntimeInfo.copyWithIcon(appRuntimeInfo, icon);
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException unused) {
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }

    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // concat throws NullPointerException for a null package name, and startActivity is not
        // wrapped, so a failure to start the screen reaches the caller.
        intent.setData(Uri.parse("package:".concat(packageName)));
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static AppRuntimeInfo getCachedAppInfo(String packageName) {
        AppRuntimeInfo appRuntimeInfo = (AppRuntimeInfo) iconCache.get(packageName);
        if (appRuntimeInfo == null) {
            return null;
        }
        Drawable icon = appRuntimeInfo.icon;
        Drawable.ConstantState constantState = icon.getConstantState();
        if (constantState != null) {
            Drawable newDrawable = constantState.newDrawable();
            if (newDrawable != null) {
                Drawable mutated = newDrawable.mutate();
                if (mutated != null) {
                    icon = mutated;
                }
            }
        }
        return AppRuntimeInfo.copyWithIcon(appRuntimeInfo, icon);
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // A NameNotFoundException is printed and leaves packageInfo null, so nothing starts;
            // the outer catch silently drops any other exception.
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageInfo != null) {
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // A package with no launch intent is silently ignored.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(268435456);
                    context.startActivity(launchIntentForPackage);
                }
            }
        } catch (Exception unused) {
        }
    }
}
