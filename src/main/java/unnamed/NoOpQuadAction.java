package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Shared callback that accepts its four arguments, casts them, and does nothing else.
 */
public final class NoOpQuadAction implements Function4 {
    public static final NoOpQuadAction INSTANCE = new NoOpQuadAction();

    @Override
    public final Object invoke(Object scopeArg, Object modelArg, Object composerArg, Object flagsArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry model = (NavBackStackEntry) modelArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        return Unit.INSTANCE;
    }
}
