/*
 * Work constraint on the network: it applies when the work names a network request or a network
 * type other than 1, and it is tracked through a CallbackStream built from a FlowBlock.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraint implements WorkConstraint {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraint(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isRelevant(WorkItem work) {
        WorkConstraints constraints = work.constraints;
        // Work with no request and network type 1 is not relevant to this constraint.
        return constraints.networkRequest() != null || constraints.networkType != 1;
    }

    @Override
    public final CallbackStream track(WorkConstraints constraints) {
        FlowBlock block = new FlowBlock(constraints, this, null, 14);
        return new CallbackStream(block, EmptyContext.INSTANCE, -2, 1);
    }
}
