/*
 * Subtype of FunctionBase that declares no members of its own.
 */
package unnamed;

public interface SupplierAction extends FunctionBase {
}
