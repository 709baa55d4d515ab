// Stand-in for Ktor Compression's default event-stream condition (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class EventConditions implements EncodeCondition {
    public static final EventConditions DEFAULT = new EventConditions();
}
