// Stand-in for the one header value HeaderActions' cases 0 to 6 pass (see HeaderBuilder).
package unnamed;

public final class HeaderValues {
    public static final HeaderValue any = new HeaderValue();

    private HeaderValues() {
    }
}
