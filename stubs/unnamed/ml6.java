// Stand-in for ui text TextStyle (constructor and merge are value-class mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ml6 {
    public ml6(long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int a, long lineHeight, int mask) {} public ml6 d(ml6 other) { throw new UnsupportedOperationException(); }
}
