/*
 * An IllegalStateException that holds the missing PluginInfo and builds its message from the
 * plugin's name. getThrowable returns a new instance for the same plugin, with this exception
 * attached as its cause.
 */
package unnamed;

public final class PluginNotInstalledException extends IllegalStateException implements ThrowableProvider {
    public final PluginInfo plugin;

    public PluginNotInstalledException(PluginInfo pluginInfo) {
        this.plugin = pluginInfo;
    }

    @Override
    public final Throwable getThrowable() {
        PluginNotInstalledException pluginNotInstalledException = new PluginNotInstalledException(this.plugin);
        pluginNotInstalledException.initCause(this);
        return pluginNotInstalledException;
    }

    @Override
    public final String getMessage() {
        return StringBuilderUtils.appendAll(new StringBuilder("Application plugin "), this.plugin.name, " is not installed");
    }
}
