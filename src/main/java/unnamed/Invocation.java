package unnamed;

import java.lang.reflect.Executable;

/**
 * One call of a hooked executable: what was called, on which object, with which arguments.
 */
public abstract class Invocation {
    public final Executable executable;
    public final Object thisObject;
    public Object[] args;

    public Invocation(Executable executable, Object thisObject, Object[] args) {
        this.executable = executable;
        this.thisObject = thisObject;
        this.args = args;
    }
}
