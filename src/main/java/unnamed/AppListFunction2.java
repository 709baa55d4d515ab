/*
 * Wraps a call to AppScreens.AppListScreen as a Kotlin Function2 that takes a Composer and a boxed
 * changed-flags integer, so the screen can be run again later with the same captured navigation
 * controller, view model and index.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppListFunction2 implements Function2 {
    public final int kind;
    public final WebHealthViewModel viewModel;
    public final int index;
    public final NavController cache;

    public AppListFunction2(NavController cache, WebHealthViewModel viewModel, int index, int untilIndex, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WebHealthViewModel viewModel = this.viewModel;
        int i2 = this.index;
        NavController cache = this.cache;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Both branches make the same call with the same arguments, so the value of kind does not
        // change what is drawn.
        switch (i) {
            case 0:
                // The flags handed on come from a fixed constant, not from the changed argument,
                // and the function returns Unit because Function2 must return an object.
                AppScreens.AppListScreen(cache, viewModel, i2, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            default:
                AppScreens.AppListScreen(cache, viewModel, i2, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
        }
    }
}
