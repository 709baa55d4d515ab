// Stand-in for the Compose runtime's ComposerChangeListWriter (MultiActionTask case 19): its change list and start flag.
package unnamed;

public class ChangeWriter {
    public ChangeBuffer changes;
    public boolean startPending;
}
