/*
 * Runs once at class load: reads the logger holder's marker, then takes the package-marker class's
 * full name, cuts it at the first listed excluded package found in it, and requests a logger under
 * that name.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class LoggingBootstrap {
    public static final int PREFIX_INDEX;

    static {
        PREFIX_INDEX = 0;
        int version = LoggerHolder.MARKER;
        List packages = ExcludedPackages.names;
        String qualifiedName = ((JavaClassReference) Reflection.factory.getOrCreateKotlinClass(PackageMarker.class)).getJavaClass().getName();
        Iterator iterator = ExcludedPackages.names.iterator();
        // Cut the class name at the first listed package that occurs in it
        while (iterator.hasNext()) {
            int endIndex = StringOps.indexOf(qualifiedName, (String) iterator.next(), 0, false, 6);
            if (endIndex != -1) {
                // Keeps only the text before the match, so "a.b.c.Marker" with the entry "c"
                // becomes "a.b.".
                qualifiedName = qualifiedName.substring(0, endIndex);
                break;
            }
        }
        LoggerHolder.getLogger(qualifiedName);
    }
}
