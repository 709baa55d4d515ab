/*
 * A Message whose data source, items, state info, repository and flag queries are all answered by
 * the delegate that subclasses supply through getDelegate. Resolving an item or a node both go
 * through resolveDelegate, whose result must fit both return types.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingWrapper extends Message {
    public abstract Message getDelegate();

    public abstract DelegatingWrapper withDelegate(Message message);

    @Override
    public final LocalDataSource getDataSource() {
        return getDelegate().getDataSource();
    }

    @Override
    public final List getItems() {
        return getDelegate().getItems();
    }

    @Override
    public StateInfo getStateInfo() {
        return getDelegate().getStateInfo();
    }

    @Override
    public final Repository getRepository() {
        return getDelegate().getRepository();
    }

    @Override
    public boolean isFlagged() {
        return getDelegate().isFlagged();
    }

    @Override
    public ResolvedItem resolveItem(ResolveContext context) {
        return resolveDelegate(context);
    }

    @Override
    public ResolvedNode resolveNode(ResolveContext context) {
        return resolveDelegate(context);
    }

    /**
     * Ignores the context and rewraps the current delegate through withDelegate; subclasses can
     * override this because it is not final.
     */
    public Message resolveDelegate(ResolveContext context) {
        return withDelegate(getDelegate());
    }
}
