/*
 * Wraps a two-argument content lambda as a three-argument slot lambda, ignoring the scope passed
 * as the first argument. kind selects how the content is emitted: 0 calls it directly, and any
 * other value hands it to SlotRenderer.render.
 */
package unnamed;

public final class ContentSlot2 implements Function3 {
    public final int kind;
    public final Function2 content;

    public ContentSlot2(int i, Function2 function2) {
        this.kind = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                SlotScope slotScope = (SlotScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The changed flags are masked with 17. When the composer declines to execute, the
                // group is skipped instead of calling content.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    SlotRenderer.render(content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
