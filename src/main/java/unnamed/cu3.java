package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.ralvodex.app.feature.main.MainActivity;

/**
 * MainActivity's root content inside the theme (kind 0): the main screen with the activity, its
 * Shizuku state, the two activity-scoped view models and the shared intent state.
 */
public final class cu3 implements Function2 {
    public final MainActivity activity;
    public final y64 shizuku;
    public final dl dl;
    public final jp jp;
    public final State intent;
    public final int kind;

    public cu3(MainActivity activity, y64 shizuku, dl dl, jp jp, State intent, int kind) {
        this.activity = activity;
        this.shizuku = shizuku;
        this.dl = dl;
        this.jp = jp;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainScreenKt.MainScreen(this.activity, this.shizuku, this.dl, this.jp, this.intent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
