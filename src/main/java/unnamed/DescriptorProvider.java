/*
 * Interface for a Repository and MarkerType that also provides a Serializer.
 */
package unnamed;

public interface DescriptorProvider extends Repository, MarkerType {

    Serializer getSerializer();
}
