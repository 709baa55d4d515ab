// Stand-in for the size that ContentInViewNode's offset calculation takes (MultiActionTask case 12).
package unnamed;

public class SizeConstraints {
}
