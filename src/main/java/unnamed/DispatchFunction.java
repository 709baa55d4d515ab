/*
 * Acts as a single Function1 whose invoke picks one small job by kind. The jobs include setting
 * navigation argument types and defaults, building slide transitions, configuring a JSON builder
 * and marking semantics headings. Others format ranges and preference entries, create view models
 * from CreationExtras, unwrap a Context, and walk NavDestination and NavGraph links. Each branch
 * casts its argument to the type it expects, so the caller must pass the matching type for the
 * kind it chose.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.compose.BackStackEntryIdViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlinx.serialization.json.JsonBuilder;

import me.ralvodex.app.feature.main.MainActivity;

/**
 * One lambda class shared by many call sites; kind selects the body and any unlisted kind reads
 * the back-stack entry's destination.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Set once in the constructor and read on every invoke; it never changes, so each instance
     * always runs the same branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * An argument of the wrong type throws ClassCastException, and null throws where a branch
     * dereferences it. Configuring branches return Unit; the others return the value they compute
     * or look up.
     */
    @Override
    public final Object invoke(Object obj) {
        NavType intType = NavType.IntType;
        NavType stringType = NavType.StringType;
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 28 finds a graph, so a non-graph destination there yields null.
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                int i = MainActivity.DEFAULT_FLAGS;
                argumentBuilder.setType(stringType);
                return unit;
            case 1:
                NavArgumentBuilder argumentBuilder2 = (NavArgumentBuilder) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder2.setType(stringType);
                return unit;
            case 2:
                NavArgumentBuilder argumentBuilder3 = (NavArgumentBuilder) obj;
                int i3 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder3.setType(intType);
                return unit;
            case 3:
                NavArgumentBuilder argumentBuilder4 = (NavArgumentBuilder) obj;
                int i4 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder4.setType(stringType);
                // A default of "" makes this string argument optional in the route.
                argumentBuilder4.setDefaultValue("");
                return unit;
            case 4:
                NavArgumentBuilder argumentBuilder5 = (NavArgumentBuilder) obj;
                int i5 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder5.setType(intType);
                // A default of -1 makes this int argument optional.
                argumentBuilder5.setDefaultValue(-1);
                return unit;
            case 5:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int i6 = MainActivity.DEFAULT_FLAGS;
                // Cases 5 to 8 slide in and out towards the left (0) and the right (1), all with a 500 ms tween.
                return ComposeJNavigation.slideIn(scope, 0, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()));
            case 6:
                AnimatedContentTransitionScope scope2 = (AnimatedContentTransitionScope) obj;
                int i7 = MainActivity.DEFAULT_FLAGS;
                return ComposeJNavigation.slideOut(scope2, 0, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()));
            case 7:
                AnimatedContentTransitionScope scope3 = (AnimatedContentTransitionScope) obj;
                int i8 = MainActivity.DEFAULT_FLAGS;
                return ComposeJNavigation.slideIn(scope3, 1, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()));
            case 8:
                AnimatedContentTransitionScope scope4 = (AnimatedContentTransitionScope) obj;
                int i9 = MainActivity.DEFAULT_FLAGS;
                return ComposeJNavigation.slideOut(scope4, 1, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()));
            case 9:
                ((JsonBuilder) obj).setPrettyPrint(true);
                return unit;
            case 10:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Decoding then skips JSON keys with no matching property instead of failing, and
                // encoding writes properties even when they hold their default values.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return unit;
            case 11:
                // Cases 11 and 14 are the same, and case 13 has the same effect by setting the
                // heading property to Unit directly.
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 12:
                Object holder = obj;
                // Returns TRUE for any argument, including null.
                return Boolean.TRUE;
            case 13:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                builder.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 14:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 15:
                // Unboxing means a null argument throws NullPointerException.
                return new BooleanState(((Boolean) obj).booleanValue());
            case 16:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Writes a half-open interval; start 2 and end 5 give "[2, 5)".
                return new StringBuilder("[").append(range.start).append(", ").append(range.end).append(')').toString();
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                // Formats one preference line with a two-space indent: key "theme" with value
                // "dark" gives "  theme = dark", and a byte array {1, 2} gives "  theme = [1, 2]".
                // A limit of -1 means the array is never truncated, so "..." never appears.
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + (value instanceof byte[] ? ArraysKt.joinToString((byte[]) value, ", ", "[", "]", -1, "...", null) : String.valueOf(entry.getValue()));
            case 18:
                // Both view-model cases build a SavedStateHandle from the creation extras before
                // construction.
                return NavSavedStateViewModel.create(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) obj));
            case 19:
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) obj));
            case 20:
                Context context = (Context) obj;
                if (context instanceof ContextWrapper) {
                    // Removes only one wrapper layer; a Context that is not a ContextWrapper
                    // yields null. Case 25 does the same.
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 21:
                NavDestination destination = (NavDestination) obj;
                NavGraph graph = destination.getParent();
                // Returns the parent graph only when this destination is that graph's start
                // destination. A destination with id 7 in a graph whose start id is 7 gives the
                // graph; a start id of 3, or no parent at all, gives null. Case 22 is identical.
                if (graph == null || graph.getStartDestinationId() != destination.getId()) {
                    return null;
                }
                return graph;
            case 22:
                NavDestination destination2 = (NavDestination) obj;
                NavGraph graph2 = destination2.getParent();
                if (graph2 == null || graph2.getStartDestinationId() != destination2.getId()) {
                    return null;
                }
                return graph2;
            case 23:
                // The int id is boxed to Integer on return.
                return ((NavDestination) obj).getId();
            case 24:
                CreationExtras args = (CreationExtras) obj;
                // The creation extras are ignored.
                return new ControllerViewModel();
            case 25:
                Context context2 = (Context) obj;
                ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 26:
                Context context3 = (Context) obj;
                if (context3 instanceof Activity) {
                    // Does not unwrap, so an Activity hidden inside a ContextWrapper yields null.
                    return (Activity) context3;
                }
                return null;
            case 27:
                // Null for the root graph, which has no parent.
                return ((NavDestination) obj).getParent();
            case 28:
                NavDestination destination3 = (NavDestination) obj;
                if (destination3 instanceof NavGraph) {
                    NavGraph nodes = (NavGraph) destination3;
                    // May still be null if findNode finds no node with the start destination id.
                    obj2 = nodes.findNode(nodes.getStartDestinationId());
                }
                return obj2;
            default:
                // Every other kind, including negative values, expects a NavBackStackEntry.
                return ((NavBackStackEntry) obj).getDestination();
        }
    }
}
