/*
 * Holds one Inner value as a Provider through a public final field.
 */
package unnamed;

public final class DelegatingHolder2 implements Provider {
    public final Inner inner;

    public DelegatingHolder2(Inner inner)
    {
        this.inner = inner;
    }
}
