// Stand-in for the library's atomic counter with a 4-bit owner id at bit 27 (MultiActionTask case 5).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class PackedCounter extends AtomicInteger {
}
