// Stand-in for the back-dispatcher owner of SwitchLambda case 23 (navigation's back handling).
package unnamed;

public interface BackDispatcherOwner {
    BackHandler getDispatcher();
}
