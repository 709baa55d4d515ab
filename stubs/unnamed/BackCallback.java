// Stand-in for navigation's back callback that SwitchLambda case 23 moves between dispatchers.
package unnamed;

public final class BackCallback {
}
