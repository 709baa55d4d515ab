/*
 * Mirrors the platform's touch exploration on/off state into observable state, which stays false
 * until the first change callback arrives.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState2 touchExplorationEnabled = CompositionKeyHelper.mutableStateOf(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.touchExplorationEnabled.setValue(Boolean.valueOf(z));
    }
}
