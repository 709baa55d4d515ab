/*
 * Abstract ModelBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class ModelImpl extends ModelBase {
}
