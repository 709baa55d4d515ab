// Stand-in for the reach of navigation's package-private SavedStateViewModel(SavedStateHandle),
// which NavBackStackEntry's view-model initializer (merged by R8 into DispatchFunction case 18)
// builds: the served class cannot be named from here, so this calls its constructor by reflection.
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;

public final class NavSavedStateViewModel {
    private NavSavedStateViewModel() {
    }

    public static ViewModel create(SavedStateHandle handle) {
        try {
            Constructor<?> constructor = Class.forName("androidx.navigation.SavedStateViewModel")
                    .getDeclaredConstructor(SavedStateHandle.class);
            constructor.setAccessible(true);
            return (ViewModel) constructor.newInstance(handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
