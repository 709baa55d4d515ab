package unnamed;

/**
 * The state of the module's scope query (the apps the Xposed framework hooks for this module).
 * ko5 is the query that failed; the other states are only named in code not yet built.
 */
public interface ModuleScopeState {
}
