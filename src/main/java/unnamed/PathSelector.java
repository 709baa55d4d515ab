/*
 * Path selector that must be evaluated first, at context index 0. It succeeds only when the
 * request path begins with a fixed list of root segments. The constructor parses the root path,
 * rejects any segment that is not kind 1, and stores a score that carries the segment count. With
 * an empty root list, every path passes through.
 */
package unnamed;

import java.util.ArrayList;

public final class PathSelector extends ProxyBase implements PathSegmentSelector {
    public final ArrayList rootPathSegments;
    public final SelectorScore rootScore;

    @Override
    public SelectionResult selectPath(RequestPath input, int contextIndex) {
        // Any non-zero index goes to Failures.throwIllegalState, and the method yields null.
        if (contextIndex != 0) {
            Failures.throwIllegalState("Root selector should be evaluated first.");
            return null;
        } else {
            SelectionResult result;
            if (this.rootPathSegments.isEmpty()) {
                result = SelectionResult.PASS_THROUGH;
            } else if (input.segments.size() < this.rootPathSegments.size()) {
                result = SelectionResult.FAILED;
            } else {
                // contextIndex is 0 here, so the loop compares input and root segments position by
                // position from 0. For example, [api, v1] against [api, v2, x] fails at index 1.
                int index = contextIndex;
                int end = contextIndex + this.rootPathSegments.size();
                if (contextIndex < end) {
                    do {
                        if (!Objects2.areEqual(input.segments.get(index), this.rootPathSegments.get(index))) {
                            return SelectionResult.FAILED;
                        }
                    } while(++index < end);
                }

                result = this.rootScore;
            }

            return result;
        }
    }

    public String toString() {
        return CollectionJoins.joinToString(this.rootPathSegments, "/", null, null, null, 62);
    }

    public PathSelector() {
        super();
        PathParser parser = PathParser.DEFAULT;
        Iterable segments = Logger2.parse("").parts;
        ArrayList rootSegments = new ArrayList(CollectionSizes.collectionSizeOrDefault(segments, 10));

        for (PathSegment segment : (Iterable<PathSegment>) segments) {
            // Only kind 1 segments are accepted; any other kind is reported as an illegal
            // argument.
            if (segment.kind != 1) {
                Failures.throwIllegalArgument("rootPath should be constant, no wildcards supported.");
                throw null;
            }

            rootSegments.add(segment.value);
        }

        this.rootPathSegments = rootSegments;
        // The score keeps the number of root segments as its second argument.
        this.rootScore = new SelectorScore(1.0, this.rootPathSegments.size(), 2);
    }
}
