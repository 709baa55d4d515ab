/*
 * Composes one card for an app configuration: it loads the app's icon, decides which resource icon
 * or icon path to show from the decoded config JSON, and wires a click callback that toggles using
 * function1 and z. Each of the three derived values (icon loader, icon info, click callback) is
 * cached in the composer and rebuilt only when its inputs change. When nothing relevant changed,
 * the body is skipped. Both branches end by registering a restarter that re-invokes this function
 * with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public abstract class ModelIconPicker {
    public static final void modelIcon(AppConfig appConfig, boolean z, UnaryCallback function1, Modifier2 modifier2, Composer composer, int i) {
        Modifier2 resultModifier;
        // Opens a restart group keyed by a fixed integer; endRestartGroup at the end closes it on
        // both branches.
        composer.startRestartGroup(-471722719);
        int i2 = i;
        // The flags in i hold one 3-bit slot per parameter: mask 6 is appConfig, 48 is z and 384
        // is function1. If the caller gave no answer, the composer is asked, and the slot is set
        // to changed (4, 32, 256) or unchanged (2, 16, 128); bit 8 picks changedInstance over
        // changed for appConfig.
        if ((i & 6) == 0) {
            i2 |= ((i & 8) == 0 ? composer.changed(appConfig) : composer.changedInstance(appConfig)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        // Slot 3 (modifier2) is forced to 3072, so it is never compared against the previous
        // composition.
        i2 |= 3072;
        // Skipping needs every slot to read unchanged: mask 1171 keeps bit 0 and the low bit of
        // each slot, and 1170 is the all-unchanged pattern (2+16+128+1024). For example, appConfig
        // changed gives 0+16+128+1024 = 1168, so the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The context comes from the composition local; its application context feeds the
            // loader and the icon load.
            Context applicationContext = ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
            ObservedState state = StateCollector.collect(TextRenderer.observable(), composer);
            ConcurrentHashMap appInfoCache = AppPackageUtils.appInfoCache;
            // Cached runtime info for the package is passed to loadAppIcon together with the
            // package name itself.
            AppRuntimeInfo runtimeInfo = AppPackageUtils.getCachedAppInfo(appConfig.getPackageName());
            String packageName = appConfig.getPackageName();
            boolean h = composer.changedInstance(applicationContext);
            // The loader is rebuilt when appConfig's slot reads changed (4), when the bit-8
            // instance check reports a new instance, or when the application context instance
            // changed.
            boolean loaderChanged = ((i2 & 14) == 4 || (i2 & 8) != 0 && composer.changedInstance(appConfig)) | h;
            Object loader = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot never written, so the first composition always creates the value.
            if (loaderChanged || loader == empty) {
                loader = new MainActionLambda(applicationContext, appConfig, null, 5);
                composer.updateRememberedValue(loader);
            }
            ContentSlot iconSlot = DrawableHelpers.loadAppIcon(runtimeInfo, applicationContext, packageName, (SuspendFunction2) loader, composer, 8);
            String configJson = appConfig.getConfigJson();
            boolean active = appConfig.isActive();
            // The icon decision is keyed only on the config JSON string and the active flag, so
            // other recompositions reuse the remembered AppIconInfo.
            boolean changed = composer.changed(configJson) | composer.changed(active);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                try {
                    Json json = Json.Default;
                    String configJson2 = appConfig.getConfigJson();
                    json.getSerializersModule();
                    // Decodes the config with the default Json; any exception here or in the
                    // checks below falls through to the notice icon.
                    HookAppConfig hookConfig = (HookAppConfig) json.decodeFromString((DeserializationStrategy) HookAppConfig.Companion.serializer(), configJson2);
                    String iconPath = hookConfig.getIconPath();
                    // A blank icon path is turned into null.
                    if (StringOps.isBlank(iconPath)) {
                        iconPath = null;
                    }
                    // Default resource, kept when the config is inactive or the module is
                    // disabled.
                    Integer iconRes = Integer.valueOf(R.drawable.ec_lnsp_magisk_icon);
                    if (appConfig.isActive() && hookConfig.isModuleEnabled()) {
                        List scopes = hookConfig.getScopes();
                        // Active and enabled configs start from the ec_lnsp_icon resource.
                        iconRes = Integer.valueOf(R.drawable.ec_lnsp_icon);
                        // For a non-empty scope list, any selected entry clears the resource; an
                        // empty list keeps ec_lnsp_icon.
                        if (scopes == null || !scopes.isEmpty()) {
                            Iterator it = scopes.iterator();
                            while (it.hasNext()) {
                                if (((ScopeEntry) it.next()).isSelected()) {
                                    // The first selected scope sets iconRes to null and stops the
                                    // scan.
                                    iconRes = null;
                                    break;
                                }
                            }
                        }
                    }
                    remembered = new AppIconInfo(iconRes, iconPath);
                } catch (Exception ex) {
                    // On failure the notice resource is used and no icon path is kept.
                    remembered = new AppIconInfo(Integer.valueOf(R.drawable.ec_lnsp_notice), (String) null);
                }
                composer.updateRememberedValue(remembered);
            }
            AppIconInfo iconInfo = (AppIconInfo) remembered;
            // The click callback depends on function1 (slot value 256) and z (slot value 32);
            // either one reading changed rebuilds it.
            boolean callbackChanged = (i2 & 896) == 256 | (i2 & 112) == 32;
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == empty) {
                onClick = new ToggleCallback(function1, z, 6);
                composer.updateRememberedValue(onClick);
            }
            // Draws a clickable card padded by 16 and 4, coloured from the current colour scheme;
            // its content lambda captures the collected state, z, the icon slot, the config and
            // the icon info.
            NodeUpdater.clickableCard((Action) onClick, Background.padding(ModifierRoot.INSTANCE, 16.0f, 4.0f), false, null, CardStyles.colors(ComposeUtils2.colorScheme(composer), composer), null, null, ComposeUtils2.rememberLambda(-1060643946, new AppCardContent(state, z, iconSlot, appConfig, iconInfo), composer), composer, 100663296, 236);
            // The executed branch hands DefaultModifier to the restarter instead of the passed
            // modifier2.
            resultModifier = DefaultModifier.INSTANCE;
        } else {
            // When nothing changed, the group's content is skipped and the caller's modifier is
            // kept.
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the original flags i, not the computed i2, so a restart
            // re-derives the slot states.
            scope.updateBlock = new ModelIconRestarter(appConfig, z, function1, resultModifier, i, 0);
        }
    }

}
