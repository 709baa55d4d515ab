/*
 * A singleton rule that classifies a segment index against the request's path segments. An
 * ignore-slash attribute on the call always yields PASS, and an empty segment list yields
 * MATCH_EMPTY. Indexes before the last segment pass and indexes past it fail. At the last segment,
 * a non-empty value passes, an empty one matches only with a trailing slash, and otherwise it
 * fails.
 */
package unnamed;

import java.util.List;

public final class SlashDelimiterRule extends ProxyBase implements SegmentSelector {
   public static final SlashDelimiterRule instance = new SlashDelimiterRule();

   @Override
   public final SegmentMatch classify(ResolveContext context, int segmentIndex) {
      ResponseWriter call = context.call;
      List segments = context.segments;
      AttributeContainer attributes = call.getAttributes();
      PluginInfo ignoreKey = SlashAttributes.ignoreSlashKey;
      if (attributes.asMap().containsKey(ignoreKey)) {
         return SegmentMatch.PASS;
      } else if (segments.isEmpty()) {
         return SegmentMatch.MATCH_EMPTY;
      } else {
         // For example, with segments ["a", ""] lastIndex is 1: index 0 gives PASS, index 1 with a
         // trailing slash gives MATCH_SLASH, and index 2 gives FAIL.
         int lastIndex = Background.lastIndex(segments);
         SegmentMatch result;
         if (segmentIndex < lastIndex) {
            result = SegmentMatch.PASS;
         } else {
            // Recomputed from the same list, so it holds the same value as before.
            lastIndex = Background.lastIndex(segments);
            if (segmentIndex > lastIndex) {
               result = SegmentMatch.FAIL;
            } else if (((CharSequence)segments.get(segmentIndex)).length() > 0) {
               result = SegmentMatch.PASS;
            } else if (context.hasTrailingSlash) {
               result = SegmentMatch.MATCH_SLASH;
            } else {
               result = SegmentMatch.FAIL;
            }
         }

         return result;
      }
   }

   @Override
   public final String toString() {
      return "<slash>";
   }
}
