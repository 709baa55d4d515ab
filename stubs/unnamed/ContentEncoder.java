// Stand-in for Ktor Compression's content encoder (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public interface ContentEncoder {
    String getName();
}
