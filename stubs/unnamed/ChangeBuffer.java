// Stand-in for the Compose runtime's ChangeList (MultiActionTask case 19).
package unnamed;

public class ChangeBuffer {
}
