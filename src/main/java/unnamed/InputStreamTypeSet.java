/*
 * At class load, builds an insertion-ordered set sized for one element that holds only the Kotlin
 * class reference for InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class InputStreamTypeSet {
    public static final Set TYPES;

    static {
        KClassRef[] kClasses = {ClassRefFactory.INSTANCE.getOrCreateKotlinClass(InputStream.class)};
        LinkedHashSet to = new LinkedHashSet<>(Args.capacityFor(1));
        to.add(kClasses[0]);
        TYPES = to;
    }
}
