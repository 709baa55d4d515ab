/*
 * Shared marker object that remembered-value checks compare against by identity.
 */
package unnamed;

public final class ConstantHolder {
    public static final CompositeHelper SENTINEL = new CompositeHelper(8, false);
}
