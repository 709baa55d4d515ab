// Stand-in for the back dispatcher of SwitchLambda case 23: adds and removes a back callback.
package unnamed;

public interface BackHandler {
    void addCallback(BackCallback callback);

    void removeCallback(BackCallback callback);
}
