package me.ralvodex.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.LocaleList;
import android.provider.Settings;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import me.ralvodex.app.core.database.RecordSummaryBackfillWorker;
import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration.Provider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivationState;
import unnamed.ApkSignatures;
import unnamed.AppContextHolder;
import unnamed.BackupManager;
import unnamed.AppScopeHolder;
import unnamed.BinderDeathHandler;
import unnamed.BinderHolder;
import unnamed.HookModuleManager;
import unnamed.HookServiceListener;
import unnamed.LanguageCode;
import unnamed.MainShell;
import unnamed.ModuleScope;
import unnamed.RootUtils;
import unnamed.ScopeRegistry;
import unnamed.ShellCommand;
import unnamed.ShellConfig;
import unnamed.StartupInitializer;
import unnamed.StatusCollectorSuspend;

/**
 * Process-wide startup: sets the shared context, links pending hook services, starts the app scope
 * and main root shell, applies the saved locale, and creates the notification channel. Helpers
 * read AppContextHolder.context, so it is assigned before any of them runs.
 */
public final class RalvoDexApplication extends Application implements Provider {
    /** WorkManager starts on demand from here: no library manifest declares its initializer. */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
        HookModuleManager manager = HookModuleManager.INSTANCE;
        Object lock = HookModuleManager.lock;
        ModuleScope current;
        // The current service is read under the manager lock so a concurrent bind cannot be seen
        // half-set.
        synchronized (lock) {
            current = HookModuleManager.currentService;
        }
        if (current == null) {
            MutableStateFlow activationState = HookModuleManager.activationState;
            ActivationState state = HookModuleManager.currentActivationState();
            // compareAndSet from null keeps an activation state that was already published and
            // only fills it when nothing has been set.
            activationState.compareAndSet(null, state);
        }
        // The service listener is registered only once per process.
        registerListener:
        {
            synchronized (lock) {
                if (HookModuleManager.listenerRegistered) {
                    break registerListener;
                }
                HookModuleManager.listenerRegistered = true;
            }
            HookServiceListener listener = new HookServiceListener();
            HashSet services = ScopeRegistry.services;
            // Setting the listener and draining the pending set under one lock means a service
            // added concurrently is either drained here or sees the listener, never neither.
            synchronized (services) {
                ScopeRegistry.listener = listener;
                if (!services.isEmpty()) {
                    Iterator iterator = services.iterator();
                    while (iterator.hasNext()) {
                        try {
                            ModuleScope service = (ModuleScope) iterator.next();
                            ((BinderHolder) service.binder).remote.linkToDeath(new BinderDeathHandler(0, service), 0);
                            listener.onServiceBind(service);
                        } catch (Throwable e) {
                            // Entries that fail to bind are dropped.
                            iterator.remove();
                        }
                    }
                    // Every entry was either handed to the listener or removed, so the pending set
                    // is emptied once the listener owns future binds.
                    ScopeRegistry.services.clear();
                }
            }
        }
        Object scopeLock = AppScopeHolder.lock;
        startScope:
        {
            // Guarded like the listener block so a repeated onCreate in the same process does not
            // launch the scope collector twice.
            synchronized (scopeLock) {
                if (AppScopeHolder.started) {
                    break startScope;
                }
                AppScopeHolder.started = true;
            }
            BuildersKt.launch(AppScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatusCollectorSuspend(2, null, 5));
        }
        Context appContext = AppContextHolder.context;
        appContext.getSharedPreferences("settings", 0);
        StatusCollectorSuspend settingsLoader = new StatusCollectorSuspend(2, null, 2);
        // Blocks the main thread until settings are read, because the locale must be known before
        // any resources are resolved.
        LanguageCode settings;
        try {
            settings = (LanguageCode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, settingsLoader);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale locale;
        // An empty system locale list falls back to English rather than failing on get(0).
        if (locales.isEmpty()) {
            locale = Locale.ENGLISH;
        } else {
            locale = locales.get(0);
        }
        String languageTag = settings.languageTag;
        // A null tag means no user override, so the first system locale is kept.
        if (languageTag != null) {
            Locale preferred = Locale.forLanguageTag(languageTag);
            if (preferred != null) {
                locale = preferred;
            }
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        createConfigurationContext(configuration);
        Regex signaturePattern = ApkSignatures.signatureFilePattern;
        File signatureCache = new File(getCacheDir(), "signature_cache");
        // The cache is wiped on every start and recreated empty, so nothing in it survives a
        // process restart.
        if (signatureCache.exists()) {
            FilesKt.deleteRecursively(signatureCache);
        }
        signatureCache.mkdirs();
        if (!RootUtils.initialized) {
            RootUtils.initialized = true;
            ShellConfig config = new ShellConfig();
            config.flags = 2;
            config.timeout = 20L;
            ExecutorService executor = ShellCommand.EXECUTOR;
            synchronized (MainShell.class) {
                // The shell builder may only be set before the main shell exists; setting it
                // afterwards throws instead of being silently ignored.
                if (MainShell.mainCreated || MainShell.getCachedShell() != null) {
                    throw new IllegalStateException("The main shell was already created");
                }
                MainShell.builder = config;
            }
            RootUtils.startMainShell();
        }
        ShizukuFileManager.INSTANCE.init();
        StartupInitializer.instance.start();
        Context applicationContext = getApplicationContext();
        // The backfill stops being enqueued once its stored completed version reaches 4; a missing
        // value reads as 0, so it runs on first launch.
        if (applicationContext.getSharedPreferences("record_summary_backfill", 0).getInt("completed_version", 0) < 4) {
            WorkManager workManager = WorkManager.getInstance(applicationContext);
            List list = Collections.singletonList(new OneTimeWorkRequest.Builder(RecordSummaryBackfillWorker.class).build());
            // Unique work under a fixed name prevents duplicate backfills when startup repeats
            // before the worker finishes.
            workManager.enqueueUniqueWork("record_summary_backfill", ExistingWorkPolicy.KEEP, list);
        }
        // The automatic backup follows its stored switch and frequency from here on.
        BackupManager.startAutoBackup(applicationContext);
        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String string = getString(R.string.web_server_channel_name);
        // Creating a channel that already exists leaves the user's changes in place, so this is
        // safe to repeat on every start.
        NotificationChannel channel = new NotificationChannel("web_server", string, 2);
        channel.setDescription(null);
        channel.setGroup(null);
        channel.setShowBadge(true);
        channel.setSound(uri, attributes);
        channel.enableLights(false);
        channel.setLightColor(0);
        channel.setVibrationPattern(null);
        channel.enableVibration(false);
        notificationHelper.createNotificationChannel(channel);
    }
}
