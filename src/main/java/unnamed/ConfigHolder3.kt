/*
 * Acts as a multi-role object: each constructor stores a role code in kind and fills the two
 * untyped slots, primary and secondary, with that role's collaborators. Each method casts the
 * slots to the types its role expects, so calling it on a holder built for another role fails with
 * a ClassCastException. The roles shown include deserializing protobuf annotation and constant
 * metadata, turning descriptors into property and function references, applying text edit batches,
 * a counting block gate, JSON body conversion, choosing object factories by reflection, a
 * per-class value cache, lock files, image option resolution, importing configurations from zip or
 * JSON, opening SQL connections under locks, writing protobuf extension fields and collecting
 * emoji spans. Some roles chain holders: the annotation loader keeps a second holder in secondary
 * and delegates annotation and constant resolution to it.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipInputStream
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Multi-purpose holder; [kind] selects the role and what [primary] and [secondary] hold.
 */
open class ConfigHolder3 :
    AnnotationLoader,
    DescriptorVisitor,
    EmojiSpanCallback,
    SqlDriver,
    ClassDataFinder,
    ImageLoadListener,
    InstantParseResult,
    ConstantLoader {
    /**
     * Role code fixed at construction. Among the methods shown, only toString branches on it; the
     * other methods rely on the caller to pick the method that matches the role.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind. applyCommands and handleEmoji overwrite it, so it can also hold
     * evolving state rather than only a collaborator.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Meaning depends on kind. lock(), writeExtensionsUntil and the connection opener reassign or
     * clear it, so its value can change during the holder's life.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fills both slots with fresh defaults for the given kind and leaves the caller nothing else
     * to supply. Kind 17 leaves both slots null, and any kind not listed falls to the last branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The counter and flag read by block() and unblock(); the counter starts at zero and
            // the flag starts false, so block() succeeds at first.
            9 -> {
                primary = AtomicInteger(0)
                secondary = AtomicBoolean(false)
            }
            // Both slots use the same Json instance, so importBytes, importJson and the legacy
            // parser decode with one configuration.
            11 -> {
                val json = Json(builderAction = JsonSetup(20))
                primary = json
                secondary = LegacyConfigParser(6, json)
            }
            16 -> {
                primary = Tally(0)
                secondary = Tally(0)
            }
            17 -> Unit
            27 -> {
                primary = ArrayList<Any?>(0)
                secondary = ArrayList<Any?>(0)
            }
            else -> {
                primary = Registry()
                secondary = ExecutionContext.DEFAULT
            }
        }
    }

    /**
     * Stores both slots in argument order. The Serializable argument is only part of the overload
     * signature.
     */
    constructor(primary: Any?, secondary: Any?, serializable: Serializable?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The slots are swapped here: primary receives the second argument and secondary the first.
     * Code that expects argument order must use another constructor.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Builds the kind-5 annotation loader. The protocol in primary supplies the extension keys,
     * and secondary is a kind-6 holder whose primary is the module and whose secondary is the
     * NotFoundClasses. deserializeAnnotations and loadPropertyConstant delegate to that inner
     * holder.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: ExtensionProtocol) {
        this.kind = 5
        primary = protocol
        secondary = ConfigHolder3(module, 6, notFoundClasses)
    }

    /**
     * General form with slots in argument order. The companion's EMPTY and copy use it with kind
     * 2.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Puts the same container in both slots, because visitFunction reads primary and visitProperty
     * reads secondary; both then build references against one container.
     */
    constructor(container: DeclarationContainer) {
        this.kind = 14
        primary = container
        secondary = container
    }

    /**
     * Sets up the cache used by valueFor. The map is concurrent because several threads may look
     * up classes at once.
     */
    constructor(mapper: ClassMapper) {
        this.kind = 10
        primary = mapper
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * deserialize and serialize try these extensions in list order before falling back to the Json
     * instance itself. Each extension wraps the same Json.
     */
    constructor(json: Json) {
        this.kind = 28
        primary = json
        val extensions = ArrayList<Any?>()
        // one extension per registered provider
        for (provider in ExtensionProviders.ALL) {
            extensions.add(SerializationExtension(json))
        }
        secondary = extensions
    }

    /**
     * currentValue reads the value back through the mutable state wrapper kept in secondary.
     */
    constructor(owner: ValueOwner, value: TrackedValue) {
        this.kind = 25
        primary = owner
        secondary = Refs.mutableStateOf(value)
    }

    /**
     * The lock file sits next to the given path with ".lck" appended, for example "data.db"
     * becomes "data.db.lck". secondary stays null until lock() opens a channel.
     */
    constructor(s: String) {
        this.kind = 20
        primary = s + ".lck"
    }

    /**
     * With the runtime flag on, the strategy is always SizeStrategy(false). With it off, SDK
     * levels 26 and 27 get the legacy strategy and every other level gets SizeStrategy(true).
     */
    constructor(owner: CacheOwner) {
        this.kind = 4
        primary = owner
        secondary = if (RuntimeFlags.enabled) {
            SizeStrategy(false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            if (sdk != 26 && sdk != 27) SizeStrategy(true) else LegacySizeStrategy(0)
        }
    }

    /**
     * The lazy value in secondary is what inputMethodManager() reads. It is created with this
     * holder, so it can reach the view in primary when first evaluated.
     */
    constructor(view: View) {
        this.kind = 0
        primary = view
        secondary = Lazies.lazyOf(3, LazyInit(3, this))
    }

    /**
     * isShortcutKey reads the Shift and Alt state from this ModifierState, which is built around
     * the same console.
     */
    constructor(console: ConsoleWriter) {
        this.kind = 18
        primary = console
        secondary = ModifierState(console)
    }

    /**
     * Primes the cursor used by writeExtensionsUntil: primary is the iterator and secondary is the
     * first entry. secondary stays null when the message has no extensions, so the writer returns
     * at once.
     */
    constructor(message: ExtendableMessage) {
        this.kind = 23
        val extensions = message.extensions
        val iterator = (extensions.fields.entries as FieldEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * As with every loader here, the proto's own annotation list wins; the extension list is used
     * only when the own list is empty.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<*> =
        deserializeAnnotations(
            proto.annotations,
            proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation) as List<*>?,
            nameResolver,
        )

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<*> =
        deserializeAnnotations(
            proto.annotations,
            proto.getExtension((primary as ExtensionProtocol).enumEntryAnnotation) as List<*>?,
            container.nameResolver,
        )

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        proto: MessageProto,
        callableKind: Int,
        index: Int,
        parameter: ValueParameterProto,
    ): List<*> = deserializeAnnotations(
        parameter.annotations,
        parameter.getExtension((primary as ExtensionProtocol).parameterAnnotation) as List<*>?,
        container.nameResolver,
    )

    /**
     * Constructors, getters and setters all become FunctionReference objects through
     * visitFunction.
     */
    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any? = visitFunction(descriptor, data)

    /**
     * Applies each EditCommand in list order to the EditBuffer in secondary. It then snapshots the
     * buffer's text, selection and composition into a new FieldValue, which becomes primary.
     * Requires primary to hold the previous FieldValue, because that value's selection direction
     * decides the orientation of the new one.
     */
    fun applyCommands(list: List<*>): FieldValue {
        // Declared outside the try so that, after a failure, the describer receives the command
        // that was being applied when the exception was raised.
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (index in 0 until size) {
                command = list[index] as EditCommand
                command.applyTo(secondary as EditBuffer)
            }
        } catch (exception: Exception) {
            // Collects buffer length, composition and selection so the rethrown message shows the
            // buffer state at the point of failure.
            val builder = StringBuilder()
            val length = ((secondary as EditBuffer).text as BufferWriter).length()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.describe(RangeOps.pack(buffer.selectionStart, buffer.selectionEnd)) + "):",
            )
            builder.append('\n')
            // Appends the whole batch, one command per line, each rendered through
            // CommandDescriber. The describer also receives the failing command and this holder.
            CollectionOps.joinTo(list, builder, "\n", null, null, CommandDescriber(command, this), 60)
            // The original exception is kept as the cause; the partially edited buffer is not
            // rolled back.
            throw RuntimeException(builder.toString(), exception)
        }
        val buffer = secondary as EditBuffer
        val text = AnnotatedText((buffer.text as BufferWriter).toString())
        val current = secondary as EditBuffer
        val packed = RangeOps.pack(current.selectionStart, current.selectionEnd)
        val newSelection = SelectionRange(packed)
        // a reversed previous selection is kept reversed
        val kept = if (!SelectionRange.isReversed((primary as FieldValue).selection)) newSelection else null
        // When the previous selection was reversed, kept is null and the selection is rebuilt as
        // pack(maxOf, minOf). For example, buffer ends 2 and 5 after a reversed selection give
        // pack(5, 2), which keeps the direction.
        val selection = kept?.packed ?: RangeOps.pack(SelectionRange.maxOf(packed), SelectionRange.minOf(packed))
        val composition = (secondary as EditBuffer).composition()
        val value = FieldValue(text, selection, composition)
        // Stored so the next batch compares its reversal state against this value.
        primary = value
        return value
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor, data: Any?): Any? = null

    /**
     * Succeeds and counts one more holder only while the flag in secondary is false. The counter
     * and flag are read under the same monitor as unblock(), so the check and the increment happen
     * as one step. Each true result must be matched by one unblock() call.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Reads the whole body once into a packet, then offers it to each extension in turn. Every
     * extension gets a fresh PacketChannel over the same packet, so each can read from the start.
     * The first non-null result is returned; otherwise the body text is decoded with the
     * serializer found for the type info.
     */
    suspend fun deserialize(charset: Charset, typeInfo: ValueTypeInfo, content: InputChannel): Any? {
        val json = primary as Json
        val packet = ChannelOps.readRemaining(content)
        for (extension in secondary as ArrayList<*>) {
            val result = (extension as SerializationExtension).deserialize(charset, typeInfo, PacketChannel(packet))
            if (result != null) {
                return result
            }
        }
        // Looked up before the try, so a missing serializer propagates as is rather than as
        // ContentConvertException.
        val serializer = Serializers.forTypeInfo(json.serializersModule, typeInfo)
        try {
            return json.decodeFromString(serializer as DeserializationStrategy<Any?>, Util.readText(packet, charset))
        } catch (cause: Throwable) {
            // Every decoding failure, including a charset problem while reading the text, is
            // wrapped with an "Illegal input" message.
            throw ContentConvertException("Illegal input: " + cause.message, cause)
        }
    }

    /**
     * Resolves the annotation's class through the module in primary, with NotFoundClasses in
     * secondary as the fallback. Arguments are read only when the proto has some, the class is not
     * an error type, passes the kind-5 check and has exactly one constructor; otherwise the
     * annotation carries an empty argument map. The result never has a source element.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = Util.classIdOf(nameResolver, proto.classIdIndex)
        val descriptor = Lookups.findClass(primary as ModuleDescriptor, classId, secondary as NotFoundClasses)
        // singleOrNull yields null when there are zero or several constructors, which also leads
        // to the empty argument map.
        val constructor = if (proto.arguments.size != 0 && !ErrorTypes.isError(descriptor) && Descriptors.isKind(descriptor, 5)) {
            CollectionOps.singleOrNull(descriptor.constructors()) as ConstructorDescriptor?
        } else {
            null
        }
        val arguments: Map<*, *> = if (constructor != null) {
            val parameters = constructor.valueParameters()
            // Capacity is based on the parameter count (10 when unknown) and never goes below 16.
            val capacity = MapOps.capacityFor(Iterables.sizeOrDefault(parameters, 10))
            val byName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (parameter in parameters) {
                byName[(parameter as ValueParameterDescriptor).getName()] = parameter
            }
            val pairs = ArrayList<Any>()
            for (element in proto.arguments) {
                val argument = element as ArgumentProto
                // An argument whose name matches no constructor parameter produces no pair and is
                // dropped silently.
                val parameter = byName[Util.nameOf(nameResolver, argument.nameIndex)] as ValueParameterDescriptor?
                var pair: Any? = null
                if (parameter != null) {
                    val name = Util.nameOf(nameResolver, argument.nameIndex)
                    val expectedType = parameter.type()
                    val value = argument.value
                    val resolved = resolveValue(expectedType, value, nameResolver)
                    var result: Any? = null
                    // A value that does not conform to the parameter type is replaced by an
                    // ErrorValue naming both types, so one bad argument does not drop the whole
                    // annotation.
                    if (doesValueConform(resolved, expectedType, value)) {
                        result = resolved
                    }
                    if (result == null) {
                        result = ErrorValue("Unexpected argument value: actual type " + value.type + " != expected type " + expectedType)
                    }
                    pair = KeyValue(name, result)
                }
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            MapOps.toMap(pairs)
        } else {
            EmptyMap.INSTANCE
        }
        return AnnotationDescriptor(descriptor.defaultType(), arguments, SourceElements.NO_SOURCE)
    }

    /**
     * CLASS values conform when the expected type is not a class at all, or when it is the KClass
     * type. ARRAY values need the same element count as the proto and a known element type, and
     * then every element must conform recursively. Every other kind needs the value's type in the
     * module to equal the expected type exactly.
     */
    fun doesValueConform(value: ConstantValue, expectedType: KotlinType, proto: ValueProto): Boolean {
        val module = primary as ModuleDescriptor
        return when (proto.type) {
            ValueType.CLASS -> {
                val descriptor = expectedType.typeConstructor().declarationDescriptor() as? ClassDescriptor ?: return true
                BuiltInChecks.isClassWithName(descriptor, StandardFqNames.KCLASS)
            }
            ValueType.ARRAY -> {
                if (value is ArrayValue && (value.value as List<*>).size == proto.elements.size) {
                    // An expected type with no array element type makes the array non-conforming
                    // instead of throwing.
                    val elementType = module.builtIns().arrayElementTypeOrNull(expectedType) ?: return false
                    val elements = value.value as List<*>
                    Ranges.indices(elements).all { index ->
                        doesValueConform(elements[index] as ConstantValue, elementType, proto.elements[index] as ValueProto)
                    }
                } else {
                    // For example, a proto with 3 elements and a value with 2 is reported through
                    // Errors.illegalValue, and false is returned if that call returns.
                    Errors.illegalValue(value, "Deserialized ArrayValue should have the same number of elements as the original array value: ")
                    false
                }
            }
            else -> Equality.areEqual(value.getType(module), expectedType)
        }
    }

    /**
     * Picks a factory for typeKey in a fixed order. A creator registered for the type or raw type
     * goes to Unsupported.fail. Otherwise it tries the EnumSet or EnumMap factories, then the
     * class's own no-argument constructor, then a built-in collection or map factory, then a
     * failure message for interfaces and abstract classes. Last comes a failure unless allowUnsafe
     * is set.
     */
    fun constructorFor(typeKey: TypeKey, allowUnsafe: Boolean): ObjectFactory? {
        val type = typeKey.type
        val rawType = typeKey.rawType
        val creators = primary as Map<*, *>
        // The creators map in primary is checked first by the full generic type, then by the raw
        // class.
        if (creators[type] == null) {
            if (creators[rawType] == null) {
                // Any EnumSet subtype takes the first enum factory, while EnumMap must match
                // exactly.
                val enumFactory: ObjectFactory? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    EnumCollectionFactory(type, 0)
                } else if (rawType === EnumMap::class.java) {
                    EnumCollectionFactory(type, 1)
                } else {
                    null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                // The filters in secondary are checked before any reflective access to rawType.
                Refs.checkFilters(secondary as List<*>)
                var factory: ObjectFactory? = null
                // Abstract classes and interfaces skip the constructor search and fall through to
                // the defaults below.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (_: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        // A failure to make the constructor accessible is returned as a
                        // FailingFactory carrying the message, not thrown here.
                        val errorMessage: String? = try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (exception: Exception) {
                            "Failed making constructor '" + ReflectionMessages.describe(declaredConstructor) +
                                "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                exception.message + ReflectionMessages.troubleshootingHint(exception)
                        }
                        factory = if (errorMessage != null) {
                            FailingFactory(errorMessage, 0)
                        } else {
                            ReflectiveFactory(2, declaredConstructor)
                        }
                    }
                }
                if (factory != null) {
                    return factory
                }
                var defaultFactory: Builtins? = null
                // The declared type must be a supertype of the concrete class, so the first
                // fitting class wins. For example, List or Collection fits ArrayList, Set fits
                // LinkedHashSet, SortedSet reaches TreeSet and Queue reaches ArrayDeque. Each
                // match selects the Builtins code paired with that class.
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        defaultFactory = Builtins(16)
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        defaultFactory = Builtins(19)
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        defaultFactory = Builtins(20)
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        defaultFactory = Builtins(21)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // the string-keyed map only fits when the key type is String or unknown
                    var useStringKeyedMap = false
                    // A raw Map keeps the string-keyed choice. A parameterized map keeps it only
                    // when its first type argument resolves to String, so Map<Int, X> falls
                    // through to the LinkedHashMap choice.
                    if (rawType.isAssignableFrom(StringKeyedMap::class.java)) {
                        useStringKeyedMap = true
                        if (type is ParameterizedType) {
                            val actualTypeArguments = type.actualTypeArguments
                            if (actualTypeArguments.isEmpty() || Types.rawTypeOf(actualTypeArguments[0]) !== String::class.java) {
                                useStringKeyedMap = false
                            }
                        }
                    }
                    if (useStringKeyedMap) {
                        defaultFactory = Builtins(22)
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        defaultFactory = Builtins(23)
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        defaultFactory = Builtins(24)
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        defaultFactory = Builtins(17)
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        defaultFactory = Builtins(18)
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory
                }
                // Gives interfaces and abstract classes a specific message rather than the generic
                // one below.
                val unsupportedError = instantiationFailure(rawType)
                if (unsupportedError != null) {
                    return FailingFactory(unsupportedError, 0)
                }
                // Without allowUnsafe, a concrete class with no usable no-argument constructor
                // gets a FailingFactory asking for a registered creator.
                if (!allowUnsafe) {
                    val msg = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type."
                    return FailingFactory(msg, 0)
                }
                // The last resort passes the raw class itself rather than a constructor to the
                // reflective factory.
                return ReflectiveFactory(3, rawType)
            }
            Unsupported.fail()
            return null
        }
        Unsupported.fail()
        return null
    }

    /**
     * Returns the cached value for c, creating it through the ClassMapper in primary on a miss.
     * Two threads missing at once may both run the mapper, but putIfAbsent keeps the first stored
     * value and both callers return that same value.
     */
    fun valueFor(c: Class<*>): Any? {
        val map = secondary as ConcurrentHashMap<Any?, Any?>
        val value = map[c]
        val result: Any?
        if (value == null) {
            val created = (primary as ClassMapper).invoke(c)
            val previous = map.putIfAbsent(c, created)
            if (previous == null) result = created else result = previous
        } else {
            result = value
        }
        return result
    }

    fun inputMethodManager(): InputMethodManager = (secondary as LazyValue).value as InputMethodManager

    fun currentValue(): TrackedValue = (secondary as StateHolder).value as TrackedValue

    /**
     * i is compared as the key code, separately from the event. Shift and Alt come from the
     * ModifierState in secondary and Ctrl comes from the event. Both a modifier and a code from
     * the listed set are required.
     */
    fun isShortcutKey(i: Int, event: KeyEvent): Boolean =
        (
            (secondary as ModifierState).isShiftDown() ||
                (secondary as ModifierState).isAltDown() ||
                event.isCtrlPressed
            ) &&
            (
                i in 29..54 || i == 66 || i == 19 || i == 20 || i == 21 ||
                    i == 22 || i == 122 || i == 123
                )

    /**
     * Uses list0 when it is non-empty, otherwise list1, and an empty list when list1 is null. For
     * example, an empty own list with two extension protos yields two descriptors. Each proto is
     * resolved by the holder in secondary, so this runs only on a holder whose secondary is a
     * module-backed holder.
     */
    fun deserializeAnnotations(list0: List<*>, list1: List<*>?, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        var source: List<*> = list0
        if (source.isEmpty()) {
            source = list1 ?: EmptyList.INSTANCE
        }
        val arrayList = ArrayList<AnnotationDescriptor>(Iterables.sizeOrDefault(source, 10))
        for (proto in source) {
            arrayList.add((secondary as ConfigHolder3).deserializeAnnotation(proto as AnnotationProto, nameResolver))
        }
        return arrayList
    }

    /**
     * Opens and locks the file named in primary once; while secondary still holds a channel,
     * further calls do nothing. Missing parent directories are created first.
     */
    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        if ((secondary as FileChannel?) == null) {
            try {
                val file = File(path)
                val parent = file.parentFile
                parent?.mkdirs()
                val channel = FileOutputStream(file).channel
                // Stored before locking so that the failure path can close the channel if lock()
                // throws.
                secondary = channel
                // FileChannel.lock() blocks until an exclusive lock on the whole file is granted.
                channel?.lock()
            } catch (cause: Throwable) {
                // On any failure the channel is closed and the slot cleared, so a later call can
                // try again from scratch.
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException(StringConcat.concat("Unable to lock file: '", path, "'."), cause)
            }
        }
    }

    /**
     * Available only from SDK level 29; earlier levels get null. The virtual id is created under
     * the view's own autofill id in the session held in secondary.
     */
    fun autofillIdFor(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureCompat.newAutofillId(secondary as ContentCaptureSession, (primary as View).autofillId, virtualId)
        }
        return null
    }

    /**
     * Builds ImageOptions from the request with the bitmap config made valid for the size. The
     * config falls back to ARGB_8888 when transformations need a supported config or hardware
     * bitmaps are not allowed. RGB565 stays allowed only when requested, with no transformations
     * and a config other than ALPHA_8. Only changed entries are written over the merged extras.
     */
    fun resolveOptions(request: ImageRequest, size: ImageSize): ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val key = ImageKeys.BITMAP_CONFIG
        var config = Options.requestValue(request, key) as Bitmap.Config?
        val key2 = ImageKeys.ALLOW_RGB565
        val allowRgb565 = Options.requestValue(request, key2) as Boolean
        val transformationsKey = TransformKeys.TRANSFORMATIONS

        // With no transformations, any config is acceptable.
        val validForTransformations = if (!(Options.requestValue(request, transformationsKey) as List<*>).isEmpty()) {
            ArrayOps.contains(Options.requestValue(request, key) as Bitmap.Config?, BitmapConfigs.SUPPORTED)
        } else {
            true
        }

        val requested = Options.requestValue(request, key) as Bitmap.Config?
        val hardware = Bitmap.Config.HARDWARE
        // HARDWARE is rejected when the request does not allow hardware bitmaps or the policy in
        // secondary refuses this size.
        val validForHardware = !(
            requested == hardware &&
                (
                    (Options.requestValue(request, key) as Bitmap.Config?) == hardware &&
                        !(Options.requestValue(request, ImageKeys.ALLOW_HARDWARE) as Boolean) ||
                        !(secondary as HardwarePolicy).allowsFor(size)
                    )
            )
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }

        val rgb565 = allowRgb565 &&
            (Options.requestValue(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        // Request extras are applied after the defaults, so they win for a shared key.
        val merged = LinkedHashMap<Any?, Any?>(request.defaults.extras.map)
        merged.putAll(request.extras.map)
        val map = LinkedHashMap<Any?, Any?>(merged)
        // Written only when the config changed. For example, HARDWARE with hardware disallowed
        // stores ARGB_8888 under the config key.
        if (config != (Options.requestValue(request, key) as Bitmap.Config?)) {
            if (config != null) {
                map[key] = config
            } else {
                map.remove(key)
            }
        }
        if (rgb565 != (Options.requestValue(request, key2) as Boolean)) {
            map[key2] = rgb565
        }

        // The disk cache key is always null here, unlike normalizeOptions, which keeps the
        // existing one.
        return ImageOptions(
            context,
            size,
            scale,
            precision,
            null,
            fileSystem,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            Extras(MapCopies.immutable(map)),
        )
    }

    /**
     * Input over 2 MiB is rejected. Zip input is unpacked in memory to at most 8 flat entries and
     * 4 MiB in total, then read as a backup archive or as an exchange archive. Any other input is
     * decoded as UTF-8 and passed to importJson. Failures go through Builtins.illegalArgument or
     * illegalState, and null is returned if those calls return.
     */
    @Throws(IOException::class)
    fun importBytes(bs: ByteArray): ImportResult? {
        if (bs.size > 2097152) {
            Builtins.illegalArgument("Import content is too large")
            return null
        }

        // zip archives start with the local file header signature "PK\u0003\u0004"
        if (bs.size >= 4 && bs[0] == 80.toByte() && bs[1] == 75.toByte() && bs[2] == 3.toByte() && bs[3] == 4.toByte()) {
            val json = primary as Json
            val map = LinkedHashMap<String, ByteArray>()
            val zipStream = ZipInputStream(ByteArrayInputStream(bs))
            try {
                var totalSize = 0
                while (true) {
                    val entry = zipStream.nextEntry ?: break
                    require(!entry.isDirectory) { "Directories are not supported in config archives" }
                    // Entries must be plain files with no path separator of either kind, so names
                    // can never point outside a flat name space.
                    require(!TextChecks.containsChar(entry.name, '/') && !TextChecks.containsChar(entry.name, '\\')) { "Invalid archive entry" }
                    // Checked before adding, so the ninth entry is rejected. A duplicate name
                    // overwrites the earlier data without raising the count, but both copies still
                    // count toward the total size.
                    require(map.size < 8) { "Too many archive entries" }
                    // Remaining share of the 4 MiB budget for the whole expanded archive.
                    val remaining = 4194304 - totalSize
                    require(remaining > 0) { "Expanded archive is too large" }

                    val output = ByteArrayOutputStream(minOf(remaining, 8192))
                    val buffer = ByteArray(8192)
                    var entrySize = 0
                    while (true) {
                        val read = zipStream.read(buffer)
                        if (read < 0) break
                        entrySize += read
                        // Checked after every chunk, so an oversized entry is stopped early. For
                        // example, with 4,304 bytes left, a 5,000-byte read fails before it is
                        // buffered.
                        require(entrySize <= remaining) { "Expanded archive is too large" }
                        output.write(buffer, 0, read)
                    }

                    val data = output.toByteArray()
                    totalSize += data.size
                    require(totalSize <= 4194304) { "Expanded archive is too large" }
                    map[entry.name] = data
                    zipStream.closeEntry()
                }
            } catch (cause: Throwable) {
                // The stream is closed before the original failure is rethrown.
                Closeables.closeFinally(zipStream, cause)
                throw cause
            }
            zipStream.close()

            // The backup format needs all four files and is checked first, so an archive that also
            // holds an exchange manifest is treated as a backup.
            if (map.containsKey("manifest.json") && map.containsKey("settings.json") && map.containsKey("app_configs.json") && map.containsKey("extension_configs.json")) {
                val data = MapOps.getValue(map, "manifest.json") as ByteArray
                val text = String(data, TextCharsets.UTF_8)
                val manifest = json.decodeFromString(BackupManifest.serializer(), text)
                // Only schema version 1 is accepted.
                if (manifest.schemaVersion() == 1) {
                    return BackupImport(manifest)
                }
                Builtins.illegalArgument("Unsupported backup schema version")
                return null
            }

            val manifestBytes = map["config_manifest.json"]
            if (manifestBytes != null) {
                val charset = TextCharsets.UTF_8
                val manifestText = String(manifestBytes, charset)
                val manifest = json.decodeFromString(ArchiveManifest.serializer(), manifestText)
                if (manifest.version() == 1) {
                    val data = map["configs.json"]
                    if (data != null) {
                        val configsText = String(data, charset)
                        val configs = json.decodeFromString(ListSerializer(AppConfig.serializer()), configsText)
                        // The manifest count must equal the decoded list size. For example, a
                        // count of 3 with 2 configs is rejected.
                        if (configs.size == manifest.count()) {
                            validateConfigs(configs)
                            return ConfigImport(ImportFormat.ExchangeZip, configs)
                        }
                        Builtins.illegalArgument("Configuration archive count does not match")
                        return null
                    }
                    Builtins.illegalState("Configuration archive data is missing")
                    return null
                }
                Builtins.illegalArgument("Unsupported configuration archive version")
                return null
            }

            // A zip that matches neither archive layout.
            Builtins.illegalState("Configuration archive manifest is missing")
            return null
        }

        return importJson(String(bs, TextCharsets.UTF_8))
    }

    /**
     * Rejects input over 2 MiB measured in UTF-8 bytes. An object becomes a one-element list and
     * an array keeps its elements; anything else is rejected. The list must hold 1 to 500 entries.
     * If every entry matches the hook format, entries are decoded directly; otherwise the whole
     * text goes to the legacy parser. Both paths are validated.
     */
    fun importJson(s: String): ConfigImport? {
        val json = primary as Json
        if (s.toByteArray(TextCharsets.UTF_8).size > 2097152) {
            Builtins.illegalArgument("Import content is too large")
            return null
        } else {
            val element = json.parseToJsonElement(s)
            val list: List<*> = when (element) {
                is JsonObject -> Collections.singletonList(element as JsonElement)
                is JsonArray -> CollectionOps.toList(element)
                else -> {
                    Builtins.illegalState("Configuration JSON must be an object or array")
                    return null
                }
            }
            if (list.isEmpty()) {
                Builtins.illegalArgument("No configurations were found")
                return null
            } else if (list.size > 500) {
                Builtins.illegalArgument("Too many configurations")
                return null
            } else {
                // the hook format needs every entry to carry a "configs" array and a non-blank package name
                var hook = true
                for (element2 in list) {
                    val jsonObject = element2 as? JsonObject
                    if (jsonObject != null && jsonObject["configs"] is JsonArray) {
                        val packageName = jsonObject["packageName"]
                        // jsonPrimitive throws when packageName is an object or array, so such
                        // input fails here rather than falling back to the legacy parser.
                        if (packageName != null && !TextChecks.isBlank(packageName.jsonPrimitive.content)) {
                            continue
                        }
                    }
                    // A single non-matching entry sends the whole input to the legacy parser. For
                    // example, a second entry with a blank packageName does this.
                    hook = false
                    break
                }

                val list2: List<*> = if (hook) {
                    val decoded = ArrayList<AppConfig>(Iterables.sizeOrDefault(list, 10))
                    for (item in list) {
                        decoded.add(json.decodeFromJsonElement(AppConfig.serializer(), item as JsonElement))
                    }
                    decoded
                } else {
                    (secondary as LegacyConfigParser).parse(s)
                }
                validateConfigs(list2)
                // The hook path is labeled RalvoDexJson and the legacy path SimpleHookJson.
                return ConfigImport(if (hook) ImportFormat.RalvoDexJson else ImportFormat.SimpleHookJson, list2)
            }
        }
    }

    /**
     * Maps each proto value kind to a constant. Integer kinds are narrowed from the stored long by
     * truncation, and the unsigned flag wraps the narrowed value instead. Nested annotations and
     * arrays recurse, and unknown kinds throw. Needs a ModuleDescriptor in primary for arrays and
     * annotations.
     */
    fun resolveValue(expectedType: KotlinType, value: ValueProto, nameResolver: NameResolver): ConstantValue {
        val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ValueType.BYTE -> {
                // For example, an intValue of 200 narrows to the byte -56, which is then wrapped
                // as unsigned or signed depending on the flag.
                val b = value.intValue.toInt().toByte()
                if (isUnsigned) UnsignedValue(b) else ByteValue(b)
            }

            ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())

            ValueType.SHORT -> {
                val s = value.intValue.toInt().toShort()
                if (isUnsigned) UnsignedValue(s) else ShortValue(s)
            }

            ValueType.INT -> {
                val i = value.intValue.toInt()
                if (isUnsigned) UnsignedValue(i) else IntValue(i)
            }

            ValueType.LONG -> {
                val m = value.intValue
                if (isUnsigned) UnsignedValue(m) else LongValue(m)
            }

            ValueType.FLOAT -> PrimitiveValue(value.floatValue)

            ValueType.DOUBLE -> PrimitiveValue(value.doubleValue)

            // Any nonzero stored value means true.
            ValueType.BOOLEAN -> PrimitiveValue(value.intValue != 0L)

            ValueType.STRING -> StringValue(nameResolver.getString(value.stringIndex))

            ValueType.CLASS -> ClassValue(
                Util.classIdOf(nameResolver, value.classIdIndex),
                value.arrayDimensionCount,
            )

            ValueType.ENUM -> EnumValue(
                Util.classIdOf(nameResolver, value.classIdIndex),
                Util.nameOf(nameResolver, value.enumValueIndex),
            )

            ValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))

            ValueType.ARRAY -> {
                val elements = value.elements
                val resolved = ArrayList<Any?>(Iterables.sizeOrDefault(elements, 10))
                for (element in elements) {
                    // Elements are resolved against the Any type, not the array's element type.
                    // Element conformance is checked separately by doesValueConform.
                    resolved.add(resolveValue((primary as ModuleDescriptor).builtIns().anyType(), element as ValueProto, nameResolver))
                }
                TypedArrayValue(resolved, expectedType)
            }

            else -> throw IllegalStateException(
                ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString(),
            )
        }
    }

    /**
     * Offers the value to the extensions in secondary and returns the first non-null body.
     * Otherwise it encodes with Json using the serializer for the type info. If that lookup raises
     * SerializationException, a serializer is guessed from the runtime value.
     */
    suspend fun serialize(contentType: MediaType, charset: Charset, typeInfo: ValueTypeInfo, value: Any?): Any? {
        val json = primary as Json
        val extensions = secondary as ArrayList<*>
        // first non-null result of the registered extensions wins
        val fromExtensions = Flows.firstOrNull(
            ExtensionSerializeFlow(IterableFlow(3, extensions), contentType, charset, typeInfo, value),
            NotNullPredicate(2, null, 1),
        ) as OutgoingBody?
        if (fromExtensions != null) {
            return fromExtensions
        }
        val serializer: KSerializer<*> = try {
            Serializers.forTypeInfo(json.serializersModule, typeInfo)
        } catch (cause: SerializationException) {
            Serializers.guess(value, json.serializersModule)
        }
        val text = json.encodeToString(serializer as SerializationStrategy<Any?>, value)
        // Only a "text" main type, compared case-insensitively, gets the charset parameter. For
        // example, text/plain gains the charset while application/json stays as given.
        val resolvedType = if (contentType.contentType.lowercase(Locale.ROOT) == "text") {
            contentType.withCharset(charset.name())
        } else {
            contentType
        }
        return TextBody(text, resolvedType, null)
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Any?): Any? = null

    /**
     * Releases one successful block(). It runs under the same monitor as block() and throws once
     * more calls to unblock have been made than successful blocks.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Holds the builder created by handleEmoji, or null when no span was added.
     */
    override fun getResult(): Any? = primary as SpannableBuilder?

    fun normalizeOptions(options: ImageOptions): ImageOptions {
        // Returns the same instance unless the config is HARDWARE and the policy in secondary
        // disallows it. In that case a copy is returned with ARGB_8888 and every other field kept,
        // including the disk cache key.
        var extras = options.extras
        val key = ImageKeys.BITMAP_CONFIG
        val changed: Boolean
        if ((Options.optionsValue(options, key) as Bitmap.Config?) == Bitmap.Config.HARDWARE && !(secondary as HardwarePolicy).isAllowed()) {
            val map = LinkedHashMap<Any?, Any?>(extras.map)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[key] = config
            } else {
                map.remove(key)
            }
            extras = Extras(MapCopies.immutable(map))
            changed = true
        } else {
            changed = false
        }

        if (changed) {
            return ImageOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras,
            )
        }
        return options
    }

    /**
     * Chooses the annotation lists by proto class. For properties, the callable kind index selects
     * the property, getter or setter list, and any other index is reported as unsupported. Unknown
     * messages are reported through Errors.illegalMessage, and null is returned if that call
     * returns.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageProto, callableKind: Int): List<*>? {
        val protocol = primary as ExtensionProtocol
        val nameResolver = container.nameResolver
        if (proto is ConstructorProto) {
            return deserializeAnnotations(proto.annotations, proto.getExtension(protocol.constructorAnnotation) as List<*>?, nameResolver)
        } else if (proto is FunctionProto) {
            return deserializeAnnotations(proto.annotations, proto.getExtension(protocol.functionAnnotation) as List<*>?, nameResolver)
        } else if (proto !is PropertyProto) {
            Errors.illegalMessage(proto, "Unknown message: ")
            return null
        } else {
            return when (CallableKinds.index(callableKind)) {
                1 -> deserializeAnnotations(proto.annotations, proto.getExtension(protocol.propertyAnnotation) as List<*>?, nameResolver)
                2 -> deserializeAnnotations(proto.getterAnnotations, proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?, nameResolver)
                3 -> deserializeAnnotations(proto.setterAnnotations, proto.getExtension(protocol.propertySetterAnnotation) as List<*>?, nameResolver)
                else -> {
                    Builtins.illegalState("Unsupported callable kind with property proto")
                    null
                }
            }
        }
    }

    override fun open(fileName: String): SqlConnection {
        val configurer = secondary as OpenConfigurer
        var name = fileName
        // The ":memory:" name is passed through; any other name is resolved to an absolute
        // database path.
        if (name != ":memory:") {
            name = (configurer.configuration as DatabaseConfig).context.getDatabasePath(name).absolutePath
        }

        // File locking is requested only for a file database that is neither configured nor being
        // configured.
        val databaseLock = DatabaseLock(
            name,
            !configurer.isConfigured && !configurer.isConfiguring && !Equality.areEqual(name, ":memory:"),
        )
        val threadLock = databaseLock.threadLock
        // Held for the whole method and released in the outer finally, on success and on failure.
        threadLock.lock()
        val fileLock = databaseLock.fileLock
        try {
            try {
                // Its secondary slot receives the channel, which is closed below once opening
                // ends.
                fileLock?.lock()
            } catch (cause: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name + "'. Was a proper path / name used in Room's database builder?",
                    cause,
                )
            }
            val connection = try {
                // Checked before the driver opens anything, so a callback that reopens the
                // database during configure fails at once.
                if (configurer.isConfiguring) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the " +
                            "database instance during initialization? Maybe in one of the callbacks?",
                    )
                }
                val opened = (primary as SqlDriver).open(name)
                if (!configurer.isConfigured) {
                    try {
                        configurer.isConfiguring = true
                        configurer.configure(opened)
                    } finally {
                        // Reset in a finally block, so a failed configure does not leave later
                        // opens blocked by the recursion check.
                        configurer.isConfiguring = false
                    }
                } else {
                    OpenConfigurer.applyDefaults(opened)
                    // Journal mode 3 uses NORMAL synchronous writes; every other mode uses FULL.
                    if ((configurer.configuration as DatabaseConfig).journalMode == 3) {
                        Util.execSql(opened, "PRAGMA synchronous = NORMAL")
                    } else {
                        Util.execSql(opened, "PRAGMA synchronous = FULL")
                    }
                    (configurer.callbacks as OpenCallbacks).onOpened(opened)
                }
                opened
            } catch (cause: Throwable) {
                // On failure the file lock's channel is closed and cleared before the error is
                // rethrown.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
                throw cause
            }
            // Released after success too, and cleared so the lock can be taken again on the next
            // open.
            if (fileLock != null) {
                val channel = fileLock.secondary as FileChannel?
                if (channel != null) {
                    try {
                        channel.close()
                    } finally {
                        fileLock.secondary = null
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Writes extension entries in iterator order until one has a field number at or above limit.
     * That entry stays in secondary for the next call. For example, entries 5, 9 and 12 with limit
     * 10 write 5 and 9 and leave 12 pending. Repeated fields get one tag per element.
     */
    fun writeExtensionsUntil(limit: Int, output: BufferWriter) {
        val iterator = primary as Iterator<*>

        while (true) {
            // A null entry means the iterator is exhausted.
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionField).number >= limit) {
                return
            }
            val fieldDescriptor = (secondary as Map.Entry<*, *>).key as ExtensionField
            val value: Any? = (secondary as Map.Entry<*, *>).value

            val wireType = fieldDescriptor.fieldType
            val fieldNumber: Int = fieldDescriptor.number

            if (fieldDescriptor.isRepeated) {
                for (element in value as List<*>) {
                    if (wireType == FieldType.GROUP) {
                        val group = element as MessageProto
                        // A group is written as a start tag, the nested message and an end tag,
                        // all with the same field number.
                        output.writeTag(fieldNumber, 3)
                        group.writeTo(output)
                        output.writeTag(fieldNumber, 4)
                        continue
                    }
                    output.writeTag(fieldNumber, wireType.wireType)
                    FieldSet.writeElement(output, wireType, element)
                }
            } else if (wireType == FieldType.GROUP) {
                val group = value as MessageProto
                output.writeTag(fieldNumber, 3)
                group.writeTo(output)
                output.writeTag(fieldNumber, 4)
            } else {
                output.writeTag(fieldNumber, wireType.wireType)
                FieldSet.writeElement(output, wireType, value)
            }

            // Advances the cursor; at the end, secondary becomes null and the next loop pass
            // returns.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    override fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any? = null

    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? = null

    override fun visitGetter(descriptor: PropertyGetterDescriptor, data: Any?): Any? = visitFunction(descriptor, data)

    override fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Any?): Any? = null

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Any?): Any? = null

    /**
     * Backing field annotations come only from the proto's own list, with no extension fallback.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> =
        deserializeAnnotations(proto.backingFieldAnnotations, null, container.nameResolver)

    /**
     * Functions use their receiver annotations directly. Properties need a callable kind index of
     * 1, 2 or 3, and any other index throws with a name taken from the raw callableKind. Other
     * messages are reported through Errors.illegalMessage.
     */
    override fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: MessageProto, callableKind: Int): List<*>? {
        val nameResolver = container.nameResolver
        if (proto is FunctionProto) {
            return deserializeAnnotations(proto.receiverAnnotations, null, nameResolver)
        } else if (proto is PropertyProto) {
            val index = CallableKinds.index(callableKind)
            if (index != 1 && index != 2 && index != 3) {
                val kindName = if (callableKind == 1) {
                    "FUNCTION"
                } else if (callableKind == 2) {
                    "PROPERTY"
                } else if (callableKind == 3) {
                    "PROPERTY_GETTER"
                } else if (callableKind == 4) {
                    "PROPERTY_SETTER"
                } else {
                    "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: ".plus(kindName).toString(),
                )
            }
            return deserializeAnnotations(proto.receiverAnnotations, null, nameResolver)
        } else {
            Errors.illegalMessage(proto, "Unknown message: ")
            return null
        }
    }

    /**
     * Converts the decoded image to a drawable. When there is none and the request allows it, the
     * target's current drawable is used instead. The result, which can still be null, is reported
     * as a LoadedState.
     */
    override fun onImage(image: DecodedImage?) {
        val request: ImageRequest = primary as ImageRequest
        val target: ImageTarget = secondary as ImageTarget
        var drawable: DrawableImage? = if (image != null) {
            Conversions.toDrawable(image, request.context)
        } else {
            null
        }
        if (drawable == null && Options.requestValue(request, Lookups.USE_CURRENT_DRAWABLE) as Boolean) {
            val current = target.currentDrawable()
            if (current != null) {
                drawable = current
            }
        }

        target.onStateChanged(
            LoadedState(
                drawable,
            ),
        )
    }

    /**
     * The reference class depends on mutability and receiver count. Any context receiver gives -1;
     * otherwise the dispatch and extension receivers are counted. For example, an extension
     * property declared in a class has 2 receivers, giving PropertyRef2, or MutablePropertyRef2
     * when it is a var.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        val container = secondary as DeclarationContainer

        // -1 marks context receivers, otherwise the number of dispatch and extension receivers
        val receiverCount = if (!descriptor.contextReceivers().isEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        }

        if (descriptor.isVar) {
            if (receiverCount == -1) {
                return MutableContextPropertyRef(container, descriptor, Receivers.NONE)
            } else if (receiverCount == 0) {
                return MutablePropertyRef0(container, descriptor, Receivers.NONE)
            } else if (receiverCount == 1) {
                return MutablePropertyRef1(container, descriptor, Receivers.NONE)
            } else if (receiverCount == 2) {
                return MutablePropertyRef2(container, descriptor, Receivers.NONE)
            }
        } else {
            if (receiverCount == -1) {
                return ContextPropertyRef(container, descriptor, Receivers.NONE)
            } else if (receiverCount == 0) {
                return PropertyRef0(
                    container,
                    descriptor,
                    Receivers.NONE,
                )
            } else if (receiverCount == 1) {
                return PropertyRef1(container, descriptor, Receivers.NONE)
            } else if (receiverCount == 2) {
                return PropertyRef2(container, descriptor, Receivers.NONE)
            }
        }
        Errors.illegalProperty(descriptor, "Unsupported property: ")
        return null
    }

    /**
     * Looks up the Kotlin class through the finder in primary at the current metadata version, and
     * returns null when it is not found. Otherwise the resolver in secondary turns the found class
     * into ClassData.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val finder = primary as KotlinClassFinder
        val resolver = secondary as ClassDataResolver
        // evaluated for its checks only
        resolver.components.settings
        val result = ClassFinders.findKotlinClass(finder, classId, MetadataVersions.CURRENT) ?: return null
        ClassIdReader.classIdOf(result.binaryClass) == classId
        return resolver.resolveClassData(result)
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Also reached for constructors, getters and setters. It uses the container in primary, while
     * visitProperty uses the one in secondary.
     */
    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any? {
        return FunctionReference(
            primary as DeclarationContainer,
            descriptor,
        )
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> =
        deserializeAnnotations(proto.delegateFieldAnnotations, null, container.nameResolver)

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<*> =
        deserializeAnnotations(proto.annotations, proto.getExtension((primary as ExtensionProtocol).typeAnnotation) as List<*>?, nameResolver)

    /**
     * When bit 4 of the metadata flags is set, no span is added. Otherwise the builder is created
     * once per holder, reusing the sequence when it is already Spannable and wrapping it
     * otherwise, and an EmojiSpan is set over start to end. Both branches return true.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        } else {
            if ((primary as SpannableBuilder?) == null) {
                val spannable: Spannable = if (sequence is Spannable) sequence else SpannableString(sequence)
                primary = SpannableBuilder(spannable)
            }

            val span = EmojiSpan(metadata)
            (primary as SpannableBuilder).setSpan(span, start, end, 33)
            return true
        }
    }

    override fun visitClass(descriptor: ClassDescriptor, data: Any?): Any? = null

    /**
     * Always throws. The message is the text in primary followed by the input in secondary, cut to
     * 64 characters and quoted.
     */
    override fun toInstant(): TimeInstant = throw InstantParseException(
        StringBuilder(primary as String)
            .append(" when parsing an Instant from \"")
            .append(TextTruncation.truncate(64, secondary as String))
            .append('"')
            .toString(),
    )

    /**
     * Only kind 12 prints the map held in primary; every other kind uses the default text.
     */
    override fun toString(): String = when (kind) {
        12 -> (primary as Map<*, *>).toString()
        else -> super.toString()
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*> {
        val classProto = container.classProto
        return deserializeAnnotations(
            classProto.annotations,
            classProto.getExtension((primary as ExtensionProtocol).classAnnotation) as List<*>?,
            container.nameResolver,
        )
    }

    /**
     * Delegates to the driver in primary.
     */
    override fun hasConnectionPool(): Boolean = (primary as SqlDriver).hasConnectionPool()

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the holder in
     * secondary resolves the value against the expected type.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        val value = RangeOps.extensionOrNull(proto, (primary as ExtensionProtocol).compileTimeValue) as ValueProto? ?: return null

        return (secondary as ConfigHolder3).resolveValue(
            expectedType,
            value,
            container.nameResolver,
        )
    }

    /**
     * A missing parameter proto yields an empty list rather than null.
     */
    override fun loadValueParameterAnnotationsOrEmpty(
        container: ProtoContainer,
        proto: MessageProto,
        callableKind: Int,
        index: Int,
        parameter: ValueParameterProto?,
    ): List<*> {
        val list: List<*>? = if (parameter != null) {
            loadValueParameterAnnotations(container, proto, callableKind, index, parameter)
        } else {
            null
        }
        return list ?: EmptyList.INSTANCE
    }

    override fun visitVariable(descriptor: VariableDescriptor, data: Any?): Any? = null

    override fun visitSetter(descriptor: PropertySetterDescriptor, data: Any?): Any? = visitFunction(descriptor, data)

    companion object {
        @JvmField
        val DEFAULT_TOKEN = Token(0)

        // A kind-2 holder with both slots null.
        @JvmField
        val EMPTY = ConfigHolder3(null, 2, null)

        // Interfaces are checked first because their modifiers also include abstract. Concrete
        // classes get null, meaning no reason is known to refuse creating them.
        @JvmStatic
        fun instantiationFailure(c: Class<*>): String? {
            val modifiers = c.modifiers
            return if (Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator " +
                    "or a TypeAdapter for this type. Interface name: ".plus(c.name)
            } else if (Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an " +
                    "InstanceCreator or a TypeAdapter for this type. Class name: " + c.name + "\n" +
                    "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".plus("r8-abstract-class")
            } else {
                null
            }
        }

        /** Copies a pair holder; bits of [mask] select which parts are taken from [holder]. */
        @JvmStatic
        fun copy(holder: ConfigHolder3, first: PairFirst?, second: PairSecond?, mask: Int): ConfigHolder3 {
            // Bit 1 of mask takes the holder's primary and bit 2 its secondary; cleared bits use
            // the arguments. For example, mask 3 copies both slots and ignores the arguments. The
            // result is always kind 2.
            val newFirst = if ((mask and 1) != 0) holder.primary as PairFirst? else first
            val newSecond = if ((mask and 2) != 0) holder.secondary as PairSecond? else second
            return ConfigHolder3(
                newFirst,
                2,
                newSecond,
            )
        }

        // Rewrites the caret's line with the buffer's text, then writes the line separator and
        // flushes the console. Because of short-circuiting, pending output is flushed only when
        // the echo flush returns false.
        @JvmStatic
        fun writeLine(
            console: ConsoleWriter,
            session: InputSession,
            buffer: LineBuffer,
            pending: PendingOutput,
            echo: EchoOutput,
        ): Boolean {
            val line = session.caret.position().line
            console.replaceLine(line, buffer.lineAt(line).text)
            console.write(console.lineSeparator.text, true)
            console.flush()
            return echo.flush(true) || pending.flush(true)
        }

        // The list must hold 1 to 500 entries. Each entry needs a non-blank app name and a
        // non-blank package name of at most 255 characters, and no more than 10,000 rules. Only
        // the first failure is reported, through Builtins.illegalArgument.
        @JvmStatic
        fun validateConfigs(list: List<*>) {
            if (!list.isEmpty()) {
                if (list.size <= 500) {
                    for (config in list as List<AppConfig>) {
                        if (!TextChecks.isBlank(config.appName())) {
                            if (!TextChecks.isBlank(config.packageName())) {
                                if (config.packageName().length <= 255) {
                                    if (config.rules().size <= 10000) {
                                        continue
                                    }
                                    Builtins.illegalArgument("A configuration contains too many rules")
                                    return
                                }
                                Builtins.illegalArgument("Package name is too long")
                                return
                            }
                            Builtins.illegalArgument("Package name is missing")
                            return
                        }
                        Builtins.illegalArgument("Application name is missing")
                        break
                    }
                    return
                }
                Builtins.illegalArgument("Too many configurations")
                return
            }
            Builtins.illegalArgument("No configurations were found")
        }
    }
}
