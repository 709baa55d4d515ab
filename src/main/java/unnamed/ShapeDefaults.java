/*
 * Holds one shared mo0, built at class load from cf.v, false and a fixed number.
 */
package unnamed;

public abstract class ShapeDefaults
{
    public static final mo0 lambdaInstance;


    static {
        final cf block = cf.v;
        lambdaInstance = new mo0(block, false, 210148896);
    }
}
