/*
 * Copies a captured string to the system clipboard as plain text and then shows a short toast,
 * packaged as a Kotlin Function0 so it can be passed around as a no-argument callback. The kind
 * value chosen at construction picks which clip label and which confirmation message are used.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyToClipboardAction implements Function0 {
    public final String text;
    public final int kind;
    public final Context context;
    public final Resources resources;

    public CopyToClipboardAction(Context context, String text, Resources resources, int i) {
        this.kind = i;
        this.context = context;
        this.text = text;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Resources resources = this.resources;
        String text = this.text;
        Context context = this.context;
        // Kind 0 takes the clip label from the clipboard_label resource and shows
        // copied_to_clipboard. Any other kind uses the literal label "text" and shows text_copied.
        switch (i) {
            case 0:
                String string = resources.getString(R.string.clipboard_label);
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(string, text));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, resources.getString(R.string.copied_to_clipboard), 0).show();
                return unit;
            default:
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", text));
                Toast.makeText(context, resources.getString(R.string.text_copied), 0).show();
                return unit;
        }
    }
}
