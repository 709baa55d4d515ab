/*
 * One-argument callback: caseIndex picks how its argument is wrapped in a suspendable body, which
 * is passed to createLauncherDefaults with the stored scope; every case returns unit.
 */
package unnamed;

public final class ScopeLaunchLambda implements SingleArgFunction {
    /**
     * Cases 0, 1 and 2 take a ButtonStyle, an EventPayload or a StatePayload; case 3 takes an
     * Integer; any other value takes a Boolean.
     */
    public final int caseIndex;
    public final LaunchScope scope;

    public ScopeLaunchLambda(LaunchScope scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseIndex = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        LaunchScope scope = this.scope;
        switch (caseIndex) {
            case 0:
                ButtonStyle buttonStyle = (ButtonStyle) p0;
                // Every case passes the same launcher arguments. Cases 0 to 2 differ only in the
                // payload type and in the variant number given to CoroutineStateMachine (5, 3 and
                // 6).
                ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new CoroutineStateMachine(buttonStyle, null, 5), 3);
                return unit;
            case 1:
                EventPayload eventPayload = (EventPayload) p0;
                ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new CoroutineStateMachine(eventPayload, null, 3), 3);
                return unit;
            case 2:
                StatePayload statePayload = (StatePayload) p0;
                ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new CoroutineStateMachine(statePayload, null, 6), 3);
                return unit;
            case 3:
                int intValue = ((Integer) p0).intValue();
                ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new RunOnceTask(intValue, null), 3);
                return unit;
            default:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new ScheduledActionLambda(booleanValue, null, 3), 3);
                return unit;
        }
    }
}
