/*
 * Two-argument callback that runs Screens.content again on the given ComposeContext with the
 * stored flags and content.
 */
package unnamed;

public final class ContentRestartLambda implements BiCall {
    public final boolean first;
    public final boolean second;
    public final Content content;

    public ContentRestartLambda(boolean first, boolean second, Content content, int changed) {
        this.first = first;
        this.second = second;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).getClass();
        int flags = ComposeFlags.changedFlags(1);
        Screens.content(first, second, content, context, flags);
        return NoResult.VALUE;
    }
}
