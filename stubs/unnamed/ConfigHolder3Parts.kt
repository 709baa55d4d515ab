// Stand-ins for library internals whose pieces R8 merged into ConfigHolder3 and which no file and no
// reachable served class holds: kotlin-reflect's older annotation-loader and callable-visitor
// interfaces and its callable references (2.4's are DescriptorKProperty*, with other shapes), the
// protobuf extension writer's private pieces, gson's constructor factories (no registry serves gson
// here), coil's request options and hardware-bitmap policy (coil is not served), Room's private
// driver-wrapper state and file lock, emoji2's span callback (gone in the served 1.7), Compose's
// private edit-command log text, the Instant parse failure of the stdlib (package-private), and two
// holders that no library shape matched (kinds 16 and the default kind). Only the members
// ConfigHolder3 uses; none throws, none does more than hold, hand back or pass on what it is given.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.sqlite.SQLiteConnection
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType

// ---- kotlin-reflect: the annotation loader (kinds 5 and 6) and the callable visitor (kind 14) ----

/** The tree's form of kotlin-reflect's AnnotationLoader; callable kinds count FUNCTION as 1. */
interface AnnotationLoader {
    fun loadClassAnnotations(container: ProtoContainer.Class): List<*>
    fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, callableKind: Int): List<*>?
    fun loadBackingFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<*>
    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<*>
    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<*>
    fun loadValueParameterAnnotations(container: ProtoContainer, proto: MessageLite, callableKind: Int, index: Int, parameter: ProtoBuf.ValueParameter): List<*>
    fun loadValueParameterAnnotationsOrEmpty(container: ProtoContainer, proto: MessageLite, callableKind: Int, index: Int, parameter: ProtoBuf.ValueParameter?): List<*>
    fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: MessageLite, callableKind: Int): List<*>?
    fun loadTypeAnnotations(proto: ProtoBuf.Type, nameResolver: NameResolver): List<*>
    fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<*>
}

/** The tree's form of kotlin-reflect's AnnotationAndConstantLoader constant half. */
interface ConstantLoader {
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?
    fun loadPropertyConstant(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?
}

/** The R8 mapping of a callable kind (FUNCTION 1 ... PROPERTY_SETTER 4) to the property cases 1-3. */
object CallableKinds {
    @JvmStatic fun index(callableKind: Int): Int = if (callableKind in 2..4) callableKind - 1 else 0
}

/** The tree's form of kotlin-reflect's DeclarationDescriptorVisitor. */
interface DescriptorVisitor {
    fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Any?): Any?
    fun visitPackageView(descriptor: PackageViewDescriptor, data: Any?): Any?
    fun visitVariable(descriptor: VariableDescriptor, data: Any?): Any?
    fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any?
    fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any?
    fun visitClass(descriptor: ClassDescriptor, data: Any?): Any?
    fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any?
    fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any?
    fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any?
    fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Any?): Any?
    fun visitGetter(descriptor: PropertyGetterDescriptor, data: Any?): Any?
    fun visitSetter(descriptor: PropertySetterDescriptor, data: Any?): Any?
    fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Any?): Any?
}

/** kotlin-reflect's declaration container (a class or package) whose callables are made. */
open class DeclarationContainer

/** A property reference made from a descriptor; [boundReceiver] is NO_RECEIVER when unbound. */
open class DescriptorPropertyRef(
    @JvmField val container: DeclarationContainer,
    @JvmField val descriptor: PropertyDescriptor,
    @JvmField val boundReceiver: Any?,
)

class PropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class PropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class PropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class ContextPropertyRef(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class MutablePropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class MutablePropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class MutablePropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)
class MutableContextPropertyRef(container: DeclarationContainer, descriptor: PropertyDescriptor, receiver: Any?) : DescriptorPropertyRef(container, descriptor, receiver)

/** A function reference made from a descriptor. */
class KFunctionRef(@JvmField val container: DeclarationContainer, @JvmField val descriptor: FunctionDescriptor)

// ---- protobuf: an extendable message's extensions and their writing (kind 23) ----

/** An extendable message; its extensions field is private in the served protobuf. */
open class ExtendableMessage(@JvmField val extensions: ExtensionFields)

/** The extensions set, by descriptor, in field-number order. */
class ExtensionFields(@JvmField val fields: Map<ExtensionField, Any?>)

/** An extension's descriptor (package-private in the served protobuf). */
class ExtensionField(@JvmField val number: Int, @JvmField val fieldType: WireFormat.FieldType, @JvmField val isRepeated: Boolean)

/** Writes one element after its tag, as protobuf's private FieldSet.writeElementNoTag does. */
object ProtoFieldWriter {
    @JvmStatic
    fun writeElement(output: CodedOutputStream, type: WireFormat.FieldType, value: Any?) {
        when (type) {
            WireFormat.FieldType.DOUBLE -> output.writeDoubleNoTag(value as Double)
            WireFormat.FieldType.FLOAT -> output.writeFloatNoTag(value as Float)
            WireFormat.FieldType.INT64 -> output.writeInt64NoTag(value as Long)
            WireFormat.FieldType.UINT64 -> output.writeUInt64NoTag(value as Long)
            WireFormat.FieldType.INT32 -> output.writeInt32NoTag(value as Int)
            WireFormat.FieldType.FIXED64 -> output.writeFixed64NoTag(value as Long)
            WireFormat.FieldType.FIXED32 -> output.writeFixed32NoTag(value as Int)
            WireFormat.FieldType.BOOL -> output.writeBoolNoTag(value as Boolean)
            WireFormat.FieldType.STRING -> output.writeStringNoTag(value as String)
            WireFormat.FieldType.GROUP -> output.writeGroupNoTag(value as MessageLite)
            WireFormat.FieldType.MESSAGE -> output.writeMessageNoTag(value as MessageLite)
            WireFormat.FieldType.BYTES -> output.writeByteArrayNoTag(value as ByteArray)
            WireFormat.FieldType.UINT32 -> output.writeUInt32NoTag(value as Int)
            WireFormat.FieldType.ENUM -> output.writeEnumNoTag(value as Int)
            WireFormat.FieldType.SFIXED32 -> output.writeSFixed32NoTag(value as Int)
            WireFormat.FieldType.SFIXED64 -> output.writeSFixed64NoTag(value as Long)
            WireFormat.FieldType.SINT32 -> output.writeSInt32NoTag(value as Int)
            WireFormat.FieldType.SINT64 -> output.writeSInt64NoTag(value as Long)
            else -> Unit
        }
    }
}

// ---- gson: object constructors (constructorFor) ----

/** gson's TypeToken: the declared type and its raw class. */
class TypeKey(@JvmField val type: Type, @JvmField val rawType: Class<*>)

/** gson's ObjectConstructor. */
fun interface ObjectFactory {
    fun createInstance(): Any?
}

/** An empty EnumSet (kind 0) or EnumMap (kind 1) of the type's first argument. */
class EnumSetMapFactory(@JvmField val type: Type, @JvmField val kind: Int) : ObjectFactory {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(): Any? {
        val argument = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*> ?: return null
        return if (kind == 0) EnumSet.noneOf(argument as Class<Nothing>) else EnumMap<Nothing, Any?>(argument as Class<Nothing>)
    }
}

/** Holds why a type cannot be made; makes nothing. */
class FailingFactory(@JvmField val message: String, @JvmField val kind: Int) : ObjectFactory {
    override fun createInstance(): Any? = null
}

/** Kind 2 calls the no-argument constructor; kind 3 (gson's unsafe allocation) makes nothing here. */
class ReflectiveFactory(@JvmField val kind: Int, @JvmField val target: Any) : ObjectFactory {
    override fun createInstance(): Any? =
        if (kind == 2) runCatching { (target as Constructor<*>).newInstance() }.getOrNull() else null
}

/** gson's default implementations of collection and map types, by kind. */
class DefaultCollectionFactory(@JvmField val kind: Int) : ObjectFactory {
    override fun createInstance(): Any? = when (kind) {
        16 -> ArrayList<Any?>()
        17 -> ConcurrentHashMap<Any?, Any?>()
        18 -> ConcurrentSkipListMap<Any?, Any?>()
        19 -> LinkedHashSet<Any?>()
        20 -> TreeSet<Any?>()
        21 -> ArrayDeque<Any?>()
        22 -> StringKeyedMap()
        23 -> LinkedHashMap<Any?, Any?>()
        24 -> TreeMap<Any?, Any?>()
        else -> null
    }
}

/** gson's LinkedTreeMap: a String-keyed map in insertion order. */
class StringKeyedMap : AbstractMutableMap<String, Any?>() {
    private val map = LinkedHashMap<String, Any?>()
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>> get() = map.entries
    override fun put(key: String, value: Any?): Any? = map.put(key, value)
}

/** gson's reflection access filters; none are registered here. */
object ReflectionFilters {
    @JvmStatic fun check(filters: List<*>) {}
}

object ReflectionMessages {
    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }

    @JvmStatic fun troubleshootingHint(exception: Exception): String = ""
}

object GsonTypes {
    @JvmStatic
    fun rawTypeOf(type: Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }
}

// ---- Compose: the log text of an edit command batch (applyCommands) ----

/** Marks the command that failed with " > ", the others with three spaces. */
class CommandDescriber(private val failed: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (failed === command) " > " else "   ") + command
}

// ---- coil: request options and the hardware-bitmap policy (kinds 1 and 4, resolveOptions) ----

/** coil's Extras.Key with its default. */
class ExtraKey(@JvmField val default: Any?)

/** coil's Extras: values by key. */
class Extras(@JvmField val map: Map<Any?, Any?>)

/** The defaults a request falls back to. */
class RequestDefaults(@JvmField val extras: Extras)

object ImageKeys {
    @JvmField val BITMAP_CONFIG = ExtraKey(Bitmap.Config.ARGB_8888)
    @JvmField val ALLOW_RGB565 = ExtraKey(false)
    @JvmField val ALLOW_HARDWARE = ExtraKey(true)
    @JvmField val USE_CURRENT_DRAWABLE = ExtraKey(true)
}

object TransformKeys {
    @JvmField val TRANSFORMATIONS = ExtraKey(emptyList<Any>())
}

/** A key's value: the request's, else its defaults', else the key's default. */
object ExtraValues {
    @JvmStatic
    fun requestValue(request: LoadRequest, key: ExtraKey): Any? =
        request.extras.map[key] ?: request.defaults.extras.map[key] ?: key.default

    @JvmStatic
    fun optionsValue(options: ImageOptions, key: ExtraKey): Any? = options.extras.map[key] ?: key.default
}

/** Configs that transformations can draw on. */
object BitmapConfigs {
    @JvmField val SUPPORTED: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else arrayOf(Bitmap.Config.ARGB_8888)
}

/** coil's Options. */
class ImageOptions(
    @JvmField val context: Context,
    @JvmField val size: ImageSizeSpec,
    @JvmField val scale: Any?,
    @JvmField val precision: Any?,
    @JvmField val diskCacheKey: String?,
    @JvmField val fileSystem: Any?,
    @JvmField val memoryCachePolicy: Any?,
    @JvmField val diskCachePolicy: Any?,
    @JvmField val networkCachePolicy: Any?,
    @JvmField val extras: Extras,
)

/** coil's HardwareBitmapService. */
interface HardwarePolicy {
    fun allowsFor(size: ImageSizeSpec): Boolean
    fun isAllowed(): Boolean
}

/** Hardware bitmaps always or never allowed. */
class SizeStrategy(@JvmField val allowHardware: Boolean) : HardwarePolicy {
    override fun allowsFor(size: ImageSizeSpec): Boolean = allowHardware
    override fun isAllowed(): Boolean = allowHardware
}

/** SDK 26/27's policy: allowed while file descriptors remain, as LruCache2's DiskCacheGate holds it. */
class LegacySizeStrategy(@JvmField val kind: Int) : HardwarePolicy {
    override fun allowsFor(size: ImageSizeSpec): Boolean = DiskCacheGate.hasSpace
    override fun isAllowed(): Boolean = DiskCacheGate.hasSpace
}

/** Set where hardware bitmaps are known to be unsafe; not set here. */
object RuntimeFlags {
    @JvmField var enabled = false
}

/** The image loader a request service belongs to. */
class ImageLoaderRef

class DrawableImage(@JvmField val drawable: Drawable)

class DecodedImage(@JvmField val drawable: Drawable?)

object Conversions {
    @JvmStatic fun toDrawable(image: DecodedImage, context: Context): DrawableImage? = image.drawable?.let(::DrawableImage)
}

class LoadedState(@JvmField val drawable: DrawableImage?)

interface ImageTarget {
    fun currentDrawable(): DrawableImage?
    fun onStateChanged(state: LoadedState)
}

interface ImageLoadListener {
    fun onImage(image: DecodedImage?)
}

// ---- Room: the driver wrapper's configuration state and lock (open) ----

class DatabaseConfig(@JvmField val context: Context, @JvmField val journalMode: Int)

interface OpenCallbacks {
    fun onOpened(connection: SQLiteConnection)
}

/** The connection manager's state that the driver wrapper reads and sets. */
open class OpenConfigurer(@JvmField val configuration: Any, @JvmField val callbacks: Any) {
    @JvmField var isConfigured = false
    @JvmField var isConfiguring = false

    open fun configure(connection: SQLiteConnection) {
        isConfigured = true
    }

    companion object {
        @JvmStatic fun applyDefaults(connection: SQLiteConnection) {}
    }
}

/** One thread lock per database name, and the cross-process file lock (a kind 20 holder) if asked. */
class DatabaseLock(name: String, useFileLock: Boolean) {
    @JvmField val threadLock: ReentrantLock = THREAD_LOCKS.getOrPut(name) { ReentrantLock() }
    @JvmField val fileLock: ConfigHolder3? = if (useFileLock) ConfigHolder3(name) else null

    private companion object {
        val THREAD_LOCKS = ConcurrentHashMap<String, ReentrantLock>()
    }
}

// ---- emoji2: the span-adding callback (handleEmoji) ----

interface EmojiSpanCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: TypefaceEmojiRasterizer): Boolean
    fun getResult(): Any?
}

/** emoji2's package-private spannable wrapper: spans go to the wrapped text. */
class SpannableBuilder(@JvmField val spannable: Spannable) {
    fun setSpan(what: Any, start: Int, end: Int, flags: Int) = spannable.setSpan(what, start, end, flags)
}

// ---- kotlin.time: the Instant parse failure (package-private in the stdlib) ----

interface InstantParseResult {
    fun toInstant(): kotlin.time.Instant
}

class InstantParseException(message: String) : IllegalArgumentException(message)

object TextTruncation {
    @JvmStatic
    fun truncate(maxLength: Int, text: String): String =
        if (text.length <= maxLength) text else text.substring(0, maxLength) + "..."
}

// ---- holders no library shape matched ----

/** Kind 16's two counters. */
class Tally(@JvmField var count: Int)

/** The default kind's registry and its context. */
class Holder3Registry

class Holder3Context {
    companion object {
        @JvmField val DEFAULT = Holder3Context()
    }
}

/** Kind 25's owner and its tracked value. */
class TrackedValueOwner

class TrackedValue

/** Kind 2's pair parts. */
class PairFirst

class PairSecond

class Holder3Token(@JvmField val id: Int)
