// Stand-in for navigation-compose's private createNavController(context) (the factory that
// rememberNavController's `{ createNavController(context) }` calls), merged by R8 into
// HomeActionTask: the served library keeps it private, so this runs the same steps on the
// served classes.
package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class NavControllerFactory {
    private NavControllerFactory() {
    }

    public static NavHostController create(Context context) {
        NavHostController controller = new NavHostController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(controller.getNavigatorProvider()));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
