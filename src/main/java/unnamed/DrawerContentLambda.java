/*
 * One composable body with two forms, chosen by the constructor used: switchIndex 0 shows a modal
 * drawer and 1 shows a spaced list of items, or an empty message. Most fields are typed Object and
 * hold different argument types in each form, and invoke casts them back according to switchIndex.
 * invoke receives a BoxScope, a Composer and an integer flag word. It skips its content when the
 * flag check fails, and otherwise caches its callback object through the composer.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class DrawerContentLambda implements TriFunction {
    /**
     * The cast each field gets depends on the branch, so each constructor must pair with its own
     * branch of invoke.
     */
    public final Object navigator;
    public final State itemsState;
    public final Object density;
    public final Object resources;
    public final Object label;
    public final State titleState;
    public final Object sheetState;
    public final Object colorScheme;
    public final Object keyEvent;
    public final Object listState;
    /**
     * Set to 0 by the first constructor and 1 by the second. Any value other than 0 takes the
     * default branch.
     */
    public final int switchIndex;

    /**
     * In this form itemsState must hold a Boolean, which is read as the drawer's visibility.
     */
    public DrawerContentLambda(Logger3 navigator, MutableState itemsState, ItemSourceHolder density, Wrapper resources, Function1 label, MutableState titleState, MutableState sheetState, MutableState colorScheme, MutableState keyEvent, MutableState listState) {
        this.switchIndex = 0;
        this.navigator = navigator;
        this.itemsState = itemsState;
        this.density = density;
        this.resources = resources;
        this.label = label;
        this.titleState = titleState;
        this.sheetState = sheetState;
        this.colorScheme = colorScheme;
        this.keyEvent = keyEvent;
        this.listState = listState;
    }

    /**
     * In this form itemsState must hold a List. Parameter names don't match their contents here:
     * for example, density carries the CoroutineScope and sheetState the ItemHost.
     */
    public DrawerContentLambda(Modifier2 navigator, ItemHost sheetState, MutableState itemsState, ErrorSink keyEvent, ToggleUpdate listState, CoroutineScope density, Resources resources, String label, MutableState titleState, LoadCoordinator colorScheme) {
        this.switchIndex = 1;
        this.navigator = navigator;
        this.sheetState = sheetState;
        this.itemsState = itemsState;
        this.keyEvent = keyEvent;
        this.listState = listState;
        this.density = density;
        this.resources = resources;
        this.label = label;
        this.titleState = titleState;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int switchIndex = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        CompositeHelper compositeHelper = ConstantHolder.EMPTY;
        Object colorScheme = this.colorScheme;
        Object label = this.label;
        Object resources = this.resources;
        Object density = this.density;
        Object listState = this.listState;
        Object keyEvent = this.keyEvent;
        Object sheetState = this.sheetState;
        Object navigator = this.navigator;
        switch (switchIndex) {
            case 0: {
                Logger3 logger = (Logger3) navigator;
                ItemSource itemSource = (ItemSource) density;
                Wrapper wrapper = (Wrapper) resources;
                Function1 onSelect = (Function1) label;
                State sheet = (State) sheetState;
                MutableState colorState = (MutableState) colorScheme;
                State keyEventState = (State) keyEvent;
                State listStateValue = (State) listState;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 are clear, one of them is set from composer.f(scope). For
                // example, flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                // flags & 0x13 equals 18 only when bits 1 and 4 are set and bits 0 and 2 are
                // clear. For example, flags 18 fails the test and falls through to composer.V().
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    StaticSections contentPadding = Background.padded(0.0F, Surface.sizeModifier(scope, 16.0F, 64.0F, composer, 4), 7);
                    State itemsState = this.itemsState;
                    boolean visible = (Boolean) itemsState.getValue();
                    boolean loggerChanged = composer.h(logger);
                    Object dismiss = composer.P();
                    // The cached dismiss callback is reused unless the logger changed or the slot
                    // still holds the EMPTY sentinel.
                    if (loggerChanged || dismiss == compositeHelper) {
                        dismiss = new LambdaDispatch(2, logger);
                        composer.k0(dismiss);
                    }
                    Action onDismiss = (Action) dismiss;
                    float top = scope.d();
                    // The drawer's content lambda captures eleven values, including the padded
                    // size modifier and the selection callback.
                    ModalDrawer.show(visible, onDismiss, Background.withPadding(Padding2.DEFAULT, 0.0F, top, 0.0F, 0.0F, 13).then(Colors.FILL), null, null, null,
                            ComposeUtils2.rememberComposableLambda(1737524986, new ComposeLambdaBlock(itemSource, wrapper, logger, contentPadding, onSelect, this.titleState, itemsState, sheet, colorState, keyEventState, listStateValue), composer),
                            composer, 1572864);
                } else {
                    // No drawer is emitted on this path; only composer.V() is called.
                    composer.V();
                }
                return unit;
            }
            default: {
                Modifier2 modifier = (Modifier2) navigator;
                ItemHost itemHost = (ItemHost) sheetState;
                ErrorSink errorSink = (ErrorSink) keyEvent;
                ToggleUpdate toggleUpdate = (ToggleUpdate) listState;
                CoroutineScope coroutineScope = (CoroutineScope) density;
                Resources res = (Resources) resources;
                String text = (String) label;
                LoadCoordinator coordinator = (LoadCoordinator) colorScheme;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    State itemsState = this.itemsState;
                    // An empty list shows a string-resource message, padded below the scope's top
                    // inset, instead of the list.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        composer.b0(-1627853667);
                        EmptyState.show(Strings.getString(2131493407, composer), Background.withPadding(Colors.FILL, 0.0F, scope.d(), 0.0F, 0.0F, 13), null, 0.0F, null,
                                composer, 0, 28);
                        // Each b0 group opened in this branch is closed here with p(false), so
                        // both paths leave the composer balanced.
                        composer.p(false);
                    } else {
                        composer.b0(-1627524974);
                        SingletonKey singleton = new SingletonKey();
                        Modifier2 filledModifier = modifier.then(Colors.FILL);
                        // For example, scope.d() of 24 gives a top padding of 32.
                        float top = scope.d() + 8.0F;
                        // Extra bottom space keeps the last items clear of overlapping controls.
                        float bottom = scope.c() + 104.0F;
                        // The result is 12 units of padding on the left and right, plus the
                        // computed top and bottom.
                        StaticSections contentPadding = new StaticSections(12.0F, top, 12.0F, bottom);
                        // Items are spaced 10 units apart both vertically and horizontally.
                        SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, true, new SpacingLambda(2));
                        SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, true, new SpacingLambda(2));
                        // Non-short-circuit | makes every composer check run, even after an
                        // earlier one reports a change.
                        boolean changed = composer.f(itemsState) | composer.h(errorSink) | composer.h(toggleUpdate) | composer.h(coroutineScope) | composer.h(res) | composer.f(text) | composer.h(coordinator);
                        State titleState = this.titleState;
                        boolean anyChanged = changed | composer.f(titleState);
                        Object content = composer.P();
                        // The StatusLambda item builder is rebuilt when any of its eight inputs
                        // changed, or when nothing is cached yet.
                        if (anyChanged || content == compositeHelper) {
                            content = new StatusLambda(itemsState, errorSink, toggleUpdate, coroutineScope, res, text, coordinator, titleState);
                            composer.k0(content);
                        }
                        View_androidKt.show(singleton, filledModifier, itemHost, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) content, composer, 1769472);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
