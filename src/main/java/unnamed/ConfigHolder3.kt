/*
 * Packs many unrelated roles into one class: the kind fixed by the constructor decides which
 * methods apply and what primary and secondary hold, and each method casts those slots to the
 * types its role needs. For Kotlin metadata, a kind 5 holder keeps the extension protocol and
 * hands annotation and constant decoding to a nested kind 6 holder built from the module and its
 * NotFoundClasses. Other roles import hook configurations from JSON text or from size-limited zip
 * archives, convert HTTP bodies with a Json instance and its extensions, open SQLite connections
 * under a thread lock and an optional lock file, adjust image request options, apply edit commands
 * to a text buffer, collect emoji spans and stream protobuf extensions. A method called on a
 * holder built for another role fails at its first cast, so callers must match methods to kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlin-reflect and Ktor internals the merged pieces call
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, io.ktor.utils.io.InternalAPI::class)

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
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteDriver as SqlDriver
import androidx.sqlite.execSQL
import io.ktor.http.ContentType as MediaType
import io.ktor.http.content.TextContent as TextBody
import io.ktor.http.withCharset
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension as SerializationExtension
import io.ktor.serialization.kotlinx.extensions
import io.ktor.serialization.kotlinx.guessSerializer
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo as ValueTypeInfo
import io.ktor.utils.io.ByteReadChannel as InputChannel
import io.ktor.utils.io.readRemaining
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver as ClassDataResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument as ArgumentProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ValueProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type as ValueType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ConstructorProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as TypeParameterProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as MessageProto
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class as ClassContainer
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue as ClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as ExtensionProtocol
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.TypefaceEmojiRasterizer as EmojiMetadata
import androidx.emoji2.text.TypefaceEmojiSpan as EmojiSpan
import io.github.rosemoe.sora.event.EditorKeyEvent as PendingOutput
import io.github.rosemoe.sora.event.KeyBindingEvent as EchoOutput
import io.github.rosemoe.sora.text.Content as LineBuffer
import io.github.rosemoe.sora.text.Cursor as InputSession
import io.github.rosemoe.sora.text.method.KeyMetaStates as ModifierState
import io.github.rosemoe.sora.widget.CodeEditor as ConsoleWriter
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream as BufferWriter
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType
import kotlin.time.Instant as TimeInstant
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import io.ktor.utils.io.core.readText
import kotlinx.io.readByteArray
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer as EditBuffer
import androidx.compose.ui.text.input.TextFieldValue as FieldValue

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
     * Role selector fixed at construction; the single Int constructor maps a few kinds to preset
     * slot contents, the other constructors take it as an argument or hard-code it, and toString
     * checks it for kind 12.
     */
    @JvmField
    val kind: Int

    /**
     * First slot of role state, such as the Json, the extension protocol, the lock path, the
     * module or the previous text field value; some roles replace it as they work, e.g.
     * applyCommands stores each new field value here and handleEmoji creates its span builder here
     * on first use.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot of role state; roles that stream or lock keep their cursor here, such as the
     * current extension entry for writeExtensionsUntil or the open lock channel for lock, and set
     * it back to null when they are done.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Any kind other than 9, 11, 16, 17 and 27 falls to the last branch and gets a fresh registry
     * and the default context; kind 17 leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Counter and flag read by block and unblock: the counter holds the number of
            // outstanding blocks, and while the flag is true no new block is granted.
            9 -> {
                primary = AtomicInteger(0)
                secondary = AtomicBoolean(false)
            }
            11 -> {
                // One lenient Json is shared by importBytes, importJson and the legacy parser, so
                // all of them decode with the same settings: unknown keys are skipped and default
                // values are written on encode.
                val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
                primary = json
                secondary = LegacyConfigParser(json)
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
                primary = Holder3Registry()
                secondary = Holder3Context.DEFAULT
            }
        }
    }

    constructor(primary: Any?, secondary: Any?, serializable: Serializable?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the two values swapped: the first argument becomes secondary and the second becomes
     * primary.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Kind 5 metadata loader: the protocol names the extensions that carry annotations, and the
     * nested kind 6 holder, with the module as primary and NotFoundClasses as secondary, does the
     * decoding through deserializeAnnotation and resolveValue.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: ExtensionProtocol) {
        this.kind = 5
        primary = protocol
        secondary = ConfigHolder3(module, 6, notFoundClasses)
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 14 reference builder: visitFunction reads the container from primary and visitProperty
     * from secondary, so both slots get the same container.
     */
    constructor(container: DeclarationContainer) {
        this.kind = 14
        primary = container
        secondary = container
    }

    /**
     * Kind 10 per-class cache: valueFor calls the mapper for a class it has not seen yet and keeps
     * the result in the concurrent map.
     */
    constructor(mapper: (Class<*>) -> Any?) {
        this.kind = 10
        primary = mapper
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 28 content converter for serialize and deserialize; the list keeps the extensions in
     * the order extensions(json) gives them, and that order decides which extension is tried
     * first.
     */
    constructor(json: Json) {
        this.kind = 28
        primary = json
        val extensions = ArrayList<Any?>()
        // one extension per registered provider
        extensions.addAll(extensions(json))
        secondary = extensions
    }

    /**
     * Kind 25: wrapping the value in Compose mutable state means reads through currentValue are
     * recorded by snapshot observers such as composition.
     */
    constructor(owner: TrackedValueOwner, value: TrackedValue) {
        this.kind = 25
        primary = owner
        secondary = mutableStateOf(value)
    }

    /**
     * Kind 20 lock file: the path gets the suffix, e.g. "/data/app.db" becomes "/data/app.db.lck";
     * secondary starts null and lock stores the open channel there.
     */
    constructor(s: String) {
        this.kind = 20
        primary = s + ".lck"
    }

    /**
     * Kind 4 image holder: with RuntimeFlags.enabled the size strategy gets false; otherwise API
     * levels 26 and 27 get the legacy strategy and every other level gets SizeStrategy(true).
     */
    constructor(owner: ImageLoaderRef) {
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
     * Kind 0: the input method manager is fetched from the view's context on first use; the lazy
     * has no synchronization, so its first read must not race across threads.
     */
    constructor(view: View) {
        this.kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    }

    /**
     * Kind 18: the modifier state is bound to the editor, and isShortcutKey reads shift and alt
     * from it.
     */
    constructor(console: ConsoleWriter) {
        this.kind = 18
        primary = console
        secondary = ModifierState(console)
    }

    /**
     * Kind 23 extension cursor: the first entry is fetched ahead into secondary so
     * writeExtensionsUntil can compare its number before writing; with no extensions secondary
     * stays null and nothing is ever written.
     */
    constructor(message: ExtendableMessage) {
        this.kind = 23
        val extensions = message.extensions
        val iterator = extensions.fields.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Annotations come from the proto's own list or, when that list is empty, from the protocol's
     * extension, and the nested holder decodes them; the other load methods of kind 5 follow the
     * same rule.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<*> =
        deserializeAnnotations(
            proto.annotationList,
            proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation) as List<*>?,
            nameResolver,
        )

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<*> =
        deserializeAnnotations(
            proto.annotationList,
            proto.getExtension((primary as ExtensionProtocol).enumEntryAnnotation) as List<*>?,
            container.nameResolver,
        )

    /**
     * Only the parameter proto decides the result; the callable proto, its kind and the index do
     * not change it.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        proto: MessageProto,
        callableKind: Int,
        index: Int,
        parameter: ValueParameterProto,
    ): List<*> = deserializeAnnotations(
        parameter.annotationList,
        parameter.getExtension((primary as ExtensionProtocol).parameterAnnotation) as List<*>?,
        container.nameResolver,
    )

    /**
     * Constructors, getters and setters all become function references through visitFunction.
     */
    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any? = visitFunction(descriptor, data)

    /**
     * Applies the commands in list order to the edit buffer in secondary, then builds the new
     * field value from the buffer's text, selection and composition and stores it in primary as
     * the base for the next batch.
     */
    fun applyCommands(list: List<*>): FieldValue {
        // Holds the last command tried; when the batch fails it is handed to CommandDescriber
        // together with the whole list.
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (index in 0 until size) {
                command = list[index] as EditCommand
                command.applyTo(secondary as EditBuffer)
            }
        } catch (exception: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).length
            val composition = (secondary as EditBuffer).composition.toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRange(buffer.selectionStart, buffer.selectionEnd) + "):",
            )
            builder.append('\n')
            list.joinTo(builder, "\n", transform = CommandDescriber(command))
            throw RuntimeException(builder.toString(), exception)
        }
        val buffer = secondary as EditBuffer
        // Only the buffer's plain text is carried over into the AnnotatedString.
        val text = AnnotatedString(buffer.toString())
        val current = secondary as EditBuffer
        val packed = TextRange(current.selectionStart, current.selectionEnd)
        val newSelection = packed
        // a reversed previous selection is kept reversed
        val kept = if (!(primary as FieldValue).selection.reversed) newSelection else null
        // Worked example: a buffer selection of 3..7 gives (3, 7) when the previous value was
        // forward; when the previous value was reversed the result is (7, 3), with start above
        // end.
        val selection = kept ?: TextRange(packed.max, packed.min)
        val composition = (secondary as EditBuffer).composition
        val value = FieldValue(text, selection, composition)
        // Stored so the next batch reads this selection's direction as the previous one.
        primary = value
        return value
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor, data: Any?): Any? = null

    /**
     * Under the holder's monitor, returns true and counts one more outstanding block only while
     * the flag in secondary is false; when the flag is set the count is left alone and false is
     * returned. Each true result needs one matching unblock.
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
     * Reads the whole body into memory first, because each extension and then the Json fallback
     * need their own pass over the same bytes.
     */
    suspend fun deserialize(charset: Charset, typeInfo: ValueTypeInfo, content: InputChannel): Any? {
        val json = primary as Json
        val packet = content.readRemaining()
        for (extension in secondary as ArrayList<*>) {
            // peek() reads a copy, so the packet keeps all its bytes for the next extension and
            // for the fallback below.
            val result = (extension as SerializationExtension).deserialize(charset, typeInfo, InputChannel(packet.peek().readByteArray()))
            if (result != null) {
                return result
            }
        }
        // Looked up outside the try, so a serializer lookup error propagates as it is, while
        // decode errors become ContentConvertException.
        val serializer = json.serializersModule.serializerForTypeInfo(typeInfo)
        try {
            return json.decodeFromString(serializer as DeserializationStrategy<Any?>, packet.readText(charset))
        } catch (cause: Throwable) {
            throw ContentConvertException("Illegal input: " + cause.message, cause)
        }
    }

    /**
     * Resolves the annotation class through the module and NotFoundClasses. Arguments are read
     * only if the proto has any, the class resolved without error, it is an annotation class and
     * it has exactly one constructor; otherwise the descriptor gets an empty argument map.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = NameResolverUtilKt.getClassId(nameResolver, proto.id)
        val descriptor = FindClassInModuleKt.findNonGenericClassAcrossDependencies(primary as ModuleDescriptor, classId, secondary as NotFoundClasses)
        val constructor = if (proto.argumentCount != 0 && !ErrorUtils.isError(descriptor) && DescriptorUtils.isAnnotationClass(descriptor)) {
            descriptor.constructors.singleOrNull()
        } else {
            null
        }
        val arguments: Map<*, *> = if (constructor != null) {
            val parameters = constructor.valueParameters
            // Sized from the parameter count, but never below 16; e.g. 3 parameters still get a
            // capacity of 16.
            val capacity = mapCapacity(parameters.collectionSizeOrDefault(10))
            val byName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (parameter in parameters) {
                byName[(parameter as ValueParameterDescriptor).name] = parameter
            }
            val pairs = ArrayList<Any>()
            for (element in proto.argumentList) {
                val argument = element as ArgumentProto
                // Arguments whose name matches no constructor parameter are dropped without any
                // report.
                val parameter = byName[NameResolverUtilKt.getName(nameResolver, argument.nameId)] as ValueParameterDescriptor?
                var pair: Any? = null
                if (parameter != null) {
                    val name = NameResolverUtilKt.getName(nameResolver, argument.nameId)
                    val expectedType = parameter.type
                    val value = argument.value
                    val resolved = resolveValue(expectedType, value, nameResolver)
                    var result: Any? = null
                    // A decoded value whose type does not fit the parameter is kept as an
                    // ErrorValue naming both types, so the argument still appears in the map; e.g.
                    // an INT value for a Long parameter fails doesValueConform and ends up here.
                    if (doesValueConform(resolved, expectedType, value)) {
                        result = resolved
                    }
                    if (result == null) {
                        result = ErrorValue.ErrorValueWithMessage("Unexpected argument value: actual type " + value.type + " != expected type " + expectedType)
                    }
                    pair = Pair(name, result)
                }
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            (pairs as List<Pair<*, *>>).toMap()
        } else {
            emptyMap<Any?, Any?>()
        }
        // The class's default type is used even when the class could not be resolved; the
        // arguments are empty in that case.
        return AnnotationDescriptorImpl(descriptor.defaultType, arguments as Map<kotlin.reflect.jvm.internal.impl.name.Name, ConstantValue<*>>, SourceElement.NO_SOURCE)
    }

    /**
     * CLASS values only need the expected type to be KClass when that type has a class descriptor;
     * without one any class value passes. Every type not handled by a branch must equal the
     * expected type exactly, so an INT value against Long gives false.
     */
    fun doesValueConform(value: ConstantValue<*>, expectedType: KotlinType, proto: ValueProto): Boolean {
        val module = primary as ModuleDescriptor
        return when (proto.type) {
            ValueType.CLASS -> {
                val descriptor = expectedType.constructor.declarationDescriptor as? ClassDescriptor ?: return true
                KotlinBuiltIns.isKClass(descriptor)
            }
            ValueType.ARRAY -> {
                // The value must keep the proto's element count, and each element is checked
                // recursively against the array's element type; e.g. a two-element proto against a
                // three-element value goes to the else branch.
                if (value is ArrayValue && (value.value as List<*>).size == proto.arrayElementList.size) {
                    val elementType = module.builtIns.getArrayElementTypeOrNull(expectedType) ?: return false
                    val elements = value.value as List<*>
                    elements.indices.all { index ->
                        doesValueConform(elements[index] as ConstantValue<*>, elementType, proto.arrayElementList[index] as ValueProto)
                    }
                } else {
                    // A count mismatch is reported through Errors.failState and then treated as
                    // not conforming.
                    Errors.failState("Deserialized ArrayValue should have the same number of elements as the original array value: " + value)
                    false
                }
            }
            else -> value.getType(module) == expectedType
        }
    }

    /**
     * Picks a factory in a fixed order: EnumSet and EnumMap factories, then the type's own
     * no-argument constructor, then a default collection or map implementation, then a message for
     * interfaces and abstract classes, and last either a failing factory or ReflectiveFactory mode
     * 3, as allowUnsafe decides.
     */
    fun constructorFor(typeKey: TypeKey, allowUnsafe: Boolean): ObjectFactory? {
        val type = typeKey.type
        val rawType = typeKey.rawType
        val creators = primary as Map<*, *>
        if (creators[type] == null) {
            if (creators[rawType] == null) {
                // EnumSet subtypes and exactly EnumMap get the factory built from the full type,
                // not just the raw class.
                val enumFactory: ObjectFactory? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    EnumSetMapFactory(type, 0)
                } else if (rawType === EnumMap::class.java) {
                    EnumSetMapFactory(type, 1)
                } else {
                    null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                // ReflectionFilters.check runs on the filter list in secondary before any
                // reflective access below.
                ReflectionFilters.check(secondary as List<*>)
                var factory: ObjectFactory? = null
                // Abstract types, and interfaces too because reflection marks them abstract, skip
                // the constructor lookup.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (_: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        // A failed setAccessible is not thrown here; it becomes a FailingFactory
                        // carrying the message, so the lookup for this type still returns a
                        // factory.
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
                var defaultFactory: DefaultCollectionFactory? = null
                // The first listed implementation the raw type can hold wins; e.g. List or
                // Collection accepts ArrayList and gets factory 16, Set gets the LinkedHashSet
                // factory 19, and SortedSet gets the TreeSet factory 20.
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        defaultFactory = DefaultCollectionFactory(16)
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        defaultFactory = DefaultCollectionFactory(19)
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        defaultFactory = DefaultCollectionFactory(20)
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        defaultFactory = DefaultCollectionFactory(21)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // the string-keyed map only fits when the key type is String or unknown
                    var useStringKeyedMap = false
                    if (rawType.isAssignableFrom(StringKeyedMap::class.java)) {
                        useStringKeyedMap = true
                        // Example: Map<Int, String> has a first type argument other than String
                        // and falls to the LinkedHashMap factory, while a type with no type
                        // arguments that can hold a StringKeyedMap keeps the string-keyed choice.
                        if (type is ParameterizedType) {
                            val actualTypeArguments = type.actualTypeArguments
                            if (actualTypeArguments.isEmpty() || GsonTypes.rawTypeOf(actualTypeArguments[0]) !== String::class.java) {
                                useStringKeyedMap = false
                            }
                        }
                    }
                    if (useStringKeyedMap) {
                        defaultFactory = DefaultCollectionFactory(22)
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        defaultFactory = DefaultCollectionFactory(23)
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        defaultFactory = DefaultCollectionFactory(24)
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        defaultFactory = DefaultCollectionFactory(17)
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        defaultFactory = DefaultCollectionFactory(18)
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory
                }
                // Reached only by types with no usable constructor and no default implementation;
                // interfaces and abstract classes get their own message here.
                val unsupportedError = instantiationFailure(rawType)
                if (unsupportedError != null) {
                    return FailingFactory(unsupportedError, 0)
                }
                if (!allowUnsafe) {
                    val msg = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type."
                    return FailingFactory(msg, 0)
                }
                // With allowUnsafe, a concrete type without a no-argument constructor is still
                // handed to ReflectiveFactory mode 3.
                return ReflectiveFactory(3, rawType)
            }
            throw UnsupportedOperationException()
            return null
        }
        throw UnsupportedOperationException()
        return null
    }

    /**
     * Two threads that miss at once may both call the mapper, but putIfAbsent keeps the first
     * stored value and both return it, so after the first store every caller of one class sees the
     * same instance.
     */
    fun valueFor(c: Class<*>): Any? {
        val map = secondary as ConcurrentHashMap<Any?, Any?>
        val value = map[c]
        val result: Any?
        if (value == null) {
            val created = (primary as (Class<*>) -> Any?).invoke(c)
            val previous = map.putIfAbsent(c, created)
            if (previous == null) result = created else result = previous
        } else {
            result = value
        }
        return result
    }

    /**
     * The first call triggers the lazy lookup set up by the kind 0 constructor.
     */
    fun inputMethodManager(): InputMethodManager = (secondary as Lazy<*>).value as InputMethodManager

    /**
     * Reads the Compose state, so a caller inside a snapshot observer is told when the value
     * changes.
     */
    fun currentValue(): TrackedValue = (secondary as State<*>).value as TrackedValue

    /**
     * True only when shift or alt, as tracked by the editor's modifier state, or the event's ctrl
     * flag is down, and the key code is one of the listed codes or in the listed range.
     */
    fun isShortcutKey(i: Int, event: KeyEvent): Boolean =
        (
            (secondary as ModifierState).isShiftPressed ||
                (secondary as ModifierState).isAltPressed ||
                event.isCtrlPressed
            ) &&
            (
                i in 29..54 || i == 66 || i == 19 || i == 20 || i == 21 ||
                    i == 22 || i == 122 || i == 123
                )

    /**
     * The proto's own list wins whenever it is non-empty; the extension list is used only when it
     * is empty, and a null extension list then gives an empty result. Each element is decoded by
     * the nested holder in secondary, so this runs on a kind 5 holder.
     */
    fun deserializeAnnotations(list0: List<*>, list1: List<*>?, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        var source: List<*> = list0
        if (source.isEmpty()) {
            source = list1 ?: emptyList<Any?>()
        }
        val arrayList = ArrayList<AnnotationDescriptor>(source.collectionSizeOrDefault(10))
        for (proto in source) {
            arrayList.add((secondary as ConfigHolder3).deserializeAnnotation(proto as AnnotationProto, nameResolver))
        }
        return arrayList
    }

    /**
     * Opens the lock file, creating missing parent folders, and takes an exclusive lock on its
     * channel, blocking until the lock is granted. A call while secondary already holds a channel
     * does nothing. On any failure the channel is closed and cleared so a later call can retry,
     * and the error is wrapped.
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
                // The channel is stored before locking so the catch below can close it even when
                // lock() throws.
                secondary = channel
                channel?.lock()
            } catch (cause: Throwable) {
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '" + path + "'.", cause)
            }
        }
    }

    /**
     * Builds a virtual child id under the view's own autofill id through the content capture
     * session; below API 29 it returns null.
     */
    fun autofillIdFor(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return (secondary as ContentCaptureSession).newAutofillId((primary as View).autofillId!!, virtualId)
        }
        return null
    }

    /**
     * Starts from the request's bitmap config and drops to ARGB_8888 when transformations are
     * present and the config is not in BitmapConfigs.SUPPORTED, or when HARDWARE is requested but
     * the request or the hardware policy for this size does not allow it.
     */
    fun resolveOptions(request: LoadRequest, size: ImageSizeSpec): ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val key = ImageKeys.BITMAP_CONFIG
        var config = ExtraValues.requestValue(request, key) as Bitmap.Config?
        val key2 = ImageKeys.ALLOW_RGB565
        val allowRgb565 = ExtraValues.requestValue(request, key2) as Boolean
        val transformationsKey = TransformKeys.TRANSFORMATIONS

        val validForTransformations = if (!(ExtraValues.requestValue(request, transformationsKey) as List<*>).isEmpty()) {
            (ExtraValues.requestValue(request, key) as Bitmap.Config?) in BitmapConfigs.SUPPORTED
        } else {
            true
        }

        // Example: config HARDWARE with ALLOW_HARDWARE false makes validForHardware false, so
        // config becomes ARGB_8888 and that value is written into the extras below.
        val requested = ExtraValues.requestValue(request, key) as Bitmap.Config?
        val hardware = Bitmap.Config.HARDWARE
        val validForHardware = !(
            requested == hardware &&
                (
                    (ExtraValues.requestValue(request, key) as Bitmap.Config?) == hardware &&
                        !(ExtraValues.requestValue(request, ImageKeys.ALLOW_HARDWARE) as Boolean) ||
                        !(secondary as HardwarePolicy).allowsFor(size)
                    )
            )
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }

        // RGB_565 stays allowed only when the request allows it, there are no transformations and
        // the final config is not ALPHA_8.
        val rgb565 = allowRgb565 &&
            (ExtraValues.requestValue(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        // Request extras override the defaults' extras key by key; then only the two keys whose
        // final value differs from the request's are rewritten, and a null config removes its key.
        val merged = LinkedHashMap<Any?, Any?>(request.defaults.extras.map)
        merged.putAll(request.extras.map)
        val map = LinkedHashMap<Any?, Any?>(merged)
        if (config != (ExtraValues.requestValue(request, key) as Bitmap.Config?)) {
            if (config != null) {
                map[key] = config
            } else {
                map.remove(key)
            }
        }
        if (rgb565 != (ExtraValues.requestValue(request, key2) as Boolean)) {
            map[key2] = rgb565
        }

        // The disk cache key is left null in the resolved options.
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
            Extras(map.toMap()),
        )
    }

    /**
     * Accepts at most 2 MiB of input and then branches on the zip signature: archives are expanded
     * within limits and matched to a full backup or a configuration archive, and any other input
     * is read as UTF-8 JSON by importJson.
     */
    @Throws(IOException::class)
    fun importBytes(bs: ByteArray): ImportResult? {
        // Example: 2,097,153 bytes is one byte over 2 MiB, so it is reported through
        // Errors.failArgument and null is returned before any parsing.
        if (bs.size > 2097152) {
            Errors.failArgument("Import content is too large")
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
                    // Each entry must be a file with no slash or backslash in its name, and at
                    // most eight distinct names are kept; a ninth new name fails the count check
                    // before its bytes are read.
                    val entry = zipStream.nextEntry ?: break
                    require(!entry.isDirectory) { "Directories are not supported in config archives" }
                    require('/' !in entry.name && '\\' !in entry.name) { "Invalid archive entry" }
                    require(map.size < 8) { "Too many archive entries" }
                    // Budget left of the 4 MiB expanded total; e.g. after 3 MiB of earlier
                    // entries, one more entry may expand to at most 1 MiB.
                    val remaining = 4194304 - totalSize
                    require(remaining > 0) { "Expanded archive is too large" }

                    // The first buffer size is capped by the remaining budget, reads go in 8 KiB
                    // chunks, and the running entry size is checked after every chunk, so an
                    // oversized entry stops early.
                    val output = ByteArrayOutputStream(minOf(remaining, 8192))
                    val buffer = ByteArray(8192)
                    var entrySize = 0
                    while (true) {
                        val read = zipStream.read(buffer)
                        if (read < 0) break
                        entrySize += read
                        require(entrySize <= remaining) { "Expanded archive is too large" }
                        output.write(buffer, 0, read)
                    }

                    val data = output.toByteArray()
                    totalSize += data.size
                    // A repeated name overwrites the earlier entry's bytes, but both sizes still
                    // count toward the total.
                    require(totalSize <= 4194304) { "Expanded archive is too large" }
                    map[entry.name] = data
                    zipStream.closeEntry()
                }
            } catch (cause: Throwable) {
                zipStream.closeFinally(cause)
                throw cause
            }
            zipStream.close()

            // A full backup needs all four files; its manifest must have schema version 1, and
            // each file is decoded with its own serializer into a BackupImport. The configuration
            // manifest below is looked for only when this set is incomplete.
            if (map.containsKey("manifest.json") && map.containsKey("settings.json") && map.containsKey("app_configs.json") && map.containsKey("extension_configs.json")) {
                val data = map.getValue("manifest.json")
                val text = String(data, Charsets.UTF_8)
                val manifest = json.decodeFromString(BackupManifest.serializer(), text)
                if (manifest.schemaVersion == 1) {
                    fun decode(name: String) = String(map.getValue(name), Charsets.UTF_8)
                    return BackupImport(
                        manifest,
                        json.decodeFromString(AppSettingsSnapshot.serializer(), decode("settings.json")),
                        json.decodeFromString(ListSerializer(AppConfigEntity.serializer()), decode("app_configs.json")),
                        json.decodeFromString(ListSerializer(ExtensionConfigEntity.serializer()), decode("extension_configs.json")),
                    )
                }
                Errors.failArgument("Unsupported backup schema version")
                return null
            }

            // A configuration archive needs config_manifest.json with schema version 1 and a
            // configs.json whose list length equals the manifest's configCount; the list is then
            // validated.
            val manifestBytes = map["config_manifest.json"]
            if (manifestBytes != null) {
                val charset = Charsets.UTF_8
                val manifestText = String(manifestBytes, charset)
                val manifest = json.decodeFromString(ConfigExchangeManifest.serializer(), manifestText)
                if (manifest.schemaVersion == 1) {
                    val data = map["configs.json"]
                    if (data != null) {
                        val configsText = String(data, charset)
                        val configs = json.decodeFromString(ListSerializer(HookAppConfig.serializer()), configsText)
                        // Example: a manifest with configCount 3 and a configs.json holding 2
                        // entries is reported as a count mismatch.
                        if (configs.size == manifest.configCount) {
                            validateConfigs(configs)
                            return ConfigImport(ImportFormat.ExchangeZip, configs)
                        }
                        Errors.failArgument("Configuration archive count does not match")
                        return null
                    }
                    Errors.failState("Configuration archive data is missing")
                    return null
                }
                Errors.failArgument("Unsupported configuration archive version")
                return null
            }

            Errors.failState("Configuration archive manifest is missing")
            return null
        }

        return importJson(String(bs, Charsets.UTF_8))
    }

    /**
     * The 2 MiB limit counts UTF-8 bytes, not characters, so 1,100,000 characters that take two
     * bytes each already exceed it.
     */
    fun importJson(s: String): ConfigImport? {
        val json = primary as Json
        if (s.toByteArray(Charsets.UTF_8).size > 2097152) {
            Errors.failArgument("Import content is too large")
            return null
        } else {
            val element = json.parseToJsonElement(s)
            // A single object is treated as a one-element list and an array is taken element by
            // element; any other JSON value is reported through Errors.failState.
            val list: List<*> = when (element) {
                is JsonObject -> Collections.singletonList(element as JsonElement)
                is JsonArray -> element.toList()
                else -> {
                    Errors.failState("Configuration JSON must be an object or array")
                    return null
                }
            }
            // An empty list, or one with more than 500 entries, is reported before any decoding.
            if (list.isEmpty()) {
                Errors.failArgument("No configurations were found")
                return null
            } else if (list.size > 500) {
                Errors.failArgument("Too many configurations")
                return null
            } else {
                // the hook format needs every entry to carry a "configs" array and a non-blank package name
                var hook = true
                for (element2 in list) {
                    val jsonObject = element2 as? JsonObject
                    if (jsonObject != null && jsonObject["configs"] is JsonArray) {
                        val packageName = jsonObject["packageName"]
                        if (packageName != null && !packageName.jsonPrimitive.content.isBlank()) {
                            continue
                        }
                    }
                    hook = false
                    break
                }

                // Hook-format entries are decoded one by one; any other shape goes to the legacy
                // parser with the original text, not with the parsed elements.
                val list2: List<*> = if (hook) {
                    val decoded = ArrayList<HookAppConfig>(list.collectionSizeOrDefault(10))
                    for (item in list) {
                        decoded.add(json.decodeFromJsonElement(HookAppConfig.serializer(), item as JsonElement))
                    }
                    decoded
                } else {
                    (secondary as LegacyConfigParser).parse(s)
                }
                // Both paths pass through the same validateConfigs checks before the result is
                // built, and the format value records which path decoded them.
                validateConfigs(list2)
                return ConfigImport(if (hook) ImportFormat.RalvoDexJson else ImportFormat.SimpleHookJson, list2 as List<HookAppConfig>)
            }
        }
    }

    /**
     * Integral kinds arrive as a long and are narrowed here; the unsigned flag only chooses the
     * value class. Example: BYTE with 200 narrows to the byte -56 and becomes UByteValue(-56),
     * read as 200 unsigned, or ByteValue(-56) when signed.
     */
    fun resolveValue(expectedType: KotlinType, value: ValueProto, nameResolver: NameResolver): ConstantValue<*> {
        val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ValueType.BYTE -> {
                val b = value.intValue.toInt().toByte()
                if (isUnsigned) UByteValue(b) else ByteValue(b)
            }

            ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())

            ValueType.SHORT -> {
                val s = value.intValue.toInt().toShort()
                if (isUnsigned) UShortValue(s) else ShortValue(s)
            }

            ValueType.INT -> {
                val i = value.intValue.toInt()
                if (isUnsigned) UIntValue(i) else IntValue(i)
            }

            ValueType.LONG -> {
                val m = value.intValue
                if (isUnsigned) ULongValue(m) else LongValue(m)
            }

            ValueType.FLOAT -> FloatValue(value.floatValue)

            ValueType.DOUBLE -> DoubleValue(value.doubleValue)

            // Any nonzero stored number is true, e.g. 2 gives true.
            ValueType.BOOLEAN -> BooleanValue(value.intValue != 0L)

            // Strings, class ids and enum names are indices into the name resolver's tables.
            ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))

            // The array dimension count is kept, so a class literal of an array type keeps its
            // nesting depth.
            ValueType.CLASS -> ClassValue(
                NameResolverUtilKt.getClassId(nameResolver, value.classId),
                value.arrayDimensionCount,
            )

            ValueType.ENUM -> EnumValue(
                NameResolverUtilKt.getClassId(nameResolver, value.classId),
                NameResolverUtilKt.getName(nameResolver, value.enumValueId),
            )

            // A nested annotation goes back through deserializeAnnotation on this holder, so the
            // recursion follows the proto's nesting.
            ValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))

            ValueType.ARRAY -> {
                val elements = value.arrayElementList
                val resolved = ArrayList<ConstantValue<*>>(elements.collectionSizeOrDefault(10))
                for (element in elements) {
                    // Each element is resolved against Any, not the element type; only the whole
                    // array carries expectedType, and doesValueConform checks the elements
                    // afterwards.
                    resolved.add(resolveValue((primary as ModuleDescriptor).builtIns.anyType, element as ValueProto, nameResolver))
                }
                TypedArrayValue(resolved, expectedType)
            }

            else -> throw IllegalStateException(
                "Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")",
            )
        }
    }

    /**
     * Extensions are asked one at a time in list order through the flow; once one gives a non-null
     * result, the rest are not called.
     */
    suspend fun serialize(contentType: MediaType, charset: Charset, typeInfo: ValueTypeInfo, value: Any?): Any? {
        val json = primary as Json
        val extensions = secondary as ArrayList<*>
        // first non-null result of the registered extensions wins
        val fromExtensions = (extensions as List<SerializationExtension>).asFlow()
            .map { it.serialize(contentType, charset, typeInfo, value) }.firstOrNull { it != null }
        if (fromExtensions != null) {
            return fromExtensions
        }
        // When the type info yields no serializer, one is guessed from the runtime value instead.
        val serializer: KSerializer<*> = try {
            json.serializersModule.serializerForTypeInfo(typeInfo)
        } catch (cause: SerializationException) {
            guessSerializer(value, json.serializersModule)
        }
        val text = json.encodeToString(serializer as SerializationStrategy<Any?>, value)
        // Only a text top-level type gets the charset attached, in any letter case; e.g.
        // text/plain gains the call's charset parameter, while application/json is returned
        // unchanged.
        val resolvedType = if (contentType.contentType.lowercase(Locale.ROOT) == "text") {
            contentType.withCharset(charset)
        } else {
            contentType
        }
        return TextBody(text, resolvedType, null)
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Any?): Any? = null

    /**
     * Runs under the same monitor as block, so the decrement and the check see one consistent
     * count; a count below zero throws.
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
     * Returns the builder handleEmoji created or was given, or null when neither happened.
     */
    override fun getResult(): Any? = primary as SpannableBuilder?

    fun normalizeOptions(options: ImageOptions): ImageOptions {
        // Returns the same options unless the config is HARDWARE and the hardware policy disallows
        // it; then a copy is made with ARGB_8888 in the extras and every other field kept, the
        // disk cache key included.
        var extras = options.extras
        val key = ImageKeys.BITMAP_CONFIG
        val changed: Boolean
        if ((ExtraValues.optionsValue(options, key) as Bitmap.Config?) == Bitmap.Config.HARDWARE && !(secondary as HardwarePolicy).isAllowed()) {
            val map = LinkedHashMap<Any?, Any?>(extras.map)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[key] = config
            } else {
                map.remove(key)
            }
            extras = Extras(map.toMap())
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
     * Constructors and functions use their own lists and extensions; for properties,
     * CallableKinds.index values 1, 2 and 3 pick property, getter or setter annotations, and any
     * other value is reported and gives null.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageProto, callableKind: Int): List<*>? {
        val protocol = primary as ExtensionProtocol
        val nameResolver = container.nameResolver
        if (proto is ConstructorProto) {
            return deserializeAnnotations(proto.annotationList, proto.getExtension(protocol.constructorAnnotation) as List<*>?, nameResolver)
        } else if (proto is FunctionProto) {
            return deserializeAnnotations(proto.annotationList, proto.getExtension(protocol.functionAnnotation) as List<*>?, nameResolver)
        } else if (proto !is PropertyProto) {
            Errors.failState("Unknown message: " + proto)
            return null
        } else {
            return when (CallableKinds.index(callableKind)) {
                1 -> deserializeAnnotations(proto.annotationList, proto.getExtension(protocol.propertyAnnotation) as List<*>?, nameResolver)
                2 -> deserializeAnnotations(proto.getterAnnotationList, proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?, nameResolver)
                3 -> deserializeAnnotations(proto.setterAnnotationList, proto.getExtension(protocol.propertySetterAnnotation) as List<*>?, nameResolver)
                else -> {
                    Errors.failState("Unsupported callable kind with property proto")
                    null
                }
            }
        }
    }

    /**
     * Opens through the driver in primary, while the configurer in secondary tracks first-time
     * setup. Names other than ":memory:" are resolved under the context's database folder, and
     * ":memory:" is passed through unchanged.
     */
    override fun open(fileName: String): SqlConnection {
        val configurer = secondary as OpenConfigurer
        var name = fileName
        if (name != ":memory:") {
            name = (configurer.configuration as DatabaseConfig).context.getDatabasePath(name).absolutePath
        }

        // A lock file is requested only for an on-disk database that is neither configured nor
        // being configured; the thread lock is taken on every open.
        val databaseLock = DatabaseLock(
            name,
            !configurer.isConfigured && !configurer.isConfiguring && name != ":memory:",
        )
        val threadLock = databaseLock.threadLock
        threadLock.lock()
        val fileLock = databaseLock.fileLock
        try {
            try {
                // Failing to take the file lock is reported as an open error naming the resolved
                // path.
                fileLock?.lock()
            } catch (cause: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name + "'. Was a proper path / name used in Room's database builder?",
                    cause,
                )
            }
            val connection = try {
                // A nested open while configure is still running is refused, so setup never runs
                // twice at once.
                if (configurer.isConfiguring) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the " +
                            "database instance during initialization? Maybe in one of the callbacks?",
                    )
                }
                val opened = (primary as SqlDriver).open(name)
                // Only an open before setup is done runs configure, with isConfiguring set for its
                // duration and reset even when it throws; later opens apply the defaults, set
                // synchronous to NORMAL when journalMode is 3 and FULL otherwise, and call
                // onOpened.
                if (!configurer.isConfigured) {
                    try {
                        configurer.isConfiguring = true
                        configurer.configure(opened)
                    } finally {
                        configurer.isConfiguring = false
                    }
                } else {
                    OpenConfigurer.applyDefaults(opened)
                    if ((configurer.configuration as DatabaseConfig).journalMode == 3) {
                        opened.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        opened.execSQL("PRAGMA synchronous = FULL")
                    }
                    (configurer.callbacks as OpenCallbacks).onOpened(opened)
                }
                opened
            } catch (cause: Throwable) {
                // On failure the lock file's channel is closed, which releases its lock, and
                // cleared before the error is rethrown.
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
            // On success the file lock is released at once as well, so it guards only opening and
            // setup; the finally below releases the thread lock on every path.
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
     * Writes pending extension entries in the order the iterator yields them and stops at the
     * first entry whose field number is at or above limit, leaving it in secondary for a later
     * call. Example: entries 100, 105 and 200 with limit 150 write 100 and 105; a later call with
     * limit 300 writes 200 and leaves secondary null.
     */
    fun writeExtensionsUntil(limit: Int, output: BufferWriter) {
        val iterator = primary as Iterator<*>

        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionField).number >= limit) {
                return
            }
            val fieldDescriptor = (secondary as Map.Entry<*, *>).key as ExtensionField
            val value: Any? = (secondary as Map.Entry<*, *>).value

            val wireType = fieldDescriptor.fieldType
            val fieldNumber: Int = fieldDescriptor.number

            // A repeated field writes one tag per element.
            if (fieldDescriptor.isRepeated) {
                for (element in value as List<*>) {
                    // A group is framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) around the message body, with no length prefix.
                    if (wireType == FieldType.GROUP) {
                        val group = element as MessageProto
                        output.writeTag(fieldNumber, 3)
                        group.writeTo(output)
                        output.writeTag(fieldNumber, 4)
                        continue
                    }
                    output.writeTag(fieldNumber, wireType.wireType)
                    ProtoFieldWriter.writeElement(output, wireType, element)
                }
            } else if (wireType == FieldType.GROUP) {
                val group = value as MessageProto
                output.writeTag(fieldNumber, 3)
                group.writeTo(output)
                output.writeTag(fieldNumber, 4)
            } else {
                output.writeTag(fieldNumber, wireType.wireType)
                ProtoFieldWriter.writeElement(output, wireType, value)
            }

            // Advances the cursor; after the last entry secondary becomes null, so each later call
            // returns at once.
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
     * Backing and delegate fields have no extension fallback, so an empty proto list gives no
     * annotations.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> =
        deserializeAnnotations(proto.backingFieldAnnotationList, null, container.nameResolver)

    /**
     * Functions and properties both read extensionReceiverAnnotationList; for a property the kind
     * only has to map to index 1, 2 or 3, and otherwise the exception names the raw callable kind.
     */
    override fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: MessageProto, callableKind: Int): List<*>? {
        val nameResolver = container.nameResolver
        if (proto is FunctionProto) {
            return deserializeAnnotations(proto.extensionReceiverAnnotationList, null, nameResolver)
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
                    "Unsupported callable kind with property proto for receiver annotations: ".plus(kindName),
                )
            }
            return deserializeAnnotations(proto.extensionReceiverAnnotationList, null, nameResolver)
        } else {
            Errors.failState("Unknown message: " + proto)
            return null
        }
    }

    /**
     * Converts the decoded image with the request's context; when there is no drawable and
     * USE_CURRENT_DRAWABLE is set, the target's current drawable is kept, and the target receives
     * a LoadedState in every case, possibly with a null drawable.
     */
    override fun onImage(image: DecodedImage?) {
        val request: LoadRequest = primary as LoadRequest
        val target: ImageTarget = secondary as ImageTarget
        var drawable: DrawableImage? = if (image != null) {
            Conversions.toDrawable(image, request.context)
        } else {
            null
        }
        if (drawable == null && ExtraValues.requestValue(request, ImageKeys.USE_CURRENT_DRAWABLE) as Boolean) {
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
     * Example: a member extension val has a dispatch and an extension receiver, count 2, and gives
     * PropertyRef2; as a var it gives MutablePropertyRef2. Any context receiver sets the count to
     * -1, whatever other receivers exist.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        val container = secondary as DeclarationContainer

        // -1 marks context receivers, otherwise the number of dispatch and extension receivers
        val receiverCount = if (!descriptor.contextReceiverParameters.isEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0) + (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        }

        if (descriptor.isVar) {
            if (receiverCount == -1) {
                return MutableContextPropertyRef(container, descriptor, CallableReference.NO_RECEIVER)
            } else if (receiverCount == 0) {
                return MutablePropertyRef0(container, descriptor, CallableReference.NO_RECEIVER)
            } else if (receiverCount == 1) {
                return MutablePropertyRef1(container, descriptor, CallableReference.NO_RECEIVER)
            } else if (receiverCount == 2) {
                return MutablePropertyRef2(container, descriptor, CallableReference.NO_RECEIVER)
            }
        } else {
            if (receiverCount == -1) {
                return ContextPropertyRef(container, descriptor, CallableReference.NO_RECEIVER)
            } else if (receiverCount == 0) {
                return PropertyRef0(
                    container,
                    descriptor,
                    CallableReference.NO_RECEIVER,
                )
            } else if (receiverCount == 1) {
                return PropertyRef1(container, descriptor, CallableReference.NO_RECEIVER)
            } else if (receiverCount == 2) {
                return PropertyRef2(container, descriptor, CallableReference.NO_RECEIVER)
            }
        }
        Errors.failState("Unsupported property: " + descriptor)
        return null
    }

    /**
     * Looks up the Kotlin class file for the id using the resolver's metadata version and returns
     * null when none is found; otherwise the resolver reads its class data.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val finder = primary as KotlinClassFinder
        val resolver = secondary as ClassDataResolver
        val result = KotlinClassFinderKt.findKotlinClass(finder, classId, resolver.components.configuration.metadataVersion) ?: return null
        // compared for an assertion only
        result.classId == classId
        return resolver.`readClassData$org_jetbrains_kotlin_descriptors_jvm`(result)
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Built from the container in primary, with no bound receiver.
     */
    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any? {
        return KFunctionRef(
            primary as DeclarationContainer,
            descriptor,
        )
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> =
        deserializeAnnotations(proto.delegateFieldAnnotationList, null, container.nameResolver)

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<*> =
        deserializeAnnotations(proto.annotationList, proto.getExtension((primary as ExtensionProtocol).typeAnnotation) as List<*>?, nameResolver)

    /**
     * Returns true in every case, so callers keep scanning the sequence after each emoji.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // An emoji that prefers the system rendering gets no span, but processing still continues.
        if (metadata.isPreferredSystemRender) {
            return true
        } else {
            // The builder is created on the first emoji that needs a span: a Spannable input is
            // used directly and anything else is copied into a SpannableString. Later spans go
            // onto the same builder, so results pile up across calls.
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
     * Never returns a value: it always throws, with the message from primary followed by the input
     * from secondary, shortened by TextTruncation.truncate with limit 64 and set in quotes.
     */
    override fun toInstant(): TimeInstant = throw InstantParseException(
        StringBuilder(primary as String)
            .append(" when parsing an Instant from \"")
            .append(TextTruncation.truncate(64, secondary as String))
            .append('"')
            .toString(),
    )

    /**
     * Kind 12 prints the map in primary; every other kind uses the default object text.
     */
    override fun toString(): String = when (kind) {
        12 -> (primary as Map<*, *>).toString()
        else -> super.toString()
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*> {
        val classProto = container.classProto
        return deserializeAnnotations(
            classProto.annotationList,
            classProto.getExtension((primary as ExtensionProtocol).classAnnotation) as List<*>?,
            container.nameResolver,
        )
    }

    /**
     * Delegates to the driver in primary, so pooling is decided there.
     */
    override val hasConnectionPool: Boolean
        get() = (primary as SqlDriver).hasConnectionPool

    /**
     * Returns null when the property has no compile-time value extension; otherwise the nested
     * holder resolves the value against the expected type.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        val value = ProtoBufUtilKt.getExtensionOrNull(proto, (primary as ExtensionProtocol).compileTimeValue) ?: return null

        return (secondary as ConfigHolder3).resolveValue(
            expectedType,
            value,
            container.nameResolver,
        )
    }

    /**
     * A null parameter proto gives an empty list instead of null.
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
        return list ?: emptyList<Any?>()
    }

    override fun visitVariable(descriptor: VariableDescriptor, data: Any?): Any? = null

    override fun visitSetter(descriptor: PropertySetterDescriptor, data: Any?): Any? = visitFunction(descriptor, data)

    companion object {
        @JvmField
        val DEFAULT_TOKEN = Holder3Token(0)

        // One shared kind 2 holder with both slots null; every caller gets the same instance.
        @JvmField
        val EMPTY = ConfigHolder3(null, 2, null)

        // Gives a message for interfaces and abstract classes and null for any other class;
        // interfaces are tested first because reflection marks them abstract as well.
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
            // Example: mask 1 takes primary from holder and keeps the given second; mask 3 takes
            // both slots from holder, and mask 0 takes neither.
            val newFirst = if ((mask and 1) != 0) holder.primary as PairFirst? else first
            val newSecond = if ((mask and 2) != 0) holder.secondary as PairSecond? else second
            return ConfigHolder3(
                newFirst,
                2,
                newSecond,
            )
        }

        @JvmStatic
        fun writeLine(
            console: ConsoleWriter,
            session: InputSession,
            buffer: LineBuffer,
            pending: PendingOutput,
            echo: EchoOutput,
        ): Boolean {
            // The cursor moves to the end of the line that holds the selection's right edge before
            // the separator is committed, so the new line break goes after the whole line instead
            // of splitting it at the cursor.
            val line = session.right().line
            console.setSelection(line, buffer.getColumnCount(line))
            console.commitText(console.lineSeparator.content)
            console.ensureSelectionVisible()
            // The key binding event's result is taken first; the key event's only when that
            // gives false.
            return echo.result(true) || pending.result(true)
        }

        // Checks the list size first, then each config in order: application name present, package
        // name present, package name at most 255 characters, at most 10000 rules. The first
        // failure is reported and checking stops, so later configs are not examined.
        @JvmStatic
        fun validateConfigs(list: List<*>) {
            if (!list.isEmpty()) {
                if (list.size <= 500) {
                    for (config in list as List<HookAppConfig>) {
                        if (!config.appName.isBlank()) {
                            if (!config.packageName.isBlank()) {
                                if (config.packageName.length <= 255) {
                                    if (config.configs.size <= 10000) {
                                        continue
                                    }
                                    Errors.failArgument("A configuration contains too many rules")
                                    return
                                }
                                Errors.failArgument("Package name is too long")
                                return
                            }
                            Errors.failArgument("Package name is missing")
                            return
                        }
                        Errors.failArgument("Application name is missing")
                        break
                    }
                    return
                }
                Errors.failArgument("Too many configurations")
                return
            }
            Errors.failArgument("No configurations were found")
        }
    }
}
