// Stand-in for the unidentified (library) value type that StateResetAction case 27 checks for null and
// returns; nothing built reaches that case. No members are called.
package unnamed;

public class CacheItem {
}
