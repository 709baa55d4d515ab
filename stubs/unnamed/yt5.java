// Stand-in for material3 DatePicker range test; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class yt5 {
    public static boolean a(wt5 ranges, long value) { throw new UnsupportedOperationException(); }
}
