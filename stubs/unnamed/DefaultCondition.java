// Stand-in for Ktor Compression's default size condition lambda
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

public final class DefaultCondition {
    public final int kind;

    public DefaultCondition(int kind) {
        this.kind = kind;
    }
}
