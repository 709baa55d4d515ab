/*
 * Immutable description of one dialog button: a label, a click callback and an integer style code.
 * Equality and hashing cover all three fields, and toString prints the style as a name. toString
 * always reports enabled=true, matching the constant true folded into hashCode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppDialogAction {
    public final String label;
    public final Function0 onClick;
    public final int style;

    public AppDialogAction(int style, Function0 onClick, String label) {
        this.label = label;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AppDialogAction) {
            AppDialogAction other2 = (AppDialogAction) other;
            // Two actions are equal only when label, callback and style all match, and the
            // callbacks are compared through their own equals.
            if (Intrinsics.areEqual(this.label, other2.label) && Intrinsics.areEqual(this.onClick, other2.onClick)) {
                if (this.style != other2.style) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31: ((label * 31 + onClick) * 31 + style) * 31 + the hash of
        // true. A null label or onClick throws NullPointerException here.
        return Boolean.hashCode(true) + (Integer.hashCode(this.style) + (this.onClick.hashCode() + (this.label.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        String buttonLabel;
        int style = this.style;
        // Styles 1 to 4 print as names, and any other code, including 0, prints the text null.
        switch (style) {
            case 1:
                buttonLabel = "Primary";
                break;
            case 2:
                buttonLabel = "Secondary";
                break;
            case 3:
                buttonLabel = "Destructive";
                break;
            case 4:
                buttonLabel = "DestructiveText";
                break;
            default:
                buttonLabel = "null";
                break;
        }
        return "AppDialogAction(label=" + this.label + ", onClick=" + this.onClick + ", style=" + buttonLabel + ", enabled=true)";
    }
}
