// Stand-in for an unidentified library's header builder that R8 merged into HeaderActions (cases 0
// to 6: append or set one name's values). No registry serves it under this name and nothing built
// constructs those cases; only the members HeaderActions calls.
package unnamed;

public interface HeaderBuilder {
    void append(String name, HeaderValue... values);

    void set(String name, HeaderValue... values);
}
