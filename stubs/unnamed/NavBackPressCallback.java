// Stand-in for NavController's private updateOnBackPressedCallbackEnabled() (the lambda that
// NavController hands its NavControllerImpl), merged by R8 into SettingsNavigationAction: the
// served library keeps the method and the state it reads private, so this calls it by reflection.
package unnamed;

import androidx.navigation.NavController;

import java.lang.reflect.Method;

public final class NavBackPressCallback {
    private NavBackPressCallback() {
    }

    public static void update(NavController navigator) {
        try {
            Method update = NavController.class.getDeclaredMethod("updateOnBackPressedCallbackEnabled");
            update.setAccessible(true);
            update.invoke(navigator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
