package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The access sheet's more options card (kp's Standard layout): the four methods (direct, root,
 * root mount, Shizuku) as PermissionSettingsKt.SettingRow rows, each usable only when its
 * availability says so, its label replaced by the reason when it is not (resolveText).
 */
public final class wx5 implements Function2<Composer, Integer, Unit> {
    private final Availability firstItem;
    private final String firstItemLabel;
    private final Function0<Unit> onFirstItem;
    private final Availability secondItem;
    private final String secondItemLabel;
    private final Function0<Unit> onSecondItem;
    private final Availability thirdItem;
    private final String thirdItemLabel;
    private final Function0<Unit> onThirdItem;
    private final Availability fourthItem;
    private final String fourthItemLabel;
    private final Function0<Unit> onFourthItem;

    public wx5(Availability firstItem, String firstItemLabel, Function0<Unit> onFirstItem, Availability secondItem, String secondItemLabel,
            Function0<Unit> onSecondItem, Availability thirdItem, String thirdItemLabel, Function0<Unit> onThirdItem, Availability fourthItem,
            String fourthItemLabel, Function0<Unit> onFourthItem) {
        this.firstItem = firstItem;
        this.firstItemLabel = firstItemLabel;
        this.onFirstItem = onFirstItem;
        this.secondItem = secondItem;
        this.secondItemLabel = secondItemLabel;
        this.onSecondItem = onSecondItem;
        this.thirdItem = thirdItem;
        this.thirdItemLabel = thirdItemLabel;
        this.onThirdItem = onThirdItem;
        this.fourthItem = fourthItem;
        this.fourthItemLabel = fourthItemLabel;
        this.onFourthItem = onFourthItem;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PermissionSettingsKt.SettingRow(PermissionSettingsParts.getDirectOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_direct, composer, 0),
                    PermissionSettingsKt.resolveText(firstItem, firstItemLabel, composer), firstItem.available, onFirstItem, false, composer, 0, 0x20);
            PermissionSettingsKt.SettingRow(PermissionSettingsParts.getRootOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_root, composer, 0),
                    PermissionSettingsKt.resolveText(secondItem, secondItemLabel, composer), secondItem.available, onSecondItem, false, composer, 0, 0x20);
            PermissionSettingsKt.SettingRow(PermissionSettingsParts.getRootMountOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_root_mount, composer, 0),
                    PermissionSettingsKt.resolveText(thirdItem, thirdItemLabel, composer), thirdItem.available, onThirdItem, false, composer, 0, 0x20);
            PermissionSettingsKt.SettingRow(PermissionSettingsParts.getShizukuOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_shizuku, composer, 0),
                    PermissionSettingsKt.resolveText(fourthItem, fourthItemLabel, composer), fourthItem.available, onFourthItem, false, composer, 0, 0x20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
