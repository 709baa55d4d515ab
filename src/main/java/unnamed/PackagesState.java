package unnamed;

/**
 * The state of a list of packages; DeferredPackages holds packages whose handling is put off.
 */
public interface PackagesState {
}
