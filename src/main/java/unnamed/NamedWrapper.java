/*
 * Wraps one Subject and describes it as the class name, a colon and the value's string form.
 */
package unnamed;

public final class NamedWrapper implements DescribableValue {
  public final Subject value;

  public NamedWrapper(Subject value) {
    this.value = value;
  }

  @Override
  public final String describe() {
    return NamedWrapper.class.getSimpleName() + ": " + value;
  }
}
