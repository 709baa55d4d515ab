/*
 * Runs one of two actions chosen by tag over generic fields whose meaning depends on the
 * constructor. Tags 0 and 1 start a CheckUpdateCoroutine in the given scope, but only when the
 * status input is enabled and the checking flag reads false. Tag 2 resets state slots to the root
 * route and the stored label key. It then either launches a file save with a built export name or
 * copies a URL and flips two slots. Both paths return `Unit.INSTANCE`.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class UpdateActionLambda implements Action {
    public final int tag;
    public final Object context;
    public final Object scope;
    public final ContentSlot checkingFlag;
    public final ContentSlot busyFlag;
    public final Object contextHolder;
    public final Object releaseFlow;
    public final Object sourceFlow;
    public final Object resourcesHolder;
    public final ContentSlot stateHolder;
    public final Object resourceProvider;
    public final ContentSlot urlState;

    /**
     * Tag 2 layout: scope holds a FileSaver, contextHolder and releaseFlow hold FlagReaders, and
     * sourceFlow holds the String used for the export name. resourcesHolder and resourceProvider
     * hold ContentSlots.
     */
    public UpdateActionLambda(LabelKey context, ContentSlot checkingFlag, ContentSlot busyFlag, FileSaver scope, ContentSlot stateHolder, FlagReader contextHolder, FlagReader releaseFlow, ContentSlot urlState, String sourceFlow, ContentSlot resourcesHolder, ContentSlot resourceProvider) {
        this.tag = 2;
        this.context = context;
        this.checkingFlag = checkingFlag;
        this.busyFlag = busyFlag;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.contextHolder = contextHolder;
        this.releaseFlow = releaseFlow;
        this.urlState = urlState;
        this.sourceFlow = sourceFlow;
        this.resourcesHolder = resourcesHolder;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Callers must pass tag 0 or 1, because any other value sends `invoke` down the branch that
     * casts context to LabelKey.
     */
    public UpdateActionLambda(StatusInput context, CoroutineScope scope, ContentSlot checkingFlag, ContentSlot busyFlag, Context contextHolder, HookEntry releaseFlow, WebHealthViewModel sourceFlow, Resources resourcesHolder, ContentSlot stateHolder, LoadCoordinator resourceProvider, ContentSlot urlState, int tag) {
        this.tag = tag;
        this.context = context;
        this.scope = scope;
        this.checkingFlag = checkingFlag;
        this.busyFlag = busyFlag;
        this.contextHolder = contextHolder;
        this.releaseFlow = releaseFlow;
        this.sourceFlow = sourceFlow;
        this.resourcesHolder = resourcesHolder;
        this.stateHolder = stateHolder;
        this.resourceProvider = resourceProvider;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        Object label;
        if (this.tag == 0 || this.tag == 1) {
            StatusInput statusInput = (StatusInput) this.context;
            CoroutineScope scope = (CoroutineScope) this.scope;
            Context context = (Context) this.contextHolder;
            HookEntry source = (HookEntry) this.releaseFlow;
            WebHealthViewModel sourceFlow = (WebHealthViewModel) this.sourceFlow;
            Resources resources = (Resources) this.resourcesHolder;
            LoadCoordinator coordinator = (LoadCoordinator) this.resourceProvider;

            // Nothing happens when the input is disabled or checkingFlag is true. A new coroutine
            // starts only while that flag reads false.
            if (statusInput.enabled) {
                ContentSlot checkingFlag = this.checkingFlag;
                if (!(Boolean) checkingFlag.getValue()) {
                    AppScreens.setLoadingFlag(this.busyFlag, false);

                    // The coroutine receives the tag, so tags 0 and 1 share this path but can
                    // still differ inside CheckUpdateCoroutine.
                    ComposeHelpersKt.createLauncherDefaults(
                            scope,
                            null,
                            0,
                            new CheckUpdateCoroutine(
                                    context,
                                    source,
                                    sourceFlow,
                                    resources,
                                    checkingFlag,
                                    this.stateHolder,
                                    coordinator,
                                    this.urlState,
                                    null,
                                    this.tag
                            ),
                            3
                    );
                }
            }
            label = Unit.INSTANCE;
        } else {
            LabelKey labelKey = (LabelKey) this.context;

            // These three writes happen before the branch, so both outcomes start from a cleared
            // checking flag, the Root route and the new label key.
            this.checkingFlag.setValue(false);

            this.busyFlag.setValue(ScreenRoute.Root);

            this.stateHolder.setValue(labelKey);

            // The FlagReader value is unboxed, so a null value throws here. When true, the URL is
            // copied and the saver is launched with a name built from sourceFlow. When false, the
            // same URL is copied, resourcesHolder becomes false and resourceProvider becomes true.
            if (((Boolean) ((FlagReader) this.contextHolder).getValue()).booleanValue() == true) {
                this.urlState.setValue((String) ((FlagReader) this.releaseFlow).getValue());
                ((FileSaver) this.scope).launch(RalvoDexUtils.buildExportFileName((String) this.sourceFlow));
            } else {
                this.urlState.setValue((String) ((FlagReader) this.releaseFlow).getValue());
                ((ContentSlot) this.resourcesHolder).setValue(false);
                ((ContentSlot) this.resourceProvider).setValue(true);
            }

            label = Unit.INSTANCE;
        }

        return label;
    }
}
