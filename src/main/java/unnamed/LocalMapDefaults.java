/*
 * Holds a shared default style map, set to LocalMap.EMPTY.
 */
package unnamed;

public abstract class LocalMapDefaults
{
    public static final LocalMap defaultStyle = LocalMap.EMPTY;
}
