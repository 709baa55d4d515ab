// Stand-in for runtime SnapshotStateObserver internals; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class a34 {
    public Object j; public u44 k; public v44 m;
}
