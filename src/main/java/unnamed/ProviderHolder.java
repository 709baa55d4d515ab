/*
 * Holds a single Provider reference that is fixed at construction.
 */
package unnamed;

public final class ProviderHolder {

    public final Provider provider;

    public ProviderHolder(Provider provider) {
        super();
        this.provider = provider;
    }
}
