/*
 * Runs a web server as an Android foreground service, driven by the intent action passed to
 * onStartCommand. A start, restart or null action first posts an ongoing notification through
 * startForegroundNotification, then launches the server coroutine through startServer, then
 * launches status and address work. A stop action only launches coroutines. buildNotification
 * assembles that notification by hand with the platform builder, adding a tap target to
 * MainActivity and a stop button that sends the stop intent back to this service. Coroutines
 * launched in the service's own scope run on the main dispatcher and are cancelled in onDestroy,
 * while work sent to NetworkUrlResolver.scope lives outside that scope.
 */
package me.ralvodex.app.web;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import android.content.pm.ServiceInfo;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.graphics.drawable.IconCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import me.ralvodex.app.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import me.ralvodex.app.R;

import unnamed.ServiceStartCoroutine;
import unnamed.ContextActionCoroutine;
import unnamed.CoroutineTask3;
import unnamed.StatusCollectorSuspend;
import unnamed.NetworkUrlResolver;
import unnamed.WebServerJob;

public final class WebServerService extends Service {
    /**
     * Notification id shared by every startForeground call, so each call replaces the same
     * notification rather than adding another.
     */
    private static final int DEFAULT_ID = 3001;
    /**
     * Handle of the launched WebServerJob; null until the first startServer call and never set
     * back to null in this class, so it records that the server coroutine was launched for this
     * service instance.
     */
    public Job serverJob;
    /**
     * A parent Job plus the main dispatcher: every coroutine launched here runs on the main thread
     * as a child of one Job, so cancelling the scope in onDestroy stops the server job and status
     * collectors together.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));

    /**
     * Builds the foreground notification with str as its body text and a fixed string resource as
     * its title; only the body text varies between callers.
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
        // Title and body are each capped at 5120 characters; a 6000-character body keeps its first
        // 5120 characters, while null or shorter text passes through unchanged.
        if (string != null && string.length() > 5120) {
            title = string.subSequence(0, 5120);
        }
        CharSequence contentText = str;
        if (str != null && str.length() > 5120) {
            contentText = str.subSequence(0, 5120);
        }
        // Tapping the notification opens MainActivity; request code 0 here and 1 for the stop
        // action keep the two PendingIntents apart, and they also target different components.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 67108864 | 134217728);
        // Ongoing and only alert once
        notification.flags |= 2 | 8;
        int i7 = 1;
        // The stop button sends an intent with the WEB_SERVER_STOP action back to this service,
        // which onStartCommand matches in its stop branch.
        Intent intent2 = new Intent(this, WebServerService.class);
        intent2.setAction("me.ralvodex.app.action.WEB_SERVER_STOP");
        Intent intent3 = intent2;
        PendingIntent service = PendingIntent.getService(this, i7, intent3, 67108864 | 134217728);
        String string2 = getString(R.string.web_server_stop);
        PendingIntent pendingIntent = service;
        arrayList.add(new Action(0, string2, pendingIntent));
        Bundle bundle = new Bundle();
        CharSequence charSequence = title;
        CharSequence charSequence2 = contentText;
        PendingIntent pendingIntent2 = activity;
        Notification notification2 = notification;
        // Values from the hand-filled Notification are copied into the builder; the flags word
        // decides setOngoing (bit 2) and setOnlyAlertOnce (bit 8), while the auto-cancel and
        // full-screen bits stay clear, so both of those come out false.
        Notification.Builder builder = new Notification.Builder(this, "web_server").setWhen(notification2.when).setSmallIcon(notification2.icon, notification2.iconLevel).setContent(notification2.contentView).setTicker(notification2.tickerText, (RemoteViews) null).setVibrate(notification2.vibrate).setLights(notification2.ledARGB, notification2.ledOnMS, notification2.ledOffMS).setOngoing((notification2.flags & 2) != 0).setOnlyAlertOnce((notification2.flags & 8) != 0).setAutoCancel((notification2.flags & 16) != 0).setDefaults(notification2.defaults).setContentTitle(charSequence).setContentText(charSequence2).setContentInfo(null).setContentIntent(pendingIntent2).setDeleteIntent(notification2.deleteIntent).setFullScreenIntent((PendingIntent) null, (notification2.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText((CharSequence) null).setUsesChronometer(false).setPriority(0);
        // Each compat action in arrayList, here only the stop action, is rebuilt as a platform
        // action; its extras are copied into a new bundle so the keys added below don't land in
        // the action's own extras.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Action action = (Action) it.next();
            IconCompat iconCompat = action.getIconCompat();
            boolean z8 = action.getAllowGeneratedReplies();
            Bundle bundle2 = action.getExtras();
            // Convert the compat icon into a platform icon, tinted as the compat icon says
            Icon icon = iconCompat != null ? iconCompat.toIcon(this) : null;
            CharSequence charSequence3 = action.title;
            PendingIntent pendingIntent3 = action.actionIntent;
            Notification.Action.Builder builder2 = new Notification.Action.Builder(icon, charSequence3, pendingIntent3);
            Bundle bundle3 = bundle2 != null ? new Bundle(bundle2) : new Bundle();
            bundle3.putBoolean("android.support.allowGeneratedReplies", z8);
            builder2.setAllowGeneratedReplies(z8);
            bundle3.putInt("android.support.action.semanticAction", 0);
            // The semantic-action, contextual and authentication setters exist only from API 28,
            // 29 and 31, so each call is gated on the running SDK level.
            if (Build.VERSION.SDK_INT >= 28) {
                builder2.setSemanticAction(0);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                builder2.setContextual(false);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                builder2.setAuthenticationRequired(false);
            }
            bundle3.putBoolean("android.support.action.showsUserInterface", action.getShowsUserInterface());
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
        // arrayList2 holds no people here, so its iterator is empty and the throw is not reached;
        // below API 28 arrayList3 is passed through an ArraySet, which drops duplicate entries
        // before they reach addPerson.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList list2 = new ArrayList(arrayList2.size());
            Iterator personIterator = arrayList2.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                throw new UnsupportedOperationException();
            }
            androidx.collection.ArraySet<String> compactSet = new androidx.collection.ArraySet<>(list2.size() + arrayList3.size());
            compactSet.addAll(list2);
            compactSet.addAll(arrayList3);
            arrayList3 = new ArrayList(compactSet);
        }
        if (!arrayList3.isEmpty()) {
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                builder.addPerson((String) it2.next());
            }
        }
        Bundle extras;
        // arrayList4 is empty in this method, so the car-extension bundle is not built and
        // setExtras receives null.
        if (arrayList4.size() > 0) {
            Bundle bundle4 = new Bundle();
            Bundle bundle5 = bundle4.getBundle("android.car.EXTENSIONS");
            Bundle bundle6 = bundle5 == null ? new Bundle() : bundle5;
            Bundle bundle7 = new Bundle(bundle6);
            Bundle bundle8 = new Bundle();
            int i9 = 0;
            while (i9 < arrayList4.size()) {
                String num = Integer.toString(i9);
                Action invisibleAction = (Action) arrayList4.get(i9);
                Bundle bundle9 = new Bundle();
                IconCompat iconCompat2 = invisibleAction.getIconCompat();
                Bundle bundle10 = invisibleAction.getExtras();
                bundle9.putInt("icon", iconCompat2 != null ? iconCompat2.getResId() : i8);
                bundle9.putCharSequence("title", invisibleAction.title);
                bundle9.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle bundle11 = bundle10 != null ? new Bundle(bundle10) : new Bundle();
                bundle11.putBoolean("android.support.allowGeneratedReplies", invisibleAction.getAllowGeneratedReplies());
                bundle9.putBundle("extras", bundle11);
                bundle9.putParcelableArray("remoteInputs", (Parcelable[]) null);
                bundle9.putBoolean("showsUserInterface", invisibleAction.getShowsUserInterface());
                bundle9.putInt("semanticAction", i8);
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
        // The channel id literal is never empty, so this always clears sound, defaults, lights and
        // vibration, overriding the earlier setSound call and leaving alert behaviour to the
        // web_server channel.
        if (!TextUtils.isEmpty("web_server")) {
            builder.setSound((Uri) null).setDefaults(0).setLights(0, 0, 0).setVibrate((long[]) null);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator personIterator = arrayList2.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                throw new UnsupportedOperationException();
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }
        return builder.build();
    }

    /**
     * Moves the service into the foreground under DEFAULT_ID, with the notification showing the
     * no-interface text. From API 34 it declares the special-use foreground service type; below 34
     * it calls the two-argument startForeground with no type.
     */
    public final void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= 34) {
            Notification buildNotification = buildNotification(getString(R.string.web_server_notification_text_no_interface));
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(DEFAULT_ID, buildNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (Build.VERSION.SDK_INT >= 29) {
                startForeground(DEFAULT_ID, buildNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
            } else {
                startForeground(DEFAULT_ID, buildNotification);
            }
        } else {
            startForeground(DEFAULT_ID, buildNotification(getString(R.string.web_server_notification_text_no_interface)));
        }
    }

    /**
     * Launches WebServerJob in the service scope at most once per instance; while serverJob is
     * set, repeated start, restart or null-action commands return here without launching a second
     * server coroutine.
     */
    public final void startServer() {
        if (serverJob != null) {
            return;
        }
        serverJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new WebServerJob(this, null));
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cancelling the scope cancels serverJob and any StatusCollectorSuspend or
     * ServiceStartCoroutine launched in it; coroutines launched in NetworkUrlResolver.scope are
     * not children of this scope and keep running.
     */
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Dispatches on the intent action. A null intent or an intent without an action takes the
     * default start path, and a non-null action matching none of the three strings does nothing.
     * Every path returns 1.
     */
    public int onStartCommand(Intent intent, int i7, int i10) {
        String action = intent != null ? intent.getAction() : null;
        CoroutineScope serviceScope = scope;
        if (action != null) {
            // The switch picks a case by string hash and each case confirms the match with equals,
            // so a different string with a colliding hash falls through to break.
            switch (action.hashCode()) {
                case -2122431073:
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_STOP")) {
                        // Stop work: a CoroutineTask3 runs on NetworkUrlResolver.scope and a
                        // StatusCollectorSuspend runs in the service scope; this branch itself
                        // neither cancels serverJob nor leaves the foreground.
                        BuildersKt.launch(NetworkUrlResolver.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new CoroutineTask3(10, null).run((Continuation) continuation));
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatusCollectorSuspend(2, null, 12));
                        break;
                    }
                    break;
                case -1370867131:
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_START")) {
                        // Port defaults to 18080 and localhost_only to false when the extras are
                        // absent, so a bare START intent hands those values to
                        // ContextActionCoroutine.
                        int intExtra = intent.getIntExtra("port", 18080);
                        boolean booleanExtra = intent.getBooleanExtra("localhost_only", false);
                        // The notification is posted before startServer, so the service is already
                        // in the foreground before any server work is launched.
                        startForegroundNotification();
                        startServer();
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatusCollectorSuspend(2, null, 10));
                        NetworkUrlResolver networkUrlResolver = NetworkUrlResolver.INSTANCE;
                        BuildersKt.launch(NetworkUrlResolver.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContextActionCoroutine(getApplicationContext(), intExtra, booleanExtra, null, 1));
                        break;
                    }
                    break;
                case -148626638:
                    // Restart repeats the start path with different last constructor arguments for
                    // StatusCollectorSuspend and ContextActionCoroutine; since startServer returns
                    // early once serverJob is set, WebServerJob itself is not relaunched here.
                    if (action.equals("me.ralvodex.app.action.WEB_SERVER_RESTART")) {
                        int intExtra2 = intent.getIntExtra("port", 18080);
                        boolean booleanExtra2 = intent.getBooleanExtra("localhost_only", false);
                        startForegroundNotification();
                        startServer();
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatusCollectorSuspend(2, null, 11));
                        NetworkUrlResolver networkUrlResolver2 = NetworkUrlResolver.INSTANCE;
                        BuildersKt.launch(NetworkUrlResolver.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContextActionCoroutine(getApplicationContext(), intExtra2, booleanExtra2, null, 0));
                        break;
                    }
                    break;
            }
        } else {
            // With no action, no port or localhost extras are read; the server is started and
            // ServiceStartCoroutine runs with this service in place of the status and address
            // coroutines.
            startForegroundNotification();
            startServer();
            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ServiceStartCoroutine(this, null));
        }
        return 1;
    }
}
