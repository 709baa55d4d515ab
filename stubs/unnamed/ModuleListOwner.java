// Stand-in for the unidentified owner of a module list that SwitchLambda case 28 reads (its state,
// set late).
package unnamed;

public final class ModuleListOwner {
    public Object state;
}
