// Stand-in for ui geometry Rect (value helpers); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class z95 {
    public boolean h(z95 other) { throw new UnsupportedOperationException(); } public boolean a(Object point) { throw new UnsupportedOperationException(); } public Object c() { throw new UnsupportedOperationException(); }
}
