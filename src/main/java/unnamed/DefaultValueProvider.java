/*
 * Produces one of many unrelated values depending on an int chosen at construction. The values
 * include list and set serializers, enum serializers, shared default singletons, a lookup map, a
 * view-model initializer factory and fresh objects. Some kinds return null and two throw. Each
 * call of invoke re-evaluates its case, so cases that allocate return a new object every time.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class DefaultValueProvider implements ActionFunction {
    /**
     * Selects the case in invoke; 0 through 28 have their own behaviour and any other value falls
     * to the default branch.
     */
    public final int kind;

    public DefaultValueProvider(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InitializerFactory factory = null;
        switch (kind) {
            case 0: {
                ItemCollectionCompanion companion = ItemCollection.Companion;
                // Kinds 0 and 2 to 7 return a list serializer for an element type; kind 1 returns
                // a set serializer that keeps insertion order.
                return new ArrayListSerializer<>(ItemSerializer.INSTANCE);
            }
            case 1: {
                ItemCollectionCompanion companion = ItemCollection.Companion;
                return new LinkedHashSetSerializer<>(ItemKeySerializer.INSTANCE);
            }
            case 2: {
                EntryListCompanion companion = EntryList.Companion;
                return new ArrayListSerializer<>(EntrySerializer.INSTANCE);
            }
            case 3: {
                RecordListCompanion companion = RecordList.Companion;
                return new ArrayListSerializer<>(RecordSerializer.INSTANCE);
            }
            case 4: {
                ElementListCompanion companion = ElementList.Companion;
                return new ArrayListSerializer<>(ElementSerializer.INSTANCE);
            }
            case 5: {
                NodeListCompanion companion = NodeList.Companion;
                return new ArrayListSerializer<>(NodeSerializer.INSTANCE);
            }
            case 6: {
                RowListCompanion companion = RowList.Companion;
                return new ArrayListSerializer<>(RowSerializer.INSTANCE);
            }
            case 7: {
                FieldListCompanion companion = FieldList.Companion;
                return new ArrayListSerializer<>(FieldSerializer.INSTANCE);
            }
            case 8:
                // Kinds 8, 12 and 13 return null.
                return null;
            case 9:
                return PrimaryDefault.INSTANCE;
            case 10:
                return SecondaryDefault.INSTANCE;
            case 11:
                // Kinds 11 and 15 throw IllegalStateException whenever they are invoked, so
                // reaching them means no value was provided for that composition local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
            case 13:
                return null;
            case 14: {
                LocalKey key = LocalKeyHolder.key;
                return SharedDefaults.defaultLocalValue;
            }
            case 15:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                // The eight serial names are matched to LoggingLevel.values() by position, so
                // their order must follow the enum's declaration order; every annotation entry is
                // null.
                return EnumsKt.createAnnotatedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.LoggingLevel",
                        LoggingLevel.values(),
                        new String[]{"debug", "info", "notice", "warning", "error", "critical", "alert", "emergency"},
                        new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 17: {
                LoggingLevelHolderCompanion companion = LoggingLevelHolder.Companion;
                return LoggingLevel.Companion.serializer();
            }
            case 18:
                // Returns the current number of navigation items as a boxed Integer.
                return NavigationConfig.navItems.size();
            case 19:
                return BlankValue.INSTANCE;
            case 20: {
                Iterable entries = DefinedMethod.getEntries();
                // The size hint is 10 when entries is not a Collection, and the capacity never
                // goes below 16; for example, a computed capacity of 12 becomes 16.
                int capacity = MapSizing.mapCapacity(CollectionSizing.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                // Keys each DefinedMethod by its value; if two entries share a value, the later
                // entry replaces the earlier one but keeps the first one's insertion position.
                for (Object entry : entries) {
                    map.put(((DefinedMethod) entry).getValue(), entry);
                }
                return map;
            }
            case 21:
                return EnumsKt.createSimpleEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Method.Defined",
                        DefinedMethod.values());
            case 22:
                // A new random UUID is generated on every call.
                return UUID.randomUUID();
            case 23:
                // Kinds 23, 25 and 28 allocate a new instance on each call, so callers never share
                // them.
                return new FlagHolder(false);
            case 24: {
                OptionListCompanion companion = OptionList.Companion;
                return new ArrayListSerializer<>(OptionSerializer.INSTANCE);
            }
            case 25:
                return new RuntimeState();
            case 26: {
                LinkedHashMap map = new LinkedHashMap<>();
                // Registers one initializer for AppViewModel in a fresh map; the factory gets a
                // copy of the entries array.
                IndexedInitializer initializer = new IndexedInitializer(18);
                KotlinClass viewModelClass = Reflection.factory.getOrCreateKotlinClass(AppViewModel.class);
                if (!map.containsKey(viewModelClass)) {
                    map.put(viewModelClass, new InitializerEntry(viewModelClass, initializer));
                    Collection collection = map.values();
                    InitializerEntry[] entries = (InitializerEntry[]) collection.toArray(new InitializerEntry[0]);
                    factory = new InitializerFactory(Arrays.copyOf(entries, entries.length));
                } else {
                    // On this branch factory stays null, so the case logs the error and returns
                    // null.
                    Logger2.error(StringFormatter.concatThree("A `initializer` with the same `clazz` has already been added: ", viewModelClass.getQualifiedName(), "."));
                }
                return factory;
            }
            case 27: {
                LocalKey key = LocalKeyRegistry.key;
                return LocalFallback.INSTANCE;
            }
            case 28:
                return new DefaultStore();
            default: {
                ConfigKindContainerCompanion companion = ConfigKindContainer.Companion;
                // Every kind outside 0 to 28 returns the ConfigKind enum serializer.
                return EnumsKt.createSimpleEnumSerializer("me.ralvodex.app.core.config.ConfigKind", ConfigKind.values());
            }
        }
    }
}
