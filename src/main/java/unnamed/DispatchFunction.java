/*
 * Runs one of many unrelated small functions, chosen by the kind fixed at construction. Cases 0 to
 * 4 set a type and optional default on an ArgumentBuilder's builder, and cases 5 to 8 build slide
 * transitions. Cases 9 and 10 configure a kotlinx JsonBuilder. The remaining cases create view
 * models, unwrap contexts or inspect destinations and their graphs. The argument must match the
 * type the chosen case casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;

import me.ralvodex.app.feature.main.MainActivity;

public final class DispatchFunction implements ObjectFunction {
    /**
     * Picks the branch taken by invoke; fixed for the life of the instance.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ArgumentType intType = ArgumentTypes.INT;
        ArgumentType stringType = ArgumentTypes.STRING;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                ArgumentBuilder argumentBuilder = (ArgumentBuilder) obj;
                int i = MainActivity.DEFAULT_FLAGS;
                argumentBuilder.builder.type = stringType;
                return unit;
            case 1:
                ArgumentBuilder argumentBuilder2 = (ArgumentBuilder) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder2.builder.type = stringType;
                return unit;
            case 2:
                ArgumentBuilder argumentBuilder3 = (ArgumentBuilder) obj;
                int i3 = MainActivity.DEFAULT_FLAGS;
                argumentBuilder3.builder.type = intType;
                return unit;
            case 3:
                ArgumentBuilder argumentBuilder4 = (ArgumentBuilder) obj;
                int i4 = MainActivity.DEFAULT_FLAGS;
                LayoutFlags layoutFlags = argumentBuilder4.builder;
                layoutFlags.type = stringType;
                // String type with the empty string as default; hasDefault is set alongside
                // defaultValue so the default is recorded.
                layoutFlags.defaultValue = "";
                layoutFlags.hasDefault = true;
                return unit;
            case 4:
                ArgumentBuilder argumentBuilder5 = (ArgumentBuilder) obj;
                int i5 = MainActivity.DEFAULT_FLAGS;
                LayoutFlags layoutFlags2 = argumentBuilder5.builder;
                layoutFlags2.type = intType;
                // Int type with -1 as its default value.
                layoutFlags2.defaultValue = -1;
                layoutFlags2.hasDefault = true;
                return unit;
            case 5:
                TransitionScope scope = (TransitionScope) obj;
                int i6 = MainActivity.DEFAULT_FLAGS;
                // Cases 5 to 8 pair slideIn and slideOut with direction 0 or 1, all sharing the
                // same tween arguments.
                return TransitionScope.slideIn(scope, 0, AnimationSpecs.tween(500, 6, null));
            case 6:
                TransitionScope scope2 = (TransitionScope) obj;
                int i7 = MainActivity.DEFAULT_FLAGS;
                return TransitionScope.slideOut(scope2, 0, AnimationSpecs.tween(500, 6, null));
            case 7:
                TransitionScope scope3 = (TransitionScope) obj;
                int i8 = MainActivity.DEFAULT_FLAGS;
                return TransitionScope.slideIn(scope3, 1, AnimationSpecs.tween(500, 6, null));
            case 8:
                TransitionScope scope4 = (TransitionScope) obj;
                int i9 = MainActivity.DEFAULT_FLAGS;
                return TransitionScope.slideOut(scope4, 1, AnimationSpecs.tween(500, 6, null));
            case 9:
                ((JsonBuilder) obj).setPrettyPrint(true);
                return unit;
            case 10:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return unit;
            case 11:
                // Cases 11 and 14 do the same thing.
                Validator.mark((Builder) obj);
                return unit;
            case 12:
                Holder holder = (Holder) obj;
                // Ignores its argument and always answers true.
                return Boolean.TRUE;
            case 13:
                Builder builder = (Builder) obj;
                PropertyHandle[] properties = Validator.properties;
                // Stores the unit value under flagKey on the builder.
                builder.set(PropertyKeys.flagKey, unit);
                return unit;
            case 14:
                Validator.mark((Builder) obj);
                return unit;
            case 15:
                return new BooleanState(((Boolean) obj).booleanValue());
            case 16:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Formats the range as half-open, for example start 2 and end 5 give "[2, 5)".
                return StringBuilders.appendWithSuffix(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                // Formats one entry as two spaces, the key's name, " = " and the value. Byte
                // arrays are joined element by element with ", " rather than printed through
                // String.valueOf, which would show only the array reference.
                return "  " + ((PrefKey) entry.getKey()).name + " = " + (value instanceof byte[] ? ArrayFormatting.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 18:
                return new SourceWrapper(StateHandles.fromArgs((CreationArgs) obj));
            case 19:
                return new SaveableStateViewModel(StateHandles.fromArgs((CreationArgs) obj));
            case 20:
                Context context = (Context) obj;
                if (context instanceof ContextWrapper) {
                    // Cases 20 and 25 unwrap one level of ContextWrapper and give null for any
                    // other Context.
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 21:
                Destination destination = (Destination) obj;
                DestinationGraph graph = destination.parent;
                // Cases 21 and 22 return the parent graph only when this destination is that
                // graph's start destination. They give null when there is no parent or the ids
                // differ.
                if (graph == null || graph.nodes.startId != destination.key.id) {
                    return null;
                }
                return graph;
            case 22:
                Destination destination2 = (Destination) obj;
                DestinationGraph graph2 = destination2.parent;
                if (graph2 == null || graph2.nodes.startId != destination2.key.id) {
                    return null;
                }
                return graph2;
            case 23:
                return ((Destination) obj).key.id;
            case 24:
                CreationArgs args = (CreationArgs) obj;
                // The creation arguments are ignored; a fresh ControllerViewModel is returned each
                // time.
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
                    // Returns the context itself only when it is an Activity, otherwise null.
                    return (Activity) context3;
                }
                return null;
            case 27:
                // The parent may be null, as the checks in cases 21 and 22 allow.
                return ((Destination) obj).parent;
            case 28:
                Destination destination3 = (Destination) obj;
                if (destination3 instanceof DestinationGraph) {
                    GraphNodes nodes = ((DestinationGraph) destination3).nodes;
                    // For a graph, looks up the node whose id is the graph's startId; any other
                    // destination gives null.
                    obj2 = nodes.find(nodes.startId);
                }
                return obj2;
            default:
                // Any kind not handled above, including negative values, reads the Model's target.
                return ((Model) obj).target;
        }
    }
}
