/*
 * Adapter factory that answers only for the raw type Object, building an ObjectTypeAdapter with
 * the stored mode, and returns null for every other type.
 */
package unnamed;

public final class ObjectTypeAdapterFactory implements AdapterFactory {
    public final int mode;

    @Override
    public final JsonTypeAdapter create(JsonContext gson, TypeKey typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectTypeAdapter(gson, mode);
        }
        return null;
    }

    public ObjectTypeAdapterFactory(int i) {
        this.mode = i;
    }
}
