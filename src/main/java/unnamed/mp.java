package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The access sheet's main options card (kp's Standard layout): the default option with its label,
 * then the current option, highlighted, when the caller gives one; the same two options that
 * SettingsGroup's tiles show, as PermissionSettingsKt.SettingRow rows.
 */
public final class mp implements Function2<Composer, Integer, Unit> {
    private final String primaryLabel;
    private final boolean enabled;
    private final Function0<Unit> primaryAction;
    private final Function0<Unit> secondaryAction;
    private final String secondaryLabel;

    public mp(String primaryLabel, boolean enabled, Function0<Unit> primaryAction, Function0<Unit> secondaryAction, String secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PermissionSettingsKt.SettingRow(PermissionSettingsParts.getDefaultOptionIcon(), StringResources_androidKt.stringResource(R.string.common_default, composer, 0),
                    primaryLabel, enabled, primaryAction, false, composer, 0, 0x20);
            // With no current action the current option is left out, as in SettingsGroup.
            if (secondaryAction == null) {
                composer.startReplaceGroup(1656121001);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1656121002);
                PermissionSettingsKt.SettingRow(PermissionSettingsParts.getCurrentOptionIcon(), StringResources_androidKt.stringResource(R.string.common_confirm, composer, 0),
                        secondaryLabel, true, secondaryAction, true, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
