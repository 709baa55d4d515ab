/*
 * Hosts the main Compose screen and passes share intents to it. attachBaseContext applies the
 * stored language before resources are resolved. onCreate then styles the splash theme and
 * edge-to-edge bars before super.onCreate and publishes any SEND or SEND_MULTIPLE intent into
 * sharedIntent. After that it installs or reuses a ComposeHostView. onNewIntent keeps sharedIntent
 * current, and each onStart launches an update job in the lazily created UpdateViewModel's scope.
 */
package me.ralvodex.app.feature.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import unnamed.ActivityProducer;
import unnamed.AndroidWindowHelpers;
import unnamed.Api28Impl;
import unnamed.Api29Impl;
import unnamed.Api30Impl;
import unnamed.Api35Impl;
import unnamed.BackgroundRunnable;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ClassReflection;
import unnamed.ComposableContent;
import unnamed.ComposeHelpers;
import unnamed.ComposeHostView;
import unnamed.ConfigurationView;
import unnamed.ConnectionUpdateJob;
import unnamed.ContentLambda5;
import unnamed.CoroutineLauncher;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeHandler;
import unnamed.EmptyContext;
import unnamed.RalvoDexUtils;
import unnamed.LanguageCode;
import unnamed.LayoutParamsHolder;
import unnamed.LazyViewModel;
import unnamed.Objects2;
import unnamed.SerializerFactory;
import unnamed.SplashScreenHelper;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.StatusCollectorSuspend;
import unnamed.TaggedHolder;
import unnamed.UpdateViewModel;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeUtils;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the latest share intent, or null when the current intent's action is neither SEND nor
     * SEND_MULTIPLE; onCreate and onNewIntent both write it.
     */
    public final StateHolder sharedIntent = StateFactory.create(null);
    public final LazyViewModel viewModel;

    public MainActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        // The UpdateViewModel itself is not built here: LazyViewModel resolves it on the first
        // getValue, which happens in onStart.
        this.viewModel = new LazyViewModel(ClassReflection.INSTANCE.getOrCreateKotlinClass(UpdateViewModel.class), new ActivityProducer(this, 1), factoryProducer, new ActivityProducer(this, 2));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the language has to be applied here for this activity's
        // resources. The settings are read blocking, with the same fallback as at application
        // start: the first system locale, English if there is none, overridden by a stored tag.
        StatusCollectorSuspend settingsLoader = new StatusCollectorSuspend(2, null, 3);
        LanguageCode settings = (LanguageCode) ComposeHelpers.runBlocking(EmptyContext.INSTANCE, settingsLoader);
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale locale;
        if (locales.isEmpty()) {
            locale = Locale.ENGLISH;
        } else {
            locale = locales.get(0);
        }
        String languageTag = settings.languageTag;
        if (languageTag != null) {
            Locale preferred = Locale.forLanguageTag(languageTag);
            if (preferred != null) {
                locale = preferred;
            }
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The context passed in is wrapped because at this point the activity has no resources of
        // its own; the wrapped context becomes the activity's base.
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new SplashScreenHelper(this) : new TaggedHolder(28, this)).applyThemeFromAttrs();
        int index = 0;
        DarkModeDetector statusDarkModeDetector = new DarkModeDetector(19);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDarkModeDetector);
        int darkScrim = EdgeToEdgeConfig.darkScrim;
        int lightScrim = EdgeToEdgeConfig.lightScrim;
        DarkModeDetector navigationDarkModeDetector = new DarkModeDetector(19);
        BarStyle navigationBarStyle = new BarStyle(darkScrim, lightScrim, navigationDarkModeDetector);
        View decorView = getWindow().getDecorView();
        // The handler for the SDK level is chosen once and cached in EdgeToEdgeConfig.impl; for
        // example, API 33 gets Api30Impl and API 27 the base EdgeToEdgeHandler.
        EdgeToEdgeHandler edgeToEdge = EdgeToEdgeConfig.impl;
        if (edgeToEdge == null) {
            if (sdkInt >= 35) {
                edgeToEdge = new Api35Impl();
            } else if (sdkInt >= 30) {
                edgeToEdge = new Api30Impl();
            } else if (sdkInt >= 29) {
                edgeToEdge = new Api29Impl();
            } else {
                edgeToEdge = sdkInt >= 28 ? new Api28Impl() : new EdgeToEdgeHandler();
            }
            EdgeToEdgeConfig.impl = edgeToEdge;
        }
        BackgroundRunnable edgeToEdgeRunnable = new BackgroundRunnable(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        // Adds a hidden view that reapplies the bar styles, unless one is already attached.
        while (true) {
            // The scan stops at the first child tagged with an EdgeToEdgeHandler. Only when no
            // child matches is the ConfigurationView added, tagged with the handler, so a later
            // onCreate on the same decor view finds it and adds no second view.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new ConfigurationView(edgeToEdgeRunnable, context);
                view.setTag(edgeToEdge);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            } else {
                int next = index + 1;
                View childAt = group.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getTag() instanceof EdgeToEdgeHandler) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        // The runnable held by the hidden view is also run once right away, and then the handler
        // applies its settings to the window.
        edgeToEdgeRunnable.run();
        edgeToEdge.apply(getWindow());
        if (Build.VERSION.SDK_INT >= 29) {
            AndroidWindowHelpers.disableNavigationBarEnforcement(getWindow());
        }
        super.onCreate(bundle);
        Intent launchIntent = getIntent();
        // Only share actions are kept; any other action stores null, so the content sees no
        // pending share.
        if (!Objects2.equals(launchIntent.getAction(), "android.intent.action.SEND") && !Objects2.equals(launchIntent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            intent = null;
        } else {
            intent = launchIntent;
        }
        this.sharedIntent.setValue(intent);
        ComposableContent content = new ComposableContent(new ContentLambda5(25, this), true, -1247421566);
        ViewGroup.LayoutParams params = LayoutParamsHolder.wrapContentParams;
        final View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeHostView existingView = (firstChild instanceof ComposeHostView) ? (ComposeHostView) firstChild : null;
        // When the content area already holds a ComposeHostView, its content is replaced in place,
        // and no new view or owner tags are added.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        final View rootView = getWindow().getDecorView();
        // The lifecycle, ancestor and saved-state owner tags are set on the decor view only where
        // none is found, and each is set before setContentView attaches the new host view.
        if (SerializerFactory.findLifecycleOwner(rootView) == null) {
            rootView.setTag(2131165330, this);
        }
        if (RalvoDexUtils.findAncestorTag(rootView) == null) {
            rootView.setTag(2131165334, this);
        }
        if (ViewTreeUtils.findViewTreeSavedStateOwner(rootView) == null) {
            rootView.setTag(2131165333, this);
        }
        setContentView(composeView, LayoutParamsHolder.wrapContentParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and the share holder is
        // updated with the same rule as in onCreate, cleared for non-share actions.
        setIntent(intent);
        Intent sendIntent = Objects2.equals(intent.getAction(), "android.intent.action.SEND") || Objects2.equals(intent.getAction(), "android.intent.action.SEND_MULTIPLE") ? intent : null;
        this.sharedIntent.setValue(sendIntent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        UpdateViewModel value = (UpdateViewModel) this.viewModel.getValue();
        // Every onStart launches a new ConnectionUpdateJob in the view model's scope, so the job
        // belongs to the view model rather than to this activity instance, and another one starts
        // each time the activity is started again.
        CoroutineLauncher.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(value), null, 0, new ConnectionUpdateJob(value, null, 1), 3);
    }
}
