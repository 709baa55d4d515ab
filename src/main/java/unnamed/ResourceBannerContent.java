/*
 * Composes a settings block for an ExtensionConfig. Kind 0 draws a switch bound to the config's
 * enabled state, an animated section shown while it is enabled, a divider, and a clickable item
 * showing the subtitle. Any other kind wraps a kind-0 instance in SettingWidgets.group. Toggle and
 * click handlers are cached in the composer's remembered slots and rebuilt only when their inputs
 * change or the slot is still empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceBannerContent implements TriFunction {
    public final int kind;
    public final Function1 callback;
    public final ExtensionConfig state;
    public final String subtitle;
    public final Context context;
    public final Resources resources;

    public ResourceBannerContent(ExtensionConfig config, Function1 callback, String subtitle, Context context, Resources resources, int kind) {
        this.kind = kind;
        this.state = config;
        this.callback = callback;
        this.subtitle = subtitle;
        this.context = context;
        this.resources = resources;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                ComposeScope appBackupPreference = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // when the caller left the scope's state open, mark it as changed (4) or unchanged (2)
                int changed = (intValue & 6) == 0 ? intValue | (composer.changed(appBackupPreference) ? 4 : 2) : intValue;
                // The body runs unless the composer allows skipping and the flags masked with 0x13
                // equal 18. A skipped call jumps to the group's end instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String title = Strings.stringResource(R.string.page_layout_resource_edgefx_notice, composer);
                    String summary = Strings.stringResource(R.string.page_layout_resource_edgefx_notice_hint, composer);
                    ExtensionConfig extensionConfig = this.state;
                    boolean enabled = extensionConfig.getCurrent().isEnabled();
                    // The non-short-circuit | makes every changed call run, so each input is
                    // compared and recorded on every pass.
                    boolean booleanValue = composer.changed(this.callback) | composer.changedInstance(extensionConfig);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the toggle handler when the callback or config changed, or when the
                    // slot still holds ConstantHolder.EMPTY on first composition.
                    if (booleanValue || remembered == ConstantHolder.EMPTY) {
                        remembered = new PreferenceLambda(16, extensionConfig, this.callback);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingWidgets.switchItem(title, summary, enabled, (Function1) remembered, composer, 0);
                    // The enabled state is read again for the animated section. Its content is a
                    // remembered lambda keyed by a fixed number, and changed & 0xe forwards the
                    // scope's change bits.
                    SettingCard.animatedVisibility(appBackupPreference, extensionConfig.getCurrent().isEnabled(), null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(258134831, new ConfigContentLambda(1, extensionConfig, this.callback), composer),
                            composer, changed & 0xe | 0x180000, 30);
                    SettingWidgets.itemDivider(0, composer);
                    String homeTitle = Strings.stringResource(R.string.page_layout_resource_edgefx_notice_home, composer);
                    ComposableContent itemIcon = TextRenderer.itemIcon;
                    boolean h = composer.changedInstance(this.context) | composer.changed(this.subtitle);
                    Resources resources = this.resources;
                    boolean h2 = h | composer.changedInstance(resources);
                    Object remembered2 = composer.rememberedValue();
                    // The click action depends on context, subtitle and resources, so a change to
                    // any of them replaces the cached SubtitleAction.
                    if (h2 || remembered2 == ConstantHolder.EMPTY) {
                        remembered2 = new SubtitleAction(this.context, this.subtitle, resources, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    SettingWidgets.clickableItem(homeTitle, this.subtitle, itemIcon, (Action) remembered2, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeContent scopeContent = (ScopeContent) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Same skip rule as kind 0, but with mask 0x11 and value 16, because this branch
                // does not fold in the receiver's change state.
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Builds a kind-0 copy that shares all fields, so both kinds render the same
                    // content, this one inside a group.
                    SettingWidgets.group(ComposableLambdaKt.rememberComposableLambda(-1527438249,
                            new ResourceBannerContent(this.state, this.callback, this.subtitle, this.context, this.resources, 0), composer2),
                            composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
