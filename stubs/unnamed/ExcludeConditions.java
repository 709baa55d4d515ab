// Stand-in for Ktor Compression's condition excluding the given content types
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

public final class ExcludeConditions {
    public final int kind;
    public final Object[] excluded;

    public ExcludeConditions(int kind, Object[] excluded) {
        this.kind = kind;
        this.excluded = excluded;
    }
}
