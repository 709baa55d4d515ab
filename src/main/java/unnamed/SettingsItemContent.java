/*
 * A three-argument composable lambda whose kind, fixed at construction, picks one of six bodies.
 * Kind 0 lays out a lazy column with padding inside a box scope. Kinds 1 to 4, and every other
 * value, each render one switch item. Its title and description come from string resources, and
 * its checked state comes from one boolean getter on the held ExitHooks. Every branch caches its
 * ExitHookCallback in the composer's remembered slot, rebuilds it only when the ExitHooks instance
 * or onClick changes, and returns Unit.
 */
package unnamed;

public final class SettingsItemContent implements TriFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 4, negatives included, falls to the
     * default record_crash switch.
     */
    public final int kind;
    /**
     * Supplies the switch states and is a constructor argument of every remembered callback.
     */
    public final ExitHooks viewModel;
    /**
     * Handed to each ExitHookCallback along with viewModel; a change in either makes the branch
     * rebuild its cached callback.
     */
    public final Function1 onClick;

    public SettingsItemContent(int i, ExitHooks exitHooks, Function1 function1) {
        this.kind = i;
        this.viewModel = exitHooks;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue is compared with this sentinel by identity, and a match means the slot
        // holds nothing yet.
        Object emptyValue = ConstantHolder.EMPTY_VALUE;
        ExitHooks exitHooks = this.viewModel;
        Function1 function1 = this.onClick;
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // When bits 1–2 (mask 6) don't yet say whether boxScope changed, the composer is
                // asked: 4 marks it changed, 2 unchanged. For example, flags 0 with a changed
                // scope become 4.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(boxScope) ? 2 : 4;
                }
                // S gets bit 0 and whether flags & 19 differs from 18; a false result skips the
                // group instead of emitting the column.
                if (composer.S(flags & 1, (flags & 19) != 18)) {
                    IntNodeElement modifier = Colors.defaultModifier;
                    // flags & 14 passes boxScope's change bits on to paddingValues, ORed with
                    // fixed bits.
                    ModifierChain contentPadding = Surface.paddingValues(boxScope, 12.0F, 12.0F, 12.0F, 12.0F, 64.0F, composer, flags & 14 | 0x36db0, 32);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new Logger(2));
                    // Using | instead of || runs both changed checks every time, so neither
                    // comparison is skipped.
                    boolean changed = composer.changedInstance(exitHooks) | composer.changed(function1);
                    Object content = composer.rememberedValue();
                    // A callback is built on first composition or when either input changed;
                    // otherwise the remembered instance is reused, so lazyColumn receives a stable
                    // function.
                    if (changed || content == emptyValue) {
                        content = new ExitHookCallback(exitHooks, function1);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered callback becomes the column's content function.
                    Objects2.lazyColumn(24582, 490, null, null, arrangement, null, (Function1) content, composer, null, modifier, contentPadding, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListItemScope itemScope = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                // In the switch branches, S gets bit 0 and whether flags & 17 differs from 16; a
                // false result skips the item.
                if (composer2.S(flags2 & 1, (flags2 & 17) != 16)) {
                    String title = Strings.stringResource(R.string.exit_hook_confirm_switch_title, composer2);
                    String description = Strings.stringResource(R.string.exit_hook_confirm_switch_desc, composer2);
                    // The checked state is read fresh from exitHooks on every recomposition; only
                    // the callback is cached.
                    boolean enabled = exitHooks.getEnabled();
                    boolean changed = composer2.changed(function1) | composer2.changedInstance(exitHooks);
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // The leading int picks the ExitHookCallback variant. The switch branches
                        // pass 0, 4, 2, 1 and 3 in turn, while kind 0 uses the two-argument
                        // constructor.
                        callback = new ExitHookCallback(0, exitHooks, function1);
                        composer2.updateRememberedValue(callback);
                    }
                    // switchItem gets the title, description, current state and cached callback;
                    // the first and last arguments are fixed at null and 0.
                    StateFlowFactory.switchItem(null, title, description, enabled, (Function1) callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ListItemScope itemScope2 = (ListItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                if (composer3.S(flags3 & 1, (flags3 & 17) != 16)) {
                    String title2 = Strings.stringResource(R.string.exit_hook_finish_activity, composer3);
                    String description2 = Strings.stringResource(R.string.exit_hook_finish_activity_desc, composer3);
                    boolean finishActivity = exitHooks.getFinishActivity();
                    boolean changed = composer3.changed(function1) | composer3.changedInstance(exitHooks);
                    Object callback = composer3.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Variant 4 goes with the finishActivity state read just above.
                        callback = new ExitHookCallback(4, exitHooks, function1);
                        composer3.updateRememberedValue(callback);
                    }
                    StateFlowFactory.switchItem(null, title2, description2, finishActivity, (Function1) callback, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ListItemScope itemScope3 = (ListItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                if (composer4.S(flags4 & 1, (flags4 & 17) != 16)) {
                    String title3 = Strings.stringResource(R.string.exit_hook_exit_process, composer4);
                    String description3 = Strings.stringResource(R.string.exit_hook_exit_process_desc, composer4);
                    boolean exitProcess = exitHooks.getExitProcess();
                    boolean changed = composer4.changed(function1) | composer4.changedInstance(exitHooks);
                    Object callback = composer4.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Variant 2 goes with the exitProcess state.
                        callback = new ExitHookCallback(2, exitHooks, function1);
                        composer4.updateRememberedValue(callback);
                    }
                    StateFlowFactory.switchItem(null, title3, description3, exitProcess, (Function1) callback, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ListItemScope itemScope4 = (ListItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                if (composer5.S(flags5 & 1, (flags5 & 17) != 16)) {
                    String title4 = Strings.stringResource(R.string.exit_hook_kill_process, composer5);
                    String description4 = Strings.stringResource(R.string.exit_hook_kill_process_desc, composer5);
                    boolean killProcess = exitHooks.getKillProcess();
                    boolean changed = composer5.changed(function1) | composer5.changedInstance(exitHooks);
                    Object callback = composer5.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Variant 1 goes with the killProcess state.
                        callback = new ExitHookCallback(1, exitHooks, function1);
                        composer5.updateRememberedValue(callback);
                    }
                    StateFlowFactory.switchItem(null, title4, description4, killProcess, (Function1) callback, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind not matched above lands here and shows the recordCrash switch.
            default: {
                ListItemScope itemScope5 = (ListItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                if (composer6.S(flags6 & 1, (flags6 & 17) != 16)) {
                    String title5 = Strings.stringResource(R.string.exit_hook_record_crash, composer6);
                    String description5 = Strings.stringResource(R.string.exit_hook_record_crash_desc, composer6);
                    boolean recordCrash = exitHooks.getRecordCrash();
                    boolean changed = composer6.changed(function1) | composer6.changedInstance(exitHooks);
                    Object callback = composer6.rememberedValue();
                    if (changed || callback == emptyValue) {
                        // Variant 3 goes with the recordCrash state.
                        callback = new ExitHookCallback(3, exitHooks, function1);
                        composer6.updateRememberedValue(callback);
                    }
                    StateFlowFactory.switchItem(null, title5, description5, recordCrash, (Function1) callback, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
