/*
 * Stateless singleton that installs the shared TranslationCallbackImpl as a view's translation
 * callback, or clears that callback.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE;

    static {
        INSTANCE = new ViewTranslationHelper();
    }

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        TranslationCallbackImpl callback = TranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(TranslationCallbackImpl.INSTANCE);
    }
}
