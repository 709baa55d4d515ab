/*
 * Abstract xg base class whose subclasses must supply their CornerSizes through cornerSizes().
 */
package unnamed;

public abstract class ValueFactory implements xg
{
    public abstract CornerSizes cornerSizes();
}
