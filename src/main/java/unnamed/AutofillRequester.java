/*
 * Four-argument callback that records a rectangle on the focus listener, then asks the Android
 * AutofillManager held in the listener's scope to request autofill for one virtual node at that
 * rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequester extends ArityLambda implements QuaternaryFunction {
    public final AutofillFocusListener listener;
    public final AutofillNode request;

    public AutofillRequester(AutofillFocusListener autofillFocusListener, AutofillNode autofillNode) {
        super(4);
        this.listener = autofillFocusListener;
        this.request = autofillNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments arrive boxed as Numbers in Rect.set order: left, top, right, bottom.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AutofillFocusListener autofillFocusListener = this.listener;
        // The listener's shared Rect is overwritten on every call and then passed to
        // requestAutofill, so it holds the bounds of the latest request.
        autofillFocusListener.visibleRect.set(intValue, intValue2, intValue3, intValue4);
        TaggedHolder managerHolder = autofillFocusListener.scope;
        HostView view = autofillFocusListener.view;
        // The id of the captured node is the virtual id reported to the autofill framework.
        int i = this.request.id;
        Rect rect = autofillFocusListener.visibleRect;
        ((AutofillManager) managerHolder.payload).requestAutofill(view, i, rect);
        return UnitResult.INSTANCE;
    }
}
