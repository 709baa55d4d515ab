package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
    public final int actionIndex;
    public final NavController navigator;

    public SettingsNavigationAction(NavController navigator, int index) {
        this.actionIndex = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Each index selects one fixed action; any index outside 0 to 7 pops the back stack.
        switch (this.actionIndex) {
            case 0:
                NavController nav = this.navigator;
                // The "config" route passes its own options rather than the plain navigate.
                nav.navigate("config", new NavigatorCallback(nav, 1));
                break;
            case 1:
                this.navigator.navigate("app_list");
                break;
            case 2:
                // Back is allowed only while back handling is enabled and more than one entry is on
                // the stack, so the root entry is never popped.
                NavBackPressCallback.update(this.navigator);
                break;
            case 3:
                this.navigator.popBackStack();
                break;
            case 4:
                this.navigator.navigate("appearance_settings");
                break;
            case 5:
                this.navigator.navigate("backup_restore");
                break;
            case 6:
                this.navigator.navigate("web_server_settings");
                break;
            case 7:
                this.navigator.navigate("about");
                break;
            default:
                this.navigator.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
