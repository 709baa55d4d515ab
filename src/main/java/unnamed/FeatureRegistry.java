/*
 * Keeps a named registry of keyed features in a persistent map held in field c, and a list of
 * observers held in field d. Both fields are replaced whole by Unsafe compare-and-swap instead of
 * locks. register adds a feature only when its key is absent. It then maps the key to a JsonValue
 * for each observer, builds a deferred task on that observer's time provider, appends the task to
 * the provider's linked snapshot and starts it. addObserver grows d the same lock-free way, while
 * findFeature reads the current map once without retrying.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FeatureRegistry {
    public static final long featuresOffset;
    public static final long observersOffset;
    public final Logger2 logger;
    public final String name;
    public volatile Object c;
    public volatile Object d;

    static {
        // Offsets are resolved once from the declared field names c and d, so renaming either
        // field makes class initialization fail.
        try {
            Unsafe unsafe = Memory.unsafe;
            featuresOffset = unsafe.objectFieldOffset(FeatureRegistry.class.getDeclaredField("c"));
            observersOffset = unsafe.objectFieldOffset(FeatureRegistry.class.getDeclaredField("d"));
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchanged, even a checked one, through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public FeatureRegistry(String name) {
        this.name = name;
        int version = LoggerHolder.MARKER;
        this.logger = LoggerHolder.getLogger("FeatureRegistry[" + name + "]");
        // Both states start as empty values, so register, addObserver and findFeature can cast and
        // read them without null checks.
        this.c = PersistentLinkedMap.EMPTY;
        this.d = ObserverLists.EMPTY;
    }

    /**
     * Casting to the unchecked type parameter T lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void register(Keyed feature) {
        this.logger.i(new ActionMessage(this, feature, 0));

        while (true) {
            Object currentState = this.c;
            FeatureMap map = (FeatureMap) currentState;

            // A duplicate key leaves the map untouched and breaks out to the warning after the
            // loop, so the first registration of a key wins.
            if (map.containsKey(feature.getKey())) {
                break;
            }

            FeatureMap newState = map.plusEntry(feature.getKey(), feature);

            // Lock-free update of the feature map; retried while the map is unchanged
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = Memory.unsafe;
                stateOffset = featuresOffset;
                if (unsafe.compareAndSwapObject(this, stateOffset, currentState, newState)) {
                    this.logger.i(new ActionMessage(this, feature, 1));
                    String key = feature.getKey();
                    this.logger.i(new IndexedSerializer(4));

                    // The label lets a successful snapshot swap jump straight to the next
                    // observer, leaving both inner retry loops.
                    observers:
                    for (FeatureObserver observer : (Iterable<FeatureObserver>) this.d) {
                        JsonValue value = (JsonValue) observer.mapper.invoke(key);
                        observer.provider.logger.debug(new LambdaDispatch(28, value));
                        TimeProvider provider = observer.provider;
                        long now = provider.getOffsetMillis();
                        provider.logger.i(new TimedMessage(now, value, 0));
                        TimeProvider providerExec = provider;
                        Dispatcher deferred = ComposeHelpersKt.createLauncherDefaults(
                                providerExec.scope, null, 2,
                                new ObserverTask(providerExec, now, value, null, 1), 1);

                        while (true) {
                            Object previous = providerExec.cachedValue;
                            Snapshot cachedValue = (Snapshot) previous;
                            Snapshot nextState = cachedValue;
                            Dimens sentinel = Dimens.marker;
                            Map2 snapshotMap = cachedValue.l;
                            // The snapshot is a linked list keyed by task: j is the head, k the
                            // tail, and each Entry holds neighbour links, with sentinel marking an
                            // open end. A task already present leaves nextState equal to the old
                            // snapshot.
                            if (!snapshotMap.containsKey(deferred)) {
                                if (cachedValue.isEmpty()) {
                                    Map2 newMap = snapshotMap.plusEntry(
                                            deferred,
                                            new Entry(sentinel, sentinel));
                                    nextState = new Snapshot(deferred, deferred, newMap);
                                } else {
                                    // Appending rewrites the old tail's entry so that it keeps its
                                    // previous link and points on to deferred, then adds deferred
                                    // after it. For example, head A and tail A become head A and
                                    // tail deferred.
                                    Object oldTail = cachedValue.k;
                                    Entry lastEntry = (Entry) snapshotMap.get(oldTail);
                                    Map2 tempMap = snapshotMap.plusEntry(
                                            oldTail,
                                            new Entry(lastEntry.previous, deferred));
                                    Map2 newMap = tempMap.plusEntry(
                                            deferred,
                                            new Entry(oldTail, sentinel));
                                    nextState = new Snapshot(cachedValue.j, deferred, newMap);
                                }
                            }

                            Unsafe unsafe2;
                            long valueOffset;
                            do {
                                unsafe2 = Memory.unsafe;
                                valueOffset = TimeProvider.cachedValueOffset;
                                // A failed swap retries with the same nextState while the field
                                // still holds previous. Once another thread changes it, the
                                // enclosing loop re-reads the field and rebuilds the snapshot.
                                if (unsafe2.compareAndSwapObject(providerExec, valueOffset, previous, nextState)) {
                                    CallbackWrapper wrapper = new CallbackWrapper(
                                            providerExec, 29, deferred);
                                    // The completion callback is attached only after the task is
                                    // in the snapshot, and the task is started after that.
                                    deferred.whenDone(wrapper);
                                    deferred.start();
                                    continue observers;
                                }
                            } while (unsafe2.getObjectVolatile(providerExec, valueOffset) == previous);
                        }
                    }

                    return;
                }
            } while (unsafe.getObjectVolatile(this, stateOffset) == currentState);
        }

        // Reached only through the duplicate-key break. The conflict is logged, not thrown.
        Logger.d(HashUtils.concat(this.name, " \"", feature.getKey(), "\" is already registered. Remove it first to replace it."));
    }

    /**
     * Copy-on-write: adding builds a new list from the value just read, and the loop repeats until
     * no other thread has replaced d in between.
     */
    public final void addObserver(FeatureObserver observer) {
        Object currentVal;
        ObserverList newVal;
        do {
            currentVal = this.d;
            newVal = ((ObserverList) currentVal).adding(observer);
        } while (!Memory.unsafe.compareAndSwapObject(this, observersOffset, currentVal, newVal));
    }

    public final Keyed findFeature(String name) {
        this.logger.i(new LookupMessage(this, name, 0));
        // Reads a single snapshot of c, so a concurrent register may or may not be seen. The
        // method returns null when the name is absent, which is logged with code 2, against code 1
        // for a hit.
        Keyed feature = (Keyed) ((FeatureMap) this.c).get(name);
        if (feature != null) {
            this.logger.i(new LookupMessage(this, name, 1));
        } else {
            this.logger.i(new LookupMessage(this, name, 2));
        }
        return feature;
    }
}
