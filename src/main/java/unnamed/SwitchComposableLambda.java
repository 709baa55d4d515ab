/*
 * One Function3 class carries four Compose bodies chosen by caseIndex, which each constructor
 * fixes: 0 for a card drawn by Objects2.render, 1 for an alert dialog, 2 for a mode dropdown and
 * mode card, and 3, handled by the default branch, for two link cards built from a WebServerState.
 * Each constructor stores its seven arguments in the same generic fields, so what argM to argQ,
 * stateA and stateB hold depends on caseIndex. Every branch casts the three invoke arguments,
 * takes callbacks from composer.P(), builds new ones passed to composer.k0 when its flags or
 * ConstantHolder.EMPTY call for it, and returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class SwitchComposableLambda implements Function3 {
    /**
     * Generic slots whose types differ per caseIndex; each branch casts them back to what its
     * constructor stored.
     */
    public final Object argM, argN, argO, argP, argQ;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, while 3, set by the
     * WebServerState constructor, falls to default.
     */
    public final int caseIndex;

    /**
     * Constructor for case 0: cardState goes to stateA, flowState to stateB, the callbacks to argO
     * and argP, repo to argQ, and the two remaining states to argM and argN.
     */
    public SwitchComposableLambda(MutableState cardState, Callback callback, Callback callback_1, ProfileRepo repo, MutableState flowState, MutableState mutableState, MutableState status) {
        this.caseIndex = 0;
        this.stateA = cardState;
        this.argO = callback;
        this.argP = callback_1;
        this.argQ = repo;
        this.stateB = flowState;
        this.argM = mutableState;
        this.argN = status;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {

        switch (this.caseIndex) {
            case 0: {

                BoxScope cardScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If the 2 and 4 bits of changed are both clear, one is set from
                // composer.f(cardScope): 2 when it returns false, 4 when true. Example: changed 0
                // with a true result gives 4; 4 & 19 is 4, not 18, so S gets true as its second
                // argument. A changed of 18 already has the 2 bit, stays 18 and gives false.
                if ((changed & 6) == 0) {
                    if (!composer.f(cardScope)) {
                        changed |= 2;
                    } else {
                        changed |= 4;
                    }
                }

                // When composer.S returns false nothing is drawn and the branch only calls
                // composer.V().
                if (composer.S(changed & 1, (changed & 19) != 18)) {

                    Callback onCollectionChoosed = (Callback) argO;
                    Callback onCollectionLoaded = (Callback) argP;
                    ProfileRepo repo = (ProfileRepo) argQ;
                    MutableState isLoadingVar = (MutableState) argM;
                    MutableState errorMessageVar = (MutableState) argN;

                    Colors cardColors = ColorDefaults.DEFAULT;
                    Modifier cardModifier = Surface.surfaceModifier(cardScope, 12.0F,
                            4.0F, 12.0F, 0.0F, 64.0F, composer, changed & 14 | 200112, 40);
                    RoundedShape shape = new RoundedShape(12.0F, true, new Logger(2));

                    MutableState stateA = this.stateA;

                    boolean stateChanged = composer.f(stateA);
                    boolean choosedChanged = composer.h(onCollectionChoosed);
                    boolean loadedChanged = composer.h(onCollectionLoaded);
                    boolean repoChanged = composer.h(repo);

                    Object remembered = composer.P();
                    // ImportFlowFunction is rebuilt only when one of the four flags is true or the
                    // value from composer.P() is ConstantHolder.EMPTY; stateB, argM and argN are
                    // passed in but take no part in that check.
                    if (stateChanged | choosedChanged | loadedChanged | repoChanged || remembered == ConstantHolder.EMPTY) {

                        remembered = new ImportFlowFunction(stateA, onCollectionChoosed, onCollectionLoaded, repo, this.stateB, isLoadingVar, errorMessageVar);

                        composer.k0(remembered);
                    }

                    // The cached ImportFlowFunction is handed over as the Function1 argument,
                    // together with the rounded shape, colors and modifier built above.
                    Objects2.render(24582, 490, null, null, shape, null, (Function1) remembered, composer, null, cardColors, cardModifier, false);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }

            case 1: {

                BoxScope cardScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same adjustment of the 2 and 4 bits as in case 0, again driven by
                // composer.f(cardScope).
                if ((changed & 6) == 0) {
                    if (!composer.f(cardScope)) {
                        changed |= 2;
                    } else {
                        changed |= 4;
                    }
                }

                if (composer.S(changed & 1, (changed & 19) != 18)) {

                    SessionContext executor = (SessionContext) argN;
                    MutableState editable = (MutableState) argM;
                    State runState = (State) argO;

                    ProfileSource instance = (ProfileSource) argP;
                    Cache info = (Cache) argQ;

                    // argO holds the second constructor argument and is read as a State whose
                    // Boolean value becomes the first argument of AlertDialogs.show.
                    boolean show = (Boolean) runState.getValue();

                    boolean executorChanged = composer.h(executor);

                    Object remembered = composer.P();

                    // SessionRefresher depends only on the executor, so it is rebuilt just when
                    // that flag is true or the value from composer.P() is ConstantHolder.EMPTY.
                    if (executorChanged || remembered == ConstantHolder.EMPTY) {

                        remembered = new SessionRefresher(executor, 2);

                        composer.k0(remembered);
                    }

                    Action onConfirm = (Action) remembered;

                    // The float from cardScope.d() becomes the third argument of
                    // Background.withSize for the dialog.
                    float elevation = cardScope.d();

                    // Dialog content is a ContentLambda2 over stateA, stateB, the scope, argP,
                    // argQ and argM.
                    AlertDialogs.show(show, onConfirm,
                            Background.withSize(DimensionValues.ZERO, 0.0F, elevation, 0.0F, 0.0F, 13).withColors(ColorDefaults.DEFAULT),
                            null, null, null,
                            ComposeUtils2.rememberComposableLambda(920706994, new ContentLambda2(stateA, stateB, cardScope, instance, info, editable), composer),
                            composer, 1572864);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }

            case 2: {

                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                // Cases 2 and default skip the bit adjustment and test changed & 17 against 16: 16
                // yields false, 17 or 0 yields true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {

                    ConfigSource activity = (ConfigSource) argM;
                    CoroutineScope scope = (CoroutineScope) argN;
                    Context context = (Context) argQ;
                    Callback callback = (Callback) argO;
                    Callback callback_1 = (Callback) argP;

                    // Here stateB holds a LoadMode and stateA a ResultState, as stored by the last
                    // constructor.
                    LoadMode mode = (LoadMode) stateB.getValue();
                    MutableState stateA = this.stateA;
                    ResultState loadingMode = (ResultState) stateA.getValue();

                    // The dropdown and spacer appear only when both values are non-null; each path
                    // calls composer.b0 with its own constant, and both meet the single
                    // composer.p(false) below.
                    if (mode != null && loadingMode != null) {
                        composer.b0(426175977);

                        boolean modeChanged = composer.d(mode.ordinal());
                        boolean loadingModeChanged = composer.h(loadingMode);
                        boolean scopeChanged = composer.h(scope);
                        boolean stateChanged = composer.f(stateA);
                        boolean contextChanged = composer.h(context);
                        boolean callbackChanged = composer.h(callback);
                        boolean callback1Changed = composer.h(callback_1);

                        Object remembered = composer.P();
                        // ConfigActionTask is rebuilt when any of the seven flags is true or the
                        // value from composer.P() is ConstantHolder.EMPTY.
                        if (modeChanged | loadingModeChanged | scopeChanged | stateChanged | contextChanged | callbackChanged | callback1Changed || remembered == ConstantHolder.EMPTY) {

                            remembered = new ConfigActionTask(mode, loadingMode, scope, context, callback, callback_1, stateA);

                            composer.k0(remembered);
                        }
                        ComposeUiHelpers.modeDropdown(loadingMode, activity, (Action) remembered, null, composer, 0);
                        ComposeUiHelpers.emptySpacer(0, composer);

                    } else {
                        composer.b0(428214258);
                    }

                    composer.p(false);
                    ImageSource icon = AppSettings.getIcon();
                    String title = Strings.getString(2131493919, composer);
                    LoadMode current = (LoadMode) this.stateB.getValue();
                    // A null stateB value falls back to LoadMode.Root both for the label and for
                    // the mode given to the card, which also receives LoadMode.Default.
                    String label = Strings.getString((current == null ? LoadMode.Root : current).labelRes, composer);

                    mode = (LoadMode) this.stateB.getValue();
                    if (mode == null) {
                        mode = LoadMode.Root;
                    }

                    boolean modeChangeInputsChanged = composer.h(scope) | composer.f(stateA);

                    Object remembered = composer.P();
                    // ModeChangeAction depends only on scope and stateA.
                    if (modeChangeInputsChanged || remembered == ConstantHolder.EMPTY) {

                        remembered = new ModeChangeAction(scope, stateA, 0);

                        composer.k0(remembered);
                    }
                    Function1 onModeChange = (Function1) remembered;
                    PlaceholderLambda placeholder = new PlaceholderLambda(27);
                    ComposeUiHelpers.modeCard(icon, title, label, LoadMode.Default, mode, onModeChange, null, placeholder, composer, 0);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                if (composer.S(changed & 1, (changed & 17) != 16)) {

                    // running combines the server's isRunning with the Boolean in argQ and is
                    // passed as the fourth LinkCard argument, apart from activeState.
                    boolean running = ((WebServerState) stateB.getValue()).isRunning;

                    running = running && (Boolean) ((State) argQ).getValue();

                    MutableState callbackState = this.stateA;

                    State firstState = (State) argM;
                    State secondState = (State) argN;
                    Context context = (Context) argO;
                    Resources resources = (Resources) argP;

                    boolean callbackChanged = composer.f(callbackState);
                    boolean firstChanged = composer.f(firstState);
                    boolean secondChanged = composer.f(secondState);
                    boolean contextChanged = composer.h(context);
                    boolean resourcesChanged = composer.h(resources);

                    Object remembered = composer.P();
                    // DispatchFunction4 is rebuilt when any of the five flags is true or the value
                    // from composer.P() is ConstantHolder.EMPTY; it becomes currentMode for both
                    // toggles.
                    if (callbackChanged | firstChanged | secondChanged | contextChanged | resourcesChanged || remembered == ConstantHolder.EMPTY) {

                        remembered = new DispatchFunction4(context, resources, callbackState, firstState, secondState);

                        composer.k0(remembered);
                    }

                    Function1 currentMode = (Function1) remembered;

                    String label = Strings.getString(2131494004, composer);
                    String link = ((WebServerState) stateB.getValue()).localUrl;

                    boolean activeState = ((WebServerState) stateB.getValue()).isRunning;

                    boolean toggleChanged = composer.f(currentMode) | composer.f(stateB);

                    // The ToggleAction built with 4 serves the local URL card; the one built with
                    // 5 below serves the LAN card, each read and stored through its own
                    // composer.P() and k0 calls.
                    Object onToggle = composer.P();
                    if (toggleChanged || onToggle == ConstantHolder.EMPTY) {
                        onToggle = new ToggleAction(currentMode, stateB, 4);

                        composer.k0(onToggle);
                    }
                    ComposeUtils2.LinkCard(label, link, activeState, running, (Action) onToggle, composer, 0);

                    ComposeHelpersKt.PulseIndicator(null, 0.0F, 0L, composer, 0, 7);

                    label = Strings.getString(2131494003, composer);
                    link = ((WebServerState) stateB.getValue()).lanUrl;
                    // With no lanUrl the text comes from TextUtils2.applyAndFormat; otherwise
                    // composer.b0 and composer.p(false) are called back to back.
                    if (link == null) {
                        link = TextUtils2.applyAndFormat(composer, 1506509352, 2131494002, composer, false);
                    } else {
                        composer.b0(1506508670);
                        composer.p(false);
                    }

                    // The LAN card gets true flags only when a lanUrl exists. Example: server
                    // running, argQ true and lanUrl null give the local card true and true, and
                    // the LAN card false and false.
                    activeState = ((WebServerState) stateB.getValue()).isRunning && ((WebServerState) stateB.getValue()).lanUrl != null;

                    running = running && ((WebServerState) stateB.getValue()).lanUrl != null;

                    toggleChanged = composer.f(currentMode) | composer.f(stateB);

                    onToggle = composer.P();

                    if (toggleChanged || onToggle == ConstantHolder.EMPTY) {
                        onToggle = new ToggleAction(currentMode, stateB, 5);

                        composer.k0(onToggle);
                    }

                    ComposeUtils2.LinkCard(label, link, activeState, running, (Action) onToggle, composer, 0);
                    ComposeHelpersKt.PulseIndicator(null, 0.0F, 0L, composer, 0, 7);
                    ComposeUtils2.PlainText(Strings.getString(2131493963, composer), composer, 0);

                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for case 1: commandExecutor goes to argN, editBuffer to argO,
     * bypassUnmatchedParenMessage to argM, and the two dialog states to stateA and stateB.
     */
    public SwitchComposableLambda(SessionContext commandExecutor, MutableState editBuffer, MutableState initialSetupDialogActive,
                                  MutableState showUnmatchedParenMessage, ProfileSource mutStatus, Cache cur, MutableState bypassUnmatchedParenMessage) {

        this.caseIndex = 1;
        this.argN = commandExecutor;
        this.argO = editBuffer;
        this.stateA = initialSetupDialogActive;
        this.stateB = showUnmatchedParenMessage;
        this.argP = mutStatus;
        this.argQ = cur;
        this.argM = bypassUnmatchedParenMessage;
    }

    /**
     * Constructor for caseIndex 3, which invoke handles in its default branch; stateB must hold a
     * WebServerState and argQ a State with a Boolean value.
     */
    public SwitchComposableLambda(MutableState actionState, State root, State deps, Context context, Resources resources, MutableState activeServer, State state) {

        this.caseIndex = 3;

        this.stateA = actionState;
        this.argM = root;
        this.argN = deps;
        this.argO = context;
        this.argP = resources;
        this.stateB = activeServer;
        this.argQ = state;
    }

    /**
     * Constructor for case 2: loadingMode goes to stateA and mode to stateB, which case 2 reads as
     * ResultState and LoadMode respectively.
     */
    public SwitchComposableLambda(ConfigSource activity, CoroutineScope scope, MutableState loadingMode, Context context, Callback callback, Callback callback_1, MutableState mode) {
        this.caseIndex = 2;

        this.argM = activity;
        this.argN = scope;
        this.stateA = loadingMode;
        this.argQ = context;

        this.argO = callback;
        this.argP = callback_1;

        this.stateB = mode;
    }
}
