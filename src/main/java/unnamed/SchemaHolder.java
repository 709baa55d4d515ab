/*
 * Interface extending HolderBase whose INSTANCE constant refers to TextDefaults.INSTANCE.
 */
package unnamed;

public interface SchemaHolder extends HolderBase {

  TextDefaults INSTANCE = TextDefaults.INSTANCE;
}
