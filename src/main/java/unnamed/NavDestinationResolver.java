/*
 * Matches a route string against a lazily held deep-link pattern and reports how closely it
 * matched. resolve turns the route into a URI under a fixed navigation prefix and extracts
 * arguments through the pattern. On success it counts the path segments the route shares with the
 * pattern, then builds a RouteMatch from the destination node, the arguments, the exact-match flag
 * and that count. The untyped fields are cast inside resolve.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NavDestinationResolver {
    public int intType;
    public Object byteCache;
    public Object navGraphs;
    public Object floatCache;

    public Object stateSetA;
    public Object stateSetB;

    public RouteMatch resolve(String routePattern) {
        LazyValue stackHolder2 = (LazyValue) this.stateSetB;
        // No pattern holder, or a holder with no pattern, means no match and null.
        if (stackHolder2 == null) {
            return null;
        }
        DeepLinkPattern navDeepLink = (DeepLinkPattern) stackHolder2.getValue();
        if (navDeepLink == null) {
            return null;
        }
        LinkedHashMap deepLinkArguments = (LinkedHashMap) this.byteCache;
        int i = NavDestinationNode.DEFAULT_ID;
        Uri navUri = Uri.parse("android-app://androidx.navigation/".concat(routePattern));
        Bundle matchBundle = navDeepLink.matchArguments(navUri, deepLinkArguments);
        // A null bundle means the URI did not fit the pattern, so null is returned.
        if (matchBundle == null) {
            return null;
        }

        // Count the path segments the requested route shares with the pattern
        String pattern = navDeepLink.uriPattern;
        Iterable requestedSegments = navUri.getPathSegments();
        Collection patternSegments = Uri.parse(pattern).getPathSegments();
        // Shared segments go into a set, so a repeated segment counts once; e.g. route a/b/a
        // against pattern a/{x} gives a count of 1.
        Set set = new LinkedHashSet();
        Iterator requestedIterator = requestedSegments.iterator();
        while (requestedIterator.hasNext()) {
            Object object = requestedIterator.next();
            if (patternSegments.contains(object)) {
                set.add(object);
            }
        }
        int newCount = set.size();
        return new RouteMatch((NavDestinationNode) this.navGraphs, matchBundle, navDeepLink.exactMatch, newCount, false);
    }

    public NavDestinationResolver() {
        this.navGraphs = new ObjectEntry[32];
        this.floatCache = new float[32];
        this.byteCache = new byte[32];
        ObjectHashSet emptySet = ObjectSets.EMPTY;
        this.stateSetA = new ObjectHashSet();
        this.stateSetB = new ObjectHashSet();
    }

    /**
     * Leaves every field at its default, null or zero.
     */
    public NavDestinationResolver(int dummy) {
    }
}
