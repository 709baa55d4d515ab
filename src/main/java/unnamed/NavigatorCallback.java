package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigate options of a route opened from the bottom bar (SettingsNavigationAction case 0, kind
 * 1): like the bar's tabs, it pops back to the start destination, saving its state, keeps one copy
 * of the route on top and restores the route's saved state.
 */
public final class NavigatorCallback implements Function1<NavOptionsBuilder, Unit> {
    public final NavController navigator;
    public final int kind;

    public NavigatorCallback(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder options) {
        options.popUpTo(NavGraph.Companion.findStartDestination(navigator.getGraph()).getId(), popUpTo -> {
            popUpTo.setSaveState(true);
            return Unit.INSTANCE;
        });
        options.setLaunchSingleTop(true);
        options.setRestoreState(true);
        return Unit.INSTANCE;
    }
}
