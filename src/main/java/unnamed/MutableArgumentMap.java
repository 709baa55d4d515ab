/*
 * An argument map that can be changed through putValue, starting with the entries of another
 * argument map or of the empty arguments.
 */
package unnamed;

public final class MutableArgumentMap extends ArgumentBase {
    public MutableArgumentMap() {
        this(EmptyArguments.INSTANCE);
    }

    public MutableArgumentMap(ArgumentBase source) {
        super();
        this.values.putAll(source.values);
    }

    @Override
    public final Object get(ArgumentKey key) {
        return this.values.get(key);
    }

    public final void putValue(ArgumentKey key, Object value) {
        this.values.put(key, value);
    }
}
