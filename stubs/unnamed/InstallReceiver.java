// Stand-in for the library object whose id MultiActionTask case 5 compares with the counter's owner id.
package unnamed;

public class InstallReceiver {
    public int id;
}
