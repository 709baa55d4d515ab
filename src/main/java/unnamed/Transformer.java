/*
 * Base for type substitutions: subclasses must implement process, while the other hooks return
 * their input or false by default. EMPTY is the shared empty substitution that isEmptyInstance
 * recognizes.
 */
package unnamed;

public abstract class Transformer {
    public static final EmptyTypeSubstitution EMPTY = new EmptyTypeSubstitution();

    public boolean isEmptyInstance() {
        return this instanceof EmptyTypeSubstitution;
    }

    public abstract Projection process(TypeTerm type);

    public RequestData transformRequest(RequestData data) {
        return data;
    }

    public TypeTerm transformStep(int mode, TypeTerm type) {
        return type;
    }

    public boolean isRepeated() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }
}
