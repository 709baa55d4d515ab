// Stand-in for the value type of the unidentified header builder in HeaderActions (see
// HeaderBuilder); it carries nothing.
package unnamed;

public final class HeaderValue {
}
