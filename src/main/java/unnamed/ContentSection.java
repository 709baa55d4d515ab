/*
 * Draws a content block for an ApplicationLoader inside a restartable composition group. It skips
 * the body when the composer allows, and registers a callback that redraws the block.
 */
package unnamed;

public final class ContentSection {
    public static final ContentSection INSTANCE = new ContentSection();

    public final void render(ApplicationLoader recordFilterState, ComposeContext composer, final int selector) {
        composer.startRestartGroup(1565826668);
        // Value 4 marks the loader as changed and 2 as unchanged; the caller's selector bits are
        // OR-ed in.
        int i = (composer.changed(recordFilterState) ? 4 : 2) | selector;
        // With selector 0 and an unchanged loader, i is 2, so the second argument is false.
        if (composer.shouldSkip(i & 1, (i & 3) != 2)) {
            ApplicationLoaderProvider.show((Action) recordFilterState.action, (ContentSpec) recordFilterState.content, ComposeUtils2.rememberComposableLambda(1163527043, new ContentLambda5(10, recordFilterState), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original selector, not i, so a redraw works out the
            // change bits again.
            endRestartGroup.updateBlock = new ComposeLambda4(selector, 19, this, recordFilterState);
        }
    }
}
