/*
 * Builds a pointer-input modifier during composition and appends it to the incoming modifier. It
 * remembers a coroutine scope, a nullable value state and a boolean flag state across
 * recompositions. It also remembers a disposable-effect callback and a pointer-input block. Both
 * the callback and the block get the same scope and states, so whatever one writes the other can
 * read. Each remembered object is rebuilt only when the composer reports that one of the inputs it
 * captures has changed.
 */
package unnamed;

/**
 * Called as a three-argument function with the modifier, the composer and an int; super(3)
 * declares that arity.
 */
public final class ComposedPointerInputModifier extends LambdaBase implements SuspendFunction3 {

    public final StateKey key;
    public final ActionFunction source;
    public final boolean enabled;
    public final UnaryFunction handler;
    public final BinaryFunction block;

    public ComposedPointerInputModifier(StateKey key, ActionFunction action, boolean bl, UnaryFunction handler, BinaryFunction block) {
        this.key = key;
        this.source = action;
        this.enabled = bl;
        this.handler = handler;
        this.block = block;
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        UiModifier modifier = (UiModifier) object;
        ComposeContext composer = (ComposeContext) object2;
        ((Number) object3).intValue();
        // Opens the outer replaceable group that is closed just before the return; every start
        // call below must be matched by an end call in the same order, or the composer's group
        // structure breaks.
        composer.startReplaceableGroup(1321786060);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        // The slot holds the empty marker only on the first composition, so the scope is created
        // once and the same ScopeHolder is reused afterwards.
        if (remembered == empty) {
            CoroutineScopeHandle created = Effects.createCompositionScope(composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            remembered = holder;
        }
        CoroutineScopeHandle scope = ((ScopeHolder) remembered).scope;
        composer.startReplaceableGroup(-98757340);
        Object object4 = composer.rememberedValue();
        // Neither state group checks any changed inputs, so both states are created once and keep
        // their values for the life of this call site.
        if (object4 == empty) {
            object4 = States.mutableStateOf(null);
            composer.updateRememberedValue(object4);
        }
        MutableState valueState = (MutableState) object4;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(-98754771);
        Object object5 = composer.rememberedValue();
        if (object5 == empty) {
            object5 = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(object5);
        }
        MutableState flagState = (MutableState) object5;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(-98752375);
        // The callback captures the scope, the source and both states, so it is rebuilt when the
        // scope or the source instance changes.
        boolean changed = composer.changed(scope) | composer.changedInstance(null);
        ActionFunction source = this.source;
        changed |= composer.changedInstance(source);
        Object object6 = composer.rememberedValue();
        if (changed || object6 == empty) {
            object6 = new ScopeStateCallback(scope, source, flagState, valueState);
            composer.updateRememberedValue(object6);
        }
        UnaryFunction callback = (UnaryFunction) object6;
        composer.endReplaceableGroup(false);
        StateKey key = this.key;
        // Registers the callback as a disposable effect under key.
        Effects.disposableEffect(key, callback, composer);
        boolean enabled = this.enabled;
        Boolean bl = enabled;
        composer.startReplaceableGroup(-98737076);
        // The pointer block is rebuilt if enabled, the shared key, the scope, the handler, the
        // source or the block changes; otherwise the cached block is reused.
        boolean changed2 = composer.changed(enabled) | composer.changed(SharedDefaults.sharedKey) | composer.changed(scope);
        changed2 = composer.changedInstance(null) | changed2;
        UnaryFunction handler = this.handler;
        changed2 = changed2 | composer.changedInstance(handler) | composer.changedInstance(source);
        BinaryFunction block = this.block;
        changed2 |= composer.changedInstance(block);
        Object object8 = composer.rememberedValue();
        if (changed2 || object8 == empty) {
            PointerInputBlock inputBlock = new PointerInputBlock(this.enabled, block, handler, flagState, scope, valueState, source, null);
            composer.updateRememberedValue(inputBlock);
            object8 = inputBlock;
        }
        BinaryFunction pointerBlock = (BinaryFunction) object8;
        composer.endReplaceableGroup(false);
        PointerInputConfig config = PointerInputDefaults.defaultConfig;
        // The element gets key, the boxed enabled flag and the remembered block wrapped in a
        // handler; 4 is passed as given.
        UiModifier result = modifier.then(new PointerInputElement(key, bl, null, new PointerInputHandler(pointerBlock), 4));
        // Closes the outer group opened at the start of invoke.
        composer.endReplaceableGroup(false);
        return result;
    }
}
