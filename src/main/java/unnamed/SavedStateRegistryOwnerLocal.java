/*
 * Resolves a ny4 once during class initialisation by reflectively calling the static
 * getLocalSavedStateRegistryOwner getter on the androidx composition-locals class and keeping the
 * result only if it is a ny4. A getter marked with LocalAnnotationMarker, a result of another
 * type, or any Throwable during loading or invocation leads to the ColorKey fallback, so the field
 * is never null.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SavedStateRegistryOwnerLocal {
    public static final ny4 localSavedStateRegistryOwner;

    static {
        Object obj;

        try {
            final Class<?> localsHost = ApplicationClass.class.getClassLoader()
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            final Method getLocalSavedStateRegistryOwner =
                    localsHost.getMethod("getLocalSavedStateRegistryOwner");

            // A getter carrying this annotation is not used
            if (getLocalSavedStateRegistryOwner.isAnnotationPresent(LocalAnnotationMarker.class)) {
                obj = null;
            } else {
                obj = getLocalSavedStateRegistryOwner.invoke(null);
                obj = obj instanceof ny4 ? (ny4) obj : null;
            }
        } catch (Throwable e) {
            obj = new FailureResult(e);
        }
        ny4 savedState = (ny4) (obj instanceof FailureResult ? null : obj);
        // Fall back to a locally created one when the platform getter is unavailable
        savedState = savedState != null ? savedState : new ColorKey(1, new SerializerProvider4(15));
        localSavedStateRegistryOwner = savedState;
    }
}
