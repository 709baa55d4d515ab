// Stand-in for foundation's text selection source of SwitchLambda case 18 (kind 18's second
// constructor); no members are called.
package unnamed;

public class SelectionSource {
}
