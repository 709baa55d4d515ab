/*
 * Declares session opening with a close action, activity checks, a map snapshot and value lookup
 * by key.
 */
package unnamed;

import java.util.Map;

public interface ProviderRegistry2 {
	ProviderSession openSession(String serviceKey, Action onClose);

	boolean isActive(Object service);

	Map snapshot();

	Object findValue(String key);
}
