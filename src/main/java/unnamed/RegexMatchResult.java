/*
 * Wraps a java.util.regex Matcher standing on one match in input, exposing the match's range, a
 * group list built on first request and then cached, and next, which searches the same input again
 * after this match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupIterator groupIterator;
    public MatchGroupList groupList;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
        this.groupIterator = new MatchGroupIterator(0, this);
    }

    public final List getGroups() {
        if (this.groupList == null) {
            this.groupList = new MatchGroupList(0, this);
        }
        return this.groupList;
    }

    public final IntRange getRange() {
        return CallbackModeBase.rangeOf(this.matcher.start(), this.matcher.end());
    }

    public final RegexMatchResult next() {
        CharSequence charSequence = this.input;
        int length = charSequence.length();
        Matcher matcher = this.matcher;
        // An empty match advances by one so the next search does not repeat it
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // A start past the input's end means no further match.
        if (end > length) {
            return null;
        }
        return RegexHelper.matchAt(matcher.pattern().matcher(charSequence), end, charSequence);
    }
}
