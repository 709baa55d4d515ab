// Stand-in for Ktor Compression's default content-type conditions (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class MediaConditions implements EncodeCondition {
    public static final MediaConditions DEFAULT = new MediaConditions();
    public static final MediaConditions ALTERNATE = new MediaConditions();
}
