/*
 * Captures the arguments for one of five composable calls and replays that call when invoked with
 * a composer. Each constructor fixes `tag` and spreads its arguments over the same generic Object
 * fields in its own layout. `invoke` switches on `tag`, casts the fields back in the matching
 * order and returns `Unit.INSTANCE`. Because the fields are final and set only in constructors,
 * each tag's casts see the types its constructor accepted.
 */
package unnamed;

import java.util.List;

public final class DelegatingLambda2 implements SuspendFunction2 {
    /**
     * Chooses the call: 0 is StatusMessage, 1 is SwitchTrack, 2 is ShapedButtons, 3 is
     * `TextRenderer.render`, and 4 is Panel.
     */
    public final int tag;
    public final Object state;
    public final Object callback;
    public final Object scope;
    public final Object owner;
    public final Object target;
    public final boolean flag;
    public final Object extra;
    /**
     * For tags 0, 1, 2 and 4 this is the change bitmask that `invoke` ORs with 1. For tag 3 it is
     * passed to render as an ordinary argument.
     */
    public final int flags;

    /**
     * Tag 0 layout: `invoke` passes state, callback, flag, extra, scope, owner and target to
     * StatusMessage in that order.
     */
    public DelegatingLambda2(AboutUpdateState state, Action callback, boolean flag, Function1 extra, Action scope, Action owner, Action target, int flags) {
        this.tag = 0;
        this.state = state;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.scope = scope;
        this.owner = owner;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Tag 2 layout: state, owner and target hold the three shapes, extra holds the content
     * function, and callback and scope are the two actions, in ShapedButtons' argument order.
     */
    public DelegatingLambda2(Shape state, Shape owner, Shape target, SuspendFunction2 extra, boolean flag, Action callback, Action scope, int flags) {
        this.tag = 2;
        this.state = state;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Tag 4 layout: callback holds the modifier, scope holds the color scheme, owner holds the
     * listener, and target and extra hold the two shapes for Panel.
     */
    public DelegatingLambda2(PanelSpec state, Modifier2 callback, boolean flag, ColorScheme2 scope, Callback owner, Shape target, Shape extra, int flags) {
        this.tag = 4;
        this.state = state;
        this.callback = callback;
        this.flag = flag;
        this.scope = scope;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Tag 1 layout: scope and owner hold the two Dp values, target holds the modifier and extra
     * holds the interaction source for SwitchTrack.
     */
    public DelegatingLambda2(SwitchColors state, Action callback, Dp scope, Dp owner, Modifier2 target, boolean flag, InteractionSource extra, int flags) {
        this.tag = 1;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
        this.owner = owner;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    // The last parameter is accepted but not stored.
    public DelegatingLambda2(List state, Object callback, Function1 extra, ItemStyle scope, Function1 owner, Modifier2 target, int flags, boolean flag, int mask) {
        this.tag = 3;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.scope = scope;
        this.owner = owner;
        this.target = target;
        this.flags = flags;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Object callback = this.callback;
        Object extra = this.extra;
        int flags = this.flags;
        switch (this.tag) {
            case 0: {
                AboutUpdateState updateState = (AboutUpdateState) this.state;
                Action action = (Action) callback;
                boolean enabled = this.flag;
                Function1 handler = (Function1) extra;
                Action ownerAction = (Action) this.owner;
                Action targetAction = (Action) this.target;
                Composer composer = (Composer) $composer;
                // Setting bit 1 before `updateFlags` means, for example, that stored flags 0x30
                // become 0x31.
                int changed = CompositionKeyHelper.updateFlags(flags | 0x1);
                ComposeHelpersKt.StatusMessage(updateState, action, enabled, handler, (Action) this.scope, ownerAction, targetAction, composer, changed);
                return Unit.INSTANCE;
            } 
            case 1: {
                SwitchColors colors = (SwitchColors) this.state;
                Action action = (Action) callback;
                Dp first = (Dp) this.scope;
                Dp second = (Dp) this.owner;
                Modifier2 modifier = (Modifier2) this.target;
                boolean enabled = this.flag;
                InteractionSource interactionSource = (InteractionSource) extra;
                Composer composer = (Composer) $composer;
                int changed = CompositionKeyHelper.updateFlags(flags | 0x1);
                ColorUtils.SwitchTrack(colors, action, first, second, modifier, enabled, interactionSource, composer, changed);
                return Unit.INSTANCE;
            } 
            case 2: {
                Shape first = (Shape) this.state;
                Shape second = (Shape) this.owner;
                Shape third = (Shape) this.target;
                SuspendFunction2 content = (SuspendFunction2) extra;
                boolean enabled = this.flag;
                Action primary = (Action) callback;
                Action secondary = (Action) this.scope;
                Composer composer = (Composer) $composer;
                int changed = CompositionKeyHelper.updateFlags(flags | 0x1);
                ButtonHelpers.ShapedButtons(first, second, third, content, enabled, primary, secondary, composer, changed);
                return Unit.INSTANCE;
            } 
            case 3: {
                List items = (List) this.state;
                Function1 handler = (Function1) extra;
                ItemStyle style = (ItemStyle) this.scope;
                Function1 otherHandler = (Function1) this.owner;
                Modifier2 modifier = (Modifier2) this.target;
                boolean enabled = this.flag;
                Composer composer = (Composer) $composer;
                // Tag 3 cannot derive change bits from flags because flags is one of render's
                // arguments, so a fixed value is used.
                int changed = CompositionKeyHelper.updateFlags(0x6C00C01);
                TextRenderer.render(items, callback, handler, style, otherHandler, modifier, flags, enabled, composer, changed);
                return Unit.INSTANCE;
            } 
            // Constructors only set tags 0 through 4, so this branch is reached for tag 4.
            default: {
                PanelSpec spec = (PanelSpec) this.state;
                Modifier2 modifier = (Modifier2) callback;
                boolean enabled = this.flag;
                ColorScheme2 colors = (ColorScheme2) this.scope;
                Callback listener = (Callback) this.owner;
                Shape first = (Shape) this.target;
                Shape second = (Shape) extra;
                Composer composer = (Composer) $composer;
                int changed = CompositionKeyHelper.updateFlags(flags | 0x1);
                PanelHelpers.Panel(spec, modifier, enabled, colors, listener, first, second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
