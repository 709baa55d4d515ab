// Stand-in for libsu's shell builder (com.topjohnwu.superuser), which no registry serves: the
// flags and timeout that the main shell is started with.
package unnamed;

public final class ShellConfig {
    /** 1 asks for a non-root shell; 2 asks su for the global mount namespace. */
    public int flags;
    /** Seconds to wait for the shell to answer. */
    public long timeout;
}
