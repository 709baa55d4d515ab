// Stand-in for NavController's private state that SwitchLambda cases 21 and 23 read (navigation keeps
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
