/*
 * A single action type whose index picks a settings navigation step on the held ErrorSink: opening
 * the config, app list, appearance, backup, web server or about screens, popping back, or
 * refreshing whether back is possible. invoke returns UnitValue.INSTANCE in every case.
 */
package unnamed;

public final class SettingsNavigationAction implements Action {
    public final int actionIndex;
    public final ErrorSink navigator;

    public SettingsNavigationAction(ErrorSink navigator, int index) {
        this.actionIndex = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        boolean canGoBack;
        switch (this.actionIndex) {
            case 0:
                ErrorSink nav = this.navigator;
                nav.navigate("config", new NavigatorCallback(nav, 1));
                break;
            case 1:
                ErrorSink.navigateTo(this.navigator, "app_list");
                break;
            case 2:
                OutputStreamWriter8 backState = this.navigator.backEnabled;
                // Back counts as enabled only while the navigator is active and its back stack
                // holds more than one entry; a stack of size 1 sets false.
                if (!this.navigator.isActive || this.navigator.backStackSize() <= 1) {
                    canGoBack = false;
                } else {
                    canGoBack = true;
                }
                backState.set(canGoBack);
                break;
            case 3:
                this.navigator.popBack();
                break;
            case 4:
                ErrorSink.navigateTo(this.navigator, "appearance_settings");
                break;
            case 5:
                ErrorSink.navigateTo(this.navigator, "backup_restore");
                break;
            case 6:
                ErrorSink.navigateTo(this.navigator, "web_server_settings");
                break;
            case 7:
                ErrorSink.navigateTo(this.navigator, "about");
                break;
            // Indices outside 0 to 7 pop back, the same as index 3.
            default:
                this.navigator.popBack();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
