/*
 * A context-menu entry pairing a key with an Android TextClassification and an index i. Its text
 * form uses the name TextContextMenuRemoteActionItem.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ContextMenuItemBase {
    public final TextClassification textClassification;
    public final int i;

    public TextContextMenuItem(Object key, TextClassification textClassification, int i) {
        super(key);
        this.textClassification = textClassification;
        this.i = i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        // TextUtils2.appendIntChar appends the index and the closing ')', and its result is
        // returned as the string.
        return TextUtils2.appendIntChar(sb, this.i, ')');
    }
}
