/*
 * Runs the web server as a foreground service steered by start intents. Start and restart post a
 * notification, launch the server job once, start a status job in this service's scope and launch
 * a ContextActionCoroutine on NetworkUrlResolver.scope with the requested port and local-only
 * flag. Stop launches one job on each of those two scopes. Jobs in this service's scope run on the
 * main dispatcher and are cancelled in onDestroy. buildNotification assembles the platform
 * Notification by hand, from a blank Notification plus one stop action.
 */
package me.ralvodex.app.web;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import me.ralvodex.app.R;
import me.ralvodex.app.feature.main.MainActivity;

import unnamed.DrawableHelpers;
import unnamed.ComposeHelpersKt;
import unnamed.CoroutineTask3;
import unnamed.MainDispatcherHolder;
import unnamed.Logger;
import unnamed.CompactSet;
import unnamed.Api31Helper;
import unnamed.ServiceStartCoroutine;
import unnamed.ContextActionCoroutine;
import unnamed.Api28Helper;
import unnamed.StatusCollectorSuspend;
import unnamed.Logger3;
import unnamed.ErrorForwardingTask;
import unnamed.NetworkUrlResolver;
import unnamed.Api29Helper;
import unnamed.Api30Helper;
import unnamed.Api36Helper;
import unnamed.NotificationAction;
import unnamed.ScopeHandle;
import unnamed.Api37Helper;
import unnamed.UiHelpers;

public final class WebServerService extends Service {
    /**
     * Notification id passed to startForeground directly on releases below API 34; on later
     * releases the call goes through Api29Helper, which is given only the service and the
     * notification.
     */
    private static final int DEFAULT_ID = 3001;
    /**
     * Handle of the server coroutine; startServer sets it only while it is null and nothing here
     * clears it, so later start and restart intents keep the first job.
     */
    public ErrorForwardingTask serverJob;
    /**
     * Scope built from a fresh job and the main dispatcher; every job this service launches
     * through it ends when onDestroy cancels that job.
     */
    public final ScopeHandle scope = ComposeHelpersKt.createScope(UiHelpers.mergeModifiers(DrawableHelpers.createJob(), MainDispatcherHolder.dispatcher));

    /**
     * Copies the fields of a blank Notification into a Notification.Builder on the "web_server"
     * channel, with the title from resources and str as the content text. Returns null instead of
     * a notification if an action icon cannot be resolved or a person entry is present.
     */
    public final Notification buildNotification(String str) {
        String string = getString(R.string.web_server_notification_title);
        Intent intent = new Intent(this, MainActivity.class);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList arrayList3 = new ArrayList();
        notification.icon = R.drawable.ic_status_icon;
        CharSequence title = string;
        // Title and text are each cut to 5120 characters; for example, a 6000-character text keeps
        // characters 0 through 5119.
        if (string != null && string.length() > 5120) {
            title = string.subSequence(0, 5120);
        }
        CharSequence contentText = str;
        if (str != null && str.length() > 5120) {
            contentText = str.subSequence(0, 5120);
        }
        // Tapping the notification opens MainActivity; the flags are PendingIntent FLAG_IMMUTABLE
        // and FLAG_UPDATE_CURRENT, so rebuilding with the same request code 0 updates the existing
        // PendingIntent instead of adding another.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 67108864 | 134217728);
        // Ongoing and only alert once
        notification.flags |= 2 | 8;
        int i7 = 1;
        // The stop button sends the WEB_SERVER_STOP action back to this service, under its own
        // request code 1 and with the same flags.
        Intent intent2 = new Intent(this, WebServerService.class);
        intent2.setAction("me.ralvodex.app.action.WEB_SERVER_STOP");
        Intent intent3 = intent2;
        PendingIntent service = PendingIntent.getService(this, i7, intent3, 67108864 | 134217728);
        String string2 = getString(2131494034);
        PendingIntent pendingIntent = service;
        arrayList.add(new NotificationAction(string2, pendingIntent));
        Bundle bundle = new Bundle();
        CharSequence charSequence = title;
        CharSequence charSequence2 = contentText;
        PendingIntent pendingIntent2 = activity;
        Notification notification2 = notification;
        // Ongoing and only-alert-once are read back from the flag bits set above; the auto-cancel
        // and full-screen bits are clear, so those settings come out false.
        Notification.Builder builder = new Notification.Builder(this, "web_server").setWhen(notification2.when).setSmallIcon(notification2.icon, notification2.iconLevel).setContent(notification2.contentView).setTicker(notification2.tickerText, (RemoteViews) null).setVibrate(notification2.vibrate).setLights(notification2.ledARGB, notification2.ledOnMS, notification2.ledOffMS).setOngoing((notification2.flags & 2) != 0).setOnlyAlertOnce((notification2.flags & 8) != 0).setAutoCancel((notification2.flags & 16) != 0).setDefaults(notification2.defaults).setContentTitle(charSequence).setContentText(charSequence2).setContentInfo(null).setContentIntent(pendingIntent2).setDeleteIntent(notification2.deleteIntent).setFullScreenIntent((PendingIntent) null, (notification2.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText((CharSequence) null).setUsesChronometer(false).setPriority(0);
        // arrayList holds only the stop action, so this loop builds exactly one platform action.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            NotificationAction action = (NotificationAction) it.next();
            IconCompat iconCompat = action.icon;
            boolean z8 = action.allowGeneratedReplies;
            Bundle bundle2 = action.extras;
            // Convert the compat icon into a platform icon
            Icon icon;
            resolveIcon:
            {
                // The compat icon's type picks the platform factory. Type -1 means mObj1 already
                // holds a platform Icon, and the labeled break skips tinting. The other types are
                // 1 bitmap, 2 package resource, 3 image bytes with offset mInt1 and length mInt2,
                // 4 content URI, 5 adaptive bitmap, and 6 adaptive icon from a URI, API 30 and
                // later only. A type outside these, or type 6 on older releases, ends the method
                // with null.
                if (iconCompat != null) {
                    int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            icon = (Icon) iconCompat.mObj1;
                            break resolveIcon;
                        case 1:
                            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 2: {
                            String resPackage;
                            if (type == -1) {
                                Object iconObject = iconCompat.mObj1;
                                if (Build.VERSION.SDK_INT >= 28) {
                                    resPackage = Api28Helper.getResPackage(iconObject);
                                } else {
                                    try {
                                        resPackage = (String) iconObject.getClass().getMethod("getResPackage", (Class<?>[]) null)
                                                .invoke(iconObject, (Object[]) null);
                                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                        resPackage = null;
                                    }
                                }
                            } else {
                                if (type != 2) {
                                    Logger3.failWithValue(iconCompat, "called getResPackage() on ");
                                    return null;
                                }
                                // The resource package is mString1 when it is non-empty; otherwise
                                // it is the text of mObj1 before the first colon, so
                                // "pkg:drawable/x" gives "pkg".
                                String resString = iconCompat.mString1;
                                resPackage = resString != null && !TextUtils.isEmpty(resString) ? iconCompat.mString1 : ((String) iconCompat.mObj1).split(":", -1)[0];
                            }
                            icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                            break;
                        }
                        case 3:
                            icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                            break;
                        case 4:
                            icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            if (Build.VERSION.SDK_INT >= 30) {
                                icon = Api30Helper.createAdaptiveIconFromUri(iconCompat.getUri());
                                break;
                            }
                            Logger.throwWithValue(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                            return null;
                        default:
                            Logger.throwMessage("Unknown type");
                            return null;
                    }
                    // The compat tint list is copied onto the platform icon, and so is the tint
                    // mode unless it equals IconCompat's default.
                    ColorStateList colorStateList = iconCompat.mTintList;
                    if (colorStateList != null) {
                        icon.setTintList(colorStateList);
                    }
                    PorterDuff.Mode mode = iconCompat.mTintMode;
                    PorterDuff.Mode mode2 = IconCompat.DEFAULT_TINT_MODE;
                    if (mode != mode2) {
                        icon.setTintMode(mode);
                    }
                } else {
                    icon = null;
                }
            }
            CharSequence charSequence3 = action.title;
            PendingIntent pendingIntent3 = action.actionIntent;
            Notification.Action.Builder builder2 = new Notification.Action.Builder(icon, charSequence3, pendingIntent3);
            // The action's extras are copied into a new Bundle, so the action's own Bundle is left
            // unchanged, and then receive the support-library keys for generated replies, semantic
            // action 0 and shows-user-interface.
            Bundle bundle3 = bundle2 != null ? new Bundle(bundle2) : new Bundle();
            bundle3.putBoolean("android.support.allowGeneratedReplies", z8);
            builder2.setAllowGeneratedReplies(z8);
            bundle3.putInt("android.support.action.semanticAction", 0);
            // Each helper sets further action properties only on the release that introduced them,
            // and later releases get all the earlier steps too.
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Helper.setSemanticAction(builder2);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.setContextual(builder2);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Helper.setAuthenticationRequired(builder2);
            }
            if (Build.VERSION.SDK_INT >= 37) {
                Api37Helper.prepareAction(builder2);
                Api37Helper.completeAction(builder2);
            }
            bundle3.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            builder2.addExtras(bundle3);
            builder.addAction(builder2.build());
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup((String) null);
        builder.setSortKey((String) null);
        builder.setGroupSummary(false);
        builder.setCategory((String) null);
        int i8 = 0;
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion((Notification) null);
        builder.setSound(notification2.sound, notification2.audioAttributes);
        // Below API 28, person entries from arrayList2 are merged with the strings in arrayList3
        // through a CompactSet; arrayList2 is empty here, and a non-empty one would make the
        // method return null via Logger3.failUnsupported.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList list2 = new ArrayList(arrayList2.size());
            Iterator personIterator = arrayList2.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Logger3.failUnsupported();
                return null;
            }
            CompactSet compactSet = new CompactSet(list2.size() + arrayList3.size());
            compactSet.addAll(list2);
            compactSet.addAll(arrayList3);
            arrayList3 = new ArrayList(compactSet);
        }
        // Each string in arrayList3 is added as a person; the list starts empty, so nothing is
        // added here.
        if (!arrayList3.isEmpty()) {
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                builder.addPerson((String) it2.next());
            }
        }
        Bundle extras;
        // Invisible actions would be packed under the car extensions key as bundles named "0", "1"
        // and so on by index; arrayList4 is empty here, so extras stay null.
        if (arrayList4.size() > 0) {
            Bundle bundle4 = new Bundle();
            Bundle bundle5 = bundle4.getBundle("android.car.EXTENSIONS");
            Bundle bundle6 = bundle5 == null ? new Bundle() : bundle5;
            Bundle bundle7 = new Bundle(bundle6);
            Bundle bundle8 = new Bundle();
            int i9 = 0;
            while (i9 < arrayList4.size()) {
                String num = Integer.toString(i9);
                NotificationAction invisibleAction = (NotificationAction) arrayList4.get(i9);
                Bundle bundle9 = new Bundle();
                IconCompat iconCompat2 = invisibleAction.icon;
                Bundle bundle10 = invisibleAction.extras;
                bundle9.putInt("icon", iconCompat2 != null ? iconCompat2.getResId() : i8);
                bundle9.putCharSequence("title", invisibleAction.title);
                bundle9.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle bundle11 = bundle10 != null ? new Bundle(bundle10) : new Bundle();
                bundle11.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies);
                bundle9.putBundle("extras", bundle11);
                bundle9.putParcelableArray("remoteInputs", (Parcelable[]) null);
                bundle9.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                bundle9.putInt("semanticAction", (int) i8);
                bundle8.putBundle(num, bundle9);
                i9++;
                i8 = 0;
            }
            bundle6.putBundle("invisible_actions", bundle8);
            bundle7.putBundle("invisible_actions", bundle8);
            bundle4.putBundle("android.car.EXTENSIONS", bundle6);
            bundle.putBundle("android.car.EXTENSIONS", bundle7);
            extras = bundle4;
        } else {
            extras = null;
        }
        builder.setExtras(extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText((CharSequence) null);
        builder.setShortcutId((String) null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is a non-empty literal, so this branch always runs and clears sound,
        // defaults, lights and vibration set earlier on the builder.
        if (!TextUtils.isEmpty("web_server")) {
            builder.setSound((Uri) null).setDefaults(0).setLights(0, 0, 0).setVibrate((long[]) null);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator personIterator = arrayList2.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Logger3.failUnsupported();
                return null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.setAllowSystemContextualActions(builder);
            Api29Helper.setBubbleMetadata(builder);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            Api36Helper.configureBuilder(builder);
        }
        return builder.build();
    }

    /**
     * Builds the notification with the no-interface text and makes the service foreground with it;
     * from API 34 the call goes through Api29Helper.startForegroundApi34, and earlier releases
     * call startForeground with DEFAULT_ID.
     */
    public final void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= 34) {
            Notification buildNotification = buildNotification(getString(R.string.web_server_notification_text_no_interface));
            if (Build.VERSION.SDK_INT >= 34) {
                Api29Helper.startForegroundApi34(this, buildNotification);
            } else if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.startForegroundApi29(this, buildNotification);
            } else {
                startForeground(DEFAULT_ID, buildNotification);
            }
        } else {
            startForeground(DEFAULT_ID, buildNotification(getString(R.string.web_server_notification_text_no_interface)));
        }
    }

    /**
     * Launches the server job in scope only when serverJob is null, so repeated start or restart
     * intents do not create a second server job.
     */
    public final void startServer() {
        if (serverJob != null) {
            return;
        }
        serverJob = ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new CoroutineTask3(this, null, 11), 3);
    }

    /**
     * Binding is not offered: returning null gives bindService callers no interface, so the
     * service is controlled only through start intents.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cancelling the scope stops the server job and any status jobs still running in it; jobs
     * launched on NetworkUrlResolver.scope are outside it and are not cancelled here.
     */
    public void onDestroy() {
        super.onDestroy();
        ComposeHelpersKt.cancelScopeJob(scope, null);
    }

    public int onStartCommand(Intent intent, int i7, int i10) {
        String action = intent != null ? intent.getAction() : null;
        ScopeHandle serviceScope = scope;
        if (action != null) {
            // The case is picked by the action's hash code, and equals then confirms the exact
            // action, so any other string with the same hash reaches break and does nothing.
            switch (action.hashCode()) {
                case -1381649750:
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_STOP")) {
                        // Stop launches one job on NetworkUrlResolver.scope and one on this
                        // service's scope; it does not itself cancel serverJob or leave the
                        // foreground state.
                        ComposeHelpersKt.createLauncherDefaults(NetworkUrlResolver.scope, null, 0, new CoroutineTask3(2, null), 3);
                        ComposeHelpersKt.createLauncherDefaults(serviceScope, null, 0, new StatusCollectorSuspend(2, null, 12), 3);
                        break;
                    }
                    break;
                case 118517402:
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_START")) {
                        // The port defaults to 18080 and localhost_only to false when the intent
                        // lacks them; the notification is posted before the server job starts.
                        int intExtra = intent.getIntExtra("port", 18080);
                        boolean booleanExtra = intent.getBooleanExtra("localhost_only", false);
                        startForegroundNotification();
                        startServer();
                        ComposeHelpersKt.createLauncherDefaults(serviceScope, null, 0, new StatusCollectorSuspend(2, null, 10), 3);
                        NetworkUrlResolver networkUrlResolver = NetworkUrlResolver.INSTANCE;
                        ComposeHelpersKt.createLauncherDefaults(NetworkUrlResolver.scope, null, 0, new ContextActionCoroutine(getApplicationContext(), intExtra, booleanExtra, null, 1), 3);
                        break;
                    }
                    break;
                case 925800007:
                    // Restart runs the same steps as start but passes 11 instead of 10 to
                    // StatusCollectorSuspend and 0 instead of 1 as the last ContextActionCoroutine
                    // argument; startServer skips when serverJob is set, so the existing server
                    // job is kept.
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_RESTART")) {
                        int intExtra2 = intent.getIntExtra("port", 18080);
                        boolean booleanExtra2 = intent.getBooleanExtra("localhost_only", false);
                        startForegroundNotification();
                        startServer();
                        ComposeHelpersKt.createLauncherDefaults(serviceScope, null, 0, new StatusCollectorSuspend(2, null, 11), 3);
                        NetworkUrlResolver networkUrlResolver2 = NetworkUrlResolver.INSTANCE;
                        ComposeHelpersKt.createLauncherDefaults(NetworkUrlResolver.scope, null, 0, new ContextActionCoroutine(getApplicationContext(), intExtra2, booleanExtra2, null, 0), 3);
                        break;
                    }
                    break;
            }
        } else {
            // A null intent or one without an action starts the server with no extras and runs
            // ServiceStartCoroutine instead of the status and resolver jobs.
            startForegroundNotification();
            startServer();
            ComposeHelpersKt.createLauncherDefaults(serviceScope, null, 0, new ServiceStartCoroutine(this, null), 3);
        }
        // 1 is START_STICKY: after the system kills the service it recreates it and calls this
        // method again with a null intent, which takes the branch above.
        return 1;
    }
}
