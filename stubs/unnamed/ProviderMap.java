// Stand-in for the Compose runtime's map of provider updates (MultiActionTask case 19).
package unnamed;

public class ProviderMap {
}
