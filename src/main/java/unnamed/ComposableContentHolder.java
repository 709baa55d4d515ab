/*
 * Collects composable content entries in a list and renders them in insertion order.
 * addContent$default wraps a content, this holder, optional extra content and an action in a
 * ContentLambda6 and stores it in an mo0 with a fixed key. Content later invokes every stored
 * entry with the same scope and composer.
 */
package unnamed;

public final class ComposableContentHolder {
    public final l56 contents = new l56();

    public static void addContent$default(ComposableContentHolder holder, cd2 content, mo0 extraContent, oc2 action, int mask) {
        // Bit 8 of mask marks extraContent as not supplied, so it becomes null; for example, mask
        // 8 ignores whatever value was passed.
        mo0 extra = (mask & 8) != 0 ? null : extraContent;
        l56 contents = holder.contents;
        ContentLambda6 lambda = new ContentLambda6(content, holder, extra, action);
        contents.add(new mo0(lambda, true, -1789283891));
    }

    public final void Content(rz0 contentScope, re2 composer, int changed) {
        composer.c0(-798501095);
        // Packs flags: 4 or 2 depending on composer.f for the scope, 32 or 16 depending on
        // composer.f for this holder, ORed with the caller's changed bits.
        int flags = (composer.f(contentScope) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        int i = 0;
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear
        // (for example, flags 146); otherwise the entries run.
        if (composer.S(flags & 1, (flags & 147) != 146)) {
            l56 contents = this.contents;
            int size = contents.size();
            for (; i < size; i++) {
                ((dd2) contents.get(i)).invoke(contentScope, composer, flags & 14);
            }
        } else {
            composer.V();
        }
        // When the composer returns an update scope, its field d gets a ComposeLambda4 that holds
        // the original changed value, this holder and the scope.
        b25 updateScope = composer.t();
        if (updateScope != null) {
            updateScope.d = new ComposeLambda4(changed, 18, this, contentScope);
        }
    }
}
