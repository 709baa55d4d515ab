/*
 * Decorates a ModuleConfig with a fixed priority: name and owner come from the wrapped config,
 * while getPriority returns the constructor value instead of the delegate's.
 */
package unnamed;

public final class PrioritizedWrapper implements ModuleConfig {
    public final ModuleConfig delegate;
    public final int priority;

    public PrioritizedWrapper(ModuleConfig moduleConfig, int i) {
        this.delegate = moduleConfig;
        this.priority = i;
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final ConnectorType getOwner() {
        return this.delegate.getOwner();
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }
}
