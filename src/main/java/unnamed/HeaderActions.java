/*
 * Runs one of several fixed header edits on a HeaderBuilder, or a name-matching test on an
 * ExtensionConfigEntity, chosen by the variant set at construction. Variants 0 to 6 append or set
 * the stored name with one or two copies of HeaderValues.any and return Unit. Any other variant
 * checks whether the entity's app or package name contains the stored name and returns a Boolean.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HeaderActions implements Function1 {
    // Selects which builder call this action performs
    public final int variant;

    /**
     * Header name passed to the builder in variants 0 to 6, and the substring searched for in
     * every other variant.
     */
    public final String name;

    public HeaderActions(String name, int variant) {
        this.variant = variant;
        this.name = name;
    }

    @Override
    public final Object invoke(Object arg) {
        int selected = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = this.name;
        boolean found = false;
        // The argument's expected type depends on variant, so passing the wrong kind of object
        // fails at the cast with ClassCastException.
        switch (selected) {
            case 0:
                ((HeaderBuilder) arg).append(str, HeaderValues.any);
                return unit;
            case 1: {
                HeaderBuilder builder = (HeaderBuilder) arg;
                HeaderValue[] values = new HeaderValue[2];
                // Both slots hold the same value, so variant 1 appends the name with two values
                // where variants 0, 5 and 6 append it with one.
                values[0] = values[1] = HeaderValues.any;
                builder.append(str, values);
                return unit;
            }
            case 2: {
                HeaderBuilder builder = (HeaderBuilder) arg;
                HeaderValue[] values = new HeaderValue[2];
                values[0] = values[1] = HeaderValues.any;
                // Same two values as variant 1, but set is called instead of append.
                builder.set(str, values);
                return unit;
            }
            case 3:
                ((HeaderBuilder) arg).set(str, HeaderValues.any);
                return unit;
            case 4:
                ((HeaderBuilder) arg).set(str, HeaderValues.any);
                return unit;
            case 5:
                ((HeaderBuilder) arg).append(str, HeaderValues.any);
                return unit;
            case 6:
                ((HeaderBuilder) arg).append(str, HeaderValues.any);
                return unit;
            default:
                // Case-insensitive match against the app name or package name
                Iterator it = CollectionsKt.listOf(new String[]{((ExtensionConfigEntity) arg).getAppName(), ((ExtensionConfigEntity) arg).getPackageName()}).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // The loop stops at the first hit, so the result is true if either name
                    // contains the stored text; e.g. "notes" matches an app name "My Notes App".
                    if (StringsKt.contains((String) it.next(), str, true)) {
                        found = true;
                        break;
                    }
                }
                return Boolean.valueOf(found);
        }
    }
}
