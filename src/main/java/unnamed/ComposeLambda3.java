/*
 * Holds three captured objects and a switch id, and on each invoke casts them according to that id
 * to run one of two composable bodies. Id 0 draws a bottom navigation bar from the captured error
 * sink and config holder plus the activity's view model. Any other id draws an expandable section
 * for the label given as the second argument, or an empty group when that label is null. Both
 * branches return Unit.
 */
package unnamed;

import me.ralvodex.app.feature.main.MainActivity;

public final class ComposeLambda3 implements QuadFunction {
    public final int switchId;

    public final Object content;

    public final Object navigation;

    public final Object activity;

    /**
     * The captured objects must match switchId: ErrorSink, ConfigHolder and MainActivity for 0,
     * otherwise SessionContext, FlagReader and ContentSlot, or the casts in invoke throw
     * ClassCastException.
     */
    public ComposeLambda3(Object content, Object navigation, Object activity, int switchId) {
        super();
        this.switchId = switchId;
        this.content = content;
        this.navigation = navigation;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int switchId = this.switchId;
        boolean stateHasBR = true;
        Unit unit = Unit.INSTANCE;
        Object activity = this.activity;
        Object navigation = this.navigation;
        Object content = this.content;

        switch(switchId) {
            case 0: {
                ErrorSink errorSink = (ErrorSink)content;
                ConfigHolder configHolder = (ConfigHolder)navigation;
                MainActivity mainActivity = (MainActivity)activity;
                Scope scope = (Scope)p1;
                Model model = (Model)p2;
                Composer composer = (Composer)p3;
                int flags = ((Integer)p4).intValue();
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                // The view model is read from the activity on every call rather than captured.
                UpdateViewModel updateViewModel = (UpdateViewModel)mainActivity.viewModel.getValue();
                BottomNavigationBar.BottomNavBar(errorSink, configHolder, updateViewModel, composer, 0x240);

                return unit;
            }
            default: {
                SessionContext session = (SessionContext)content;
                FlagReader flagReader = (FlagReader)navigation;
                ContentSlot slot = (ContentSlot)activity;
                Scope scope = (Scope)p1;
                Label label = (Label)p2;
                Composer composer = (Composer)p3;
                int argInt = ((Integer)p4).intValue();
                // With bits 0x30 both clear, the label's change state is computed here, by
                // instance when bit 0x40 is set and by equality otherwise. It then records 32 for
                // changed or 16 for unchanged, so flags 0 with a changed label become 32.
                if((argInt & 0x30) == 0) {
                    if((argInt & 0x40) == 0) {
                        stateHasBR = composer.changed(label);
                    }
                    else {
                        stateHasBR = composer.changedInstance(label);
                    }

                    argInt |= stateHasBR ? 32 : 16;
                }

                // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01
                // is clear: 0x90 gives false, while 0x91 or 0xA0 give true.
                if(!composer.shouldExecute(argInt & 1, (argInt & 0x91) != 0x90)) {
                    composer.skipToGroupEnd();
                }
                else if(label != null) {
                    composer.startReplaceGroup(-427332906);
                    String title = label.title;
                    String subtitle = label.subtitle;
                    boolean enabled = ComposeHelpers.readBoolean(flagReader);

                    // The click action is rebuilt whenever the session instance changed or nothing
                    // is remembered yet.
                    stateHasBR = composer.changedInstance(session);

                    Object state = composer.rememberedValue();
                    CompositeHelper empty = ConstantHolder.EMPTY;
                    if(stateHasBR || state == empty) {
                        state = new CallbackAction(session, 0);
                        composer.updateRememberedValue(((Object)state));
                    }

                    Action onClick = (Action)state;
                    // This action is created only while the slot is empty and is never rebuilt
                    // afterwards.
                    state = composer.rememberedValue();
                    if(state == empty) {
                        state = new SetStateAction(slot, 3);
                        composer.updateRememberedValue(((Object)state));
                    }

                    ComposeHelpersKt.ExpandableSection(
                        title,
                        subtitle,
                        enabled,
                        onClick,
                        (Action)state,
                        composer,
                        0x6000
                    );

                    composer.end(false);
                }
                else {
                    // A null label opens and closes an empty group under a key distinct from the
                    // non-null branch.
                    composer.startReplaceGroup(-427010010);
                    composer.end(false);
                }

                return unit;
            }
        }
    }
}
