/*
 * Function over a stored Query: kind 0 asks a QueryTarget to match it; any other kind returns true
 * only for an uncancelled query whose key equals it.
 */
package unnamed;

public final class KeyedFunction implements Function1 {
    public final int kind;
    public final Query key;

    public KeyedFunction(Query query, int i) {
        this.kind = i;
        this.key = query;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((QueryTarget) obj).match(this.key);
            default:
                Query query = (Query) obj;
                return Boolean.valueOf(!query.state.isCancelled() && query.getKey().equals(this.key));
        }
    }
}
