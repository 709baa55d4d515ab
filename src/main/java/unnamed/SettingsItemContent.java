/*
 * Acts as six different composable lambdas in one Function3, with the branch chosen by the kind
 * given at construction. Kind 0 fills its BoxScope with a full-size LazyColumn, padded through
 * ScreenPadding and spaced 8 apart, whose list content is an ExitHookCallback built from the
 * shared viewModel and onClick. Kinds 1 through 4, and any other value, each render one
 * SettingSwitch row: a string-resource title and description next to one boolean read from
 * ExitHooks. Every branch remembers its callback keyed on viewModel and onClick, so a new one is
 * built only on first composition or when either of them changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke receives the scope, the Composer and the packed change-flags int in that order, and
 * always returns Unit.
 */
public final class SettingsItemContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the list, 1 to 4 for specific switches, and any other
     * value for the crash-record switch.
     */
    public final int kind;
    public final ExitHooks viewModel;
    /**
     * Passed into every ExitHookCallback and used as a remember key together with viewModel.
     */
    public final Function1 onClick;

    public SettingsItemContent(int i, ExitHooks exitHooks, Function1 function1) {
        this.kind = i;
        this.viewModel = exitHooks;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // The Composer returns this from rememberedValue when nothing is stored in the slot yet,
        // which is how first composition is detected below.
        Object emptyValue = Composer.Companion.getEmpty();
        ExitHooks exitHooks = this.viewModel;
        Function1 function1 = this.onClick;
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // When bits 1 and 2 are both clear, the caller gave no verdict on boxScope, so it
                // is compared here: unchanged adds 2 and changed adds 4. For example, flags 0 with
                // an unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(boxScope) ? 2 : 4;
                }
                // Work may be skipped only when the masked bits equal exactly 18, meaning bit 1
                // (scope known unchanged) and bit 4 are both set. With flags 2 from the example, 2
                // & 19 is 2, so the body runs.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // flags & 14 forwards only the boxScope change bits to contentPadding.
                    PaddingValues contentPadding = ScreenPadding.contentPadding(boxScope, 12.0F, 12.0F, 12.0F, 12.0F, 64.0F, composer, flags & 14 | 0x36db0);
                    Arrangement.Vertical arrangement = ComposeJSettings.spacedBy(8.0F);
                    // Bitwise | rather than || makes both checks run every time, because each
                    // changed call records its argument in the composition's slot table;
                    // short-circuiting would leave the second slot stale.
                    boolean changed = composer.changedInstance(exitHooks) | composer.changed(function1);
                    Object content = composer.rememberedValue();
                    // The list content is rebuilt only when a key changed or nothing is remembered
                    // yet; otherwise the same instance is passed again, so LazyColumn sees a
                    // stable lambda.
                    if (changed || content == emptyValue) {
                        content = new ExitHookCallback(exitHooks, function1);
                        composer.updateRememberedValue(content);
                    }
                    // Only modifier, contentPadding, arrangement and content are supplied; the
                    // nulls and false fill the remaining parameters, and the trailing ints carry
                    // Compose's packed argument bits.
                    LazyDslKt.LazyColumn(modifier, null, contentPadding, false, arrangement, null, null, false, null, null, (Function1) content, composer, 24582, 0, 1002);
                } else {
                    // Nothing relevant changed, so the composer keeps what this group emitted last
                    // time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                // Item lambdas never compare their LazyItemScope, so only bits 4 and 0 matter:
                // flags 16 gives 16 & 17 = 16 and the row may be skipped, while flags 0 forces it
                // to run.
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.exit_hook_confirm_switch_title, composer2, 0);
                    String description = StringResources_androidKt.stringResource(R.string.exit_hook_confirm_switch_desc, composer2, 0);
                    // Read during composition, so the switch reflects the ExitHooks value at this
                    // pass.
                    boolean enabled = exitHooks.getEnabled();
                    boolean changed = composer2.changed(function1) | composer2.changedInstance(exitHooks);
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // The int code differs per row (0 here, then 4, 2, 1 and 3 below) and is
                        // the only argument that differs between the five switch callbacks.
                        callback = new ExitHookCallback(0, exitHooks, function1);
                        composer2.updateRememberedValue(callback);
                    }
                    SettingsScreensKt.SettingSwitch(title, enabled, (Function1) callback, description, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    String title2 = StringResources_androidKt.stringResource(R.string.exit_hook_finish_activity, composer3, 0);
                    String description2 = StringResources_androidKt.stringResource(R.string.exit_hook_finish_activity_desc, composer3, 0);
                    boolean finishActivity = exitHooks.getFinishActivity();
                    boolean changed = composer3.changed(function1) | composer3.changedInstance(exitHooks);
                    Object callback = composer3.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Code 4 is paired with the finish-activity flag.
                        callback = new ExitHookCallback(4, exitHooks, function1);
                        composer3.updateRememberedValue(callback);
                    }
                    SettingsScreensKt.SettingSwitch(title2, finishActivity, (Function1) callback, description2, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    String title3 = StringResources_androidKt.stringResource(R.string.exit_hook_exit_process, composer4, 0);
                    String description3 = StringResources_androidKt.stringResource(R.string.exit_hook_exit_process_desc, composer4, 0);
                    boolean exitProcess = exitHooks.getExitProcess();
                    boolean changed = composer4.changed(function1) | composer4.changedInstance(exitHooks);
                    Object callback = composer4.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Code 2 is paired with the exit-process flag.
                        callback = new ExitHookCallback(2, exitHooks, function1);
                        composer4.updateRememberedValue(callback);
                    }
                    SettingsScreensKt.SettingSwitch(title3, exitProcess, (Function1) callback, description3, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    String title4 = StringResources_androidKt.stringResource(R.string.exit_hook_kill_process, composer5, 0);
                    String description4 = StringResources_androidKt.stringResource(R.string.exit_hook_kill_process_desc, composer5, 0);
                    boolean killProcess = exitHooks.getKillProcess();
                    boolean changed = composer5.changed(function1) | composer5.changedInstance(exitHooks);
                    Object callback = composer5.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Code 1 is paired with the kill-process flag.
                        callback = new ExitHookCallback(1, exitHooks, function1);
                        composer5.updateRememberedValue(callback);
                    }
                    SettingsScreensKt.SettingSwitch(title4, killProcess, (Function1) callback, description4, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every kind not matched above, so any value outside 0 to 4 renders the
            // crash-record switch.
            default: {
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    String title5 = StringResources_androidKt.stringResource(R.string.exit_hook_record_crash, composer6, 0);
                    String description5 = StringResources_androidKt.stringResource(R.string.exit_hook_record_crash_desc, composer6, 0);
                    boolean recordCrash = exitHooks.getRecordCrash();
                    boolean changed = composer6.changed(function1) | composer6.changedInstance(exitHooks);
                    Object callback = composer6.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Code 3 is paired with the crash-record flag.
                        callback = new ExitHookCallback(3, exitHooks, function1);
                        composer6.updateRememberedValue(callback);
                    }
                    SettingsScreensKt.SettingSwitch(title5, recordCrash, (Function1) callback, description5, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
