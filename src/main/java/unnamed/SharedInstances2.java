/*
 * Creates two shared ColorKey constants once during class initialization. Each is built with 0 and
 * its own ArrayFactory, made with 8 and with 9 respectively.
 */
package unnamed;

public abstract class SharedInstances2 {

    public static final ColorKey first;
    public static final ColorKey second;

    static {
        {
            ArrayFactory arrayFactory = new ArrayFactory(8);
            first = new ColorKey(0, arrayFactory);
        }
        {
            ArrayFactory arrayFactory = new ArrayFactory(9);
            second = new ColorKey(0, arrayFactory);
        }
    }
}
