/*
 * Eleven shared instances, one per index from 0 to 10, each a no-argument Action whose invoke
 * switches on that index to produce one value. Two branches look up implementations through
 * ServiceLoader, warn and yield null when none are found. Others read a static field of a holder
 * class, which initializes that class, before returning a constant or void.class.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

public final class LazyInitializer implements Action {
    public static final LazyInitializer INITIALIZER_0;
    public static final LazyInitializer INITIALIZER_1;
    public static final LazyInitializer INITIALIZER_10;
    public static final LazyInitializer INITIALIZER_2;
    public static final LazyInitializer INITIALIZER_3;
    public static final LazyInitializer INITIALIZER_4;
    public static final LazyInitializer INITIALIZER_5;
    public static final LazyInitializer INITIALIZER_6;
    public static final LazyInitializer INITIALIZER_7;
    public static final LazyInitializer INITIALIZER_8;
    public static final LazyInitializer INITIALIZER_9;
    /**
     * Selects the invoke branch; it is fixed at construction, so an instance always produces the
     * same kind of value.
     */
    public final int index;

    static {
        // Built eagerly when the class loads, each with the index matching its field name.
        LazyInitializer lazyInitializer = new LazyInitializer(0);
        INITIALIZER_0 = lazyInitializer;
        LazyInitializer lazyInitializer2 = new LazyInitializer(1);
        INITIALIZER_1 = lazyInitializer2;
        LazyInitializer lazyInitializer3 = new LazyInitializer(2);
        INITIALIZER_2 = lazyInitializer3;
        LazyInitializer lazyInitializer4 = new LazyInitializer(3);
        INITIALIZER_3 = lazyInitializer4;
        LazyInitializer lazyInitializer5 = new LazyInitializer(4);
        INITIALIZER_4 = lazyInitializer5;
        LazyInitializer lazyInitializer6 = new LazyInitializer(5);
        INITIALIZER_5 = lazyInitializer6;
        LazyInitializer lazyInitializer7 = new LazyInitializer(6);
        INITIALIZER_6 = lazyInitializer7;
        LazyInitializer lazyInitializer8 = new LazyInitializer(7);
        INITIALIZER_7 = lazyInitializer8;
        LazyInitializer lazyInitializer9 = new LazyInitializer(8);
        INITIALIZER_8 = lazyInitializer9;
        LazyInitializer lazyInitializer10 = new LazyInitializer(9);
        INITIALIZER_9 = lazyInitializer10;
        LazyInitializer lazyInitializer11 = new LazyInitializer(10);
        INITIALIZER_10 = lazyInitializer11;
    }

    /**
     * Ignores its tag and fixes index at 11, outside the handled cases, so invoke reaches default,
     * where throw null raises NullPointerException.
     */
    public LazyInitializer(InitializerTag tag) {
        this.index = 11;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Makes a new ColorValue on every call from the long that toColorLong returns for
                // this fixed int.
                long color = ColorUtils.toColorLong(1308617531);
                return new ColorValue(color);
            }

            case 1: {
                DefaultsSource source = DefaultsSource.INSTANCE;
                // Uses BuiltInsLoader's own class loader and keeps only the first provider found.
                BuiltInsLoader firstOrNull = (BuiltInsLoader) IterableUtils.firstOrNull(ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader()));
                if (firstOrNull != null) {
                    return firstOrNull;
                }
                // With no registered provider this is logged as a warning and null goes back to
                // the caller instead of an exception.
                Logger.warn("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                return null;
            }

            case 2: {
                long defaultColor = ColorValue.DEFAULT_COLOR;
                return new ColorValue(defaultColor);
            }

            case 3: {
                NameHolder holder = new NameHolder("DefaultBuiltIns");
                SharedStyleHolder sharedApi = new SharedStyleHolder(holder);
                sharedApi.initialize();
                return sharedApi;
            }

            case 4: {
                // The read initializes PropertyOwner; the branch result is always void.class.
                PropertyRef[] properties = PropertyOwner.delegatedProperties;
                return void.class;
            }

            case 5: {
                Set values = SetConstants.values;
                return DefaultValues.INSTANCE;
            }

            case 6: {
                ModuleHolder root = ModuleHolder.INSTANCE;
                // Initializes ModuleHolder, then returns the SharedStyleHolder held by
                // lazyInstance, cast on the way out.
                return (SharedStyleHolder) SharedStyleHolder.lazyInstance.getValue();
            }

            case 7:
                return null;

            case 8: {
                PropertyRef[] properties = AllValueArgumentsHolder.delegatedProperties;
                // A one-entry immutable map from the message key to the deprecation text.
                return Collections.singletonMap(AnnotationTypeMapper.MESSAGE_KEY, new MessageValue("Deprecated in Java"));
            }

            case 9: {
                MetadataExtensionsHolder instance = MetadataExtensionsHolder.INSTANCE;
                // Unlike case 1, all MetadataExtension providers are gathered; an empty list
                // counts as failure and yields null after a warning.
                List extensions = IterableUtils.toList(ServiceLoader.load(MetadataExtension.class, MetadataExtension.class.getClassLoader()));
                if (!extensions.isEmpty()) {
                    return extensions;
                }
                Logger.warn("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                return null;
            }

            case 10: {
                KTypeRef anyType = TypeReferences.anyType;
                return void.class;
            }

            default:
                throw null;
        }
    }

    public LazyInitializer(int i) {
        this.index = i;
    }
}
