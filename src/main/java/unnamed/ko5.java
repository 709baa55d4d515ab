/*
 * Represents a failed module scope query with a fixed message; all instances are equal, share one
 * hash and print the same text.
 */
package unnamed;

public final class ko5 implements ModuleScopeState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ko5;
    }

    @Override
    public final int hashCode() {
        return 1342164208;
    }

    @Override
    public final String toString() {
        return "Failed(message=Unable to query module scope)";
    }
}
