// Stand-in for a library piece that MultiActionTask case 5 runs (an update step that no served jar matched); only the member it calls.
package unnamed;

public abstract class ListUpdate {
    public abstract void apply();
}
