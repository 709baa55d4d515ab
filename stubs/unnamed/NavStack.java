// Stand-in for NavController's private back-callback state that SwitchLambda case 23 reads (navigation keeps
// it private): the controller's graph and current destination, its back callback and the owner of the
// dispatcher that callback is added to.
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavStack {
    public final NavController controller;
    public final BackCallback backCallback = new BackCallback();
    public BackDispatcherOwner dispatcherOwner;

    public NavStack(NavController controller) {
        this.controller = controller;
    }

    public NavGraph graph() {
        return controller.getGraph();
    }

    public NavDestination currentNode() {
        return controller.getCurrentDestination();
    }
}
