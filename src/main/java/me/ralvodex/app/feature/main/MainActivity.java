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

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ConnectionUpdateJob;
import unnamed.ContentLambda5;
import unnamed.LanguageCode;
import unnamed.StatusCollectorSuspend;
import unnamed.UpdateViewModel;

/**
 * Single entry activity: applies the saved locale, sets up edge-to-edge bars, hosts the Compose
 * content and publishes share intents through sharedIntent.
 */
public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the latest SEND or SEND_MULTIPLE intent, or null when the activity was opened any
     * other way.
     */
    public final MutableStateFlow<Intent> sharedIntent = StateFlowKt.MutableStateFlow(null);
    public final ViewModelLazy<UpdateViewModel> viewModel;

    public MainActivity() {
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UpdateViewModel.class), this::getViewModelStore, factoryProducer, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The locale is resolved again here because the base context is attached before onCreate,
        // and the activity's resources must use the saved language from the start.
        StatusCollectorSuspend settingsLoader = new StatusCollectorSuspend(2, null, 3);
        LanguageCode settings;
        try {
            settings = (LanguageCode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, settingsLoader);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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
        // Wrapping the incoming context in a configuration context is what applies the locale to
        // this activity's resources.
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        // installSplashScreen picks the API 31+ or the compat splash and applies the theme the
        // splash attributes name.
        SplashScreen.Companion.installSplashScreen(this);
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        // The edge-to-edge handler is picked once per process by SDK level; it adds a hidden view
        // that reapplies the bar styles on configuration changes.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(bundle);
        Intent launchIntent = getIntent();
        // Only share actions are kept; every other launch clears any earlier shared intent.
        if (!Intrinsics.areEqual(launchIntent.getAction(), "android.intent.action.SEND") && !Intrinsics.areEqual(launchIntent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            intent = null;
        } else {
            intent = launchIntent;
        }
        this.sharedIntent.setValue(intent);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1247421566, true, new ContentLambda5(25, this));
        final View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView existingView = (firstChild instanceof ComposeView) ? (ComposeView) firstChild : null;
        // When a Compose host already fills the content frame, for example after recreation, its
        // content is replaced instead of adding a new host.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((kotlin.jvm.functions.Function2) content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((kotlin.jvm.functions.Function2) content);
        final View rootView = getWindow().getDecorView();
        // The lifecycle, view-model and saved-state owners are tagged on the decor view only when
        // missing, because Compose looks them up through the view tree.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, new ViewGroup.LayoutParams(-2, -2));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent consistent with the newest intent delivered to a reused
        // activity.
        setIntent(intent);
        Intent sendIntent = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE") ? intent : null;
        this.sharedIntent.setValue(sendIntent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The update check is launched in the view-model scope on each start, so it survives
        // rotation and runs again whenever the app returns to the foreground.
        UpdateViewModel value = this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ConnectionUpdateJob(value, null, 1));
    }
}
