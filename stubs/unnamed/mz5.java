// Stand-in for material3 SheetValue; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mz5 {
    public static mz5 Expanded; public static mz5 Hidden; public static mz5 PartiallyExpanded; public int ordinal() { throw new UnsupportedOperationException(); }
}
