// Stand-ins for library internals whose pieces R8 merged into LruCache2 and which no file and no
// reachable served class holds: kotlin-reflect's Java signature enhancement (the SignatureParts
// context, the descriptors and types it walks, the annotation qualifier resolver's per-annotation
// steps and JavaTypeEnhancement's per-type step, all private or package-private in the served
// kotlin-reflect; its qualifier values, JavaTypeQualifiers, WithMigrationStatus and the predefined
// JDK enhancements, are the served ones), Compose's pointer hit-test source over LayoutNode (its
// members carry mangled names), and coil's hardware-bitmap size check and file-descriptor gate (no
// registry serves coil here). Only the members LruCache2 uses; none does more than hold or hand
// back what it is given, or ask the object it is handed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // JavaTypeQualifiers.NONE

package unnamed

import android.util.Log
import androidx.compose.ui.Modifier
import java.io.File
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.WithMigrationStatus
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

// ---- Compose hit testing (NodeCoordinator.HitTestSource over a LayoutNode) ----

/** A layout node: its outer coordinates and the semantics effect its children see. */
class FrameState(@JvmField val frameNode: FrameLayoutNode, val effect: SemanticsEffect?)

/** Collapsed semantics; clearing semantics hide the children from hit testing. */
class SemanticsEffect(@JvmField val clearing: Boolean)

class FrameLayoutNode(@JvmField val coordinates: HitTestCoordinates)

class CoordinatorInfo

/** The hits found so far. */
class HitResults

abstract class HitTestCoordinates {
    abstract fun toLocalOffset(position: Long): Long

    abstract fun hitTest(source: Any?, position: Long, result: HitResults, type: Int, includeTouchInDepth: Boolean)

    companion object {
        @JvmField val INFO = CoordinatorInfo()
        @JvmField val POINTER_INPUT_SOURCE = Any()
    }
}

/** Reads a node's boolean state; a node without one gives the fallback. */
object NodeStates {
    @JvmStatic fun stateOf(node: Modifier.Node): Any? = node
}

object StateLookup {
    @JvmStatic fun find(state: Any?, fallback: Boolean): Any? = state as? Boolean ?: fallback
}

// ---- coil: hardware bitmaps allowed above 100 px and while file descriptors remain ----

open class BitmapDimension

class PixelDimension(@JvmField val value: Int) : BitmapDimension()

class BitmapSize(@JvmField val width: BitmapDimension, @JvmField val height: BitmapDimension)

/** coil's file-descriptor counter: the process's open descriptors, counted now and then. */
object DiskCacheGate {
    @JvmField val lock = Any()
    @JvmField var checkCount = 30
    @JvmField var lastCheckTime = 0L
    @JvmField val cacheDir = File("/proc/self/fd")
    @JvmField var hasSpace = true
}

// ---- kotlin-reflect: Java signature enhancement ----

interface AnnotationOwner {
    fun getAnnotations(): Iterable<*>
}

interface AnnotationSet : Iterable<Any?>

class AnnotationList(mode: Int, private val items: List<*>) : AnnotationSet {
    override fun iterator(): Iterator<Any?> = items.iterator()

    companion object {
        @JvmField val EMPTY = AnnotationList(0, emptyList<Any?>())
    }
}

interface AnnotatedBase {
    fun getAnnotations(): AnnotationSet
}

interface EnhancedTypeRef {
    fun getNullability(): NullabilityQualifier?

    fun getMutability(): MutabilityQualifier?

    /** This type and its arguments, head first, each with its default qualifiers. */
    fun flatten(): List<TypeComponent>
}

interface ResolvedType : EnhancedTypeRef, AnnotationOwner {
    fun unwrap(): ResolvedType

    fun getEnhancement(): ResolvedType?

    fun isFunctionN(): Boolean

    /** The type with the qualifiers applied, or null when none changes it. */
    fun enhance(qualifiers: Function1<Any?, Any?>, skipRaw: Boolean): ResolvedType?
}

interface RawTypeMarker

/** A simple (not flexible) type. */
interface SimpleTypeRef : ResolvedType {
    fun getConstructor(): ConstructorRef?

    fun isDefinitelyNotNull(): Boolean
}

/** A flexible type. */
interface TypeBound : ResolvedType {
    fun getLowerBound(): SimpleTypeRef?
}

interface ConstructorRef {
    fun getDeclaration(): Any?
}

interface TypeParameterRef {
    fun getDeclaredNullability(): WithMigrationStatus<*>?
}

/** A type parameter descriptor. */
interface TypeParameterNode : TypeParameterRef {
    fun getVariance(): Any?
}

class TypeComponent(
    @JvmField val type: EnhancedTypeRef?,
    @JvmField val typeParameter: TypeParameterRef?,
    @JvmField val defaultQualifiers: JavaDefaultQualifiers?,
)

interface EnhancementContextHolder {
    fun getValueParameters(): List<*>

    fun getUserData(key: Any?): Any?
}

interface AnnotatedContainer : EnhancementContextHolder

interface ReceiverParameter {
    fun getType(): ResolvedType
}

interface ValueDescriptor : EnhancementContextHolder, AnnotatedBase {
    fun getKind(): Int

    fun getOriginal(): ValueDescriptor

    fun getOverridden(): Collection<*>

    fun getReceiver(): ReceiverParameter?

    fun getReturnType(): ResolvedType

    fun getSource(): Any?
}

interface CallableDescriptor : ValueDescriptor {
    fun withEnhancedTypes(receiverType: ResolvedType?, parameterTypes: List<*>, returnType: ResolvedType?, marker: EnhancementMarker?): ValueDescriptor
}

abstract class ValueParameter(@JvmField val index: Int, @JvmField val varargElementType: ResolvedType?) :
    EnhancementContextHolder, AnnotationOwner {
    abstract fun getType(): ResolvedType

    abstract override fun getAnnotations(): AnnotationSet
}

interface DelegatingDescriptor

abstract class ForwardedTarget(@JvmField val isDefault: Boolean) : EnhancementContextHolder

abstract class ForwardingWrapper(@JvmField val target: ForwardedTarget?)

interface ReceiverLike {
    fun isJavaField(): Boolean
}

interface SourceProvider {
    fun getFqName(): String

    fun getInternalName(): String
}

interface KotlinSource {
    fun getOwner(): SourceProvider

    fun getValueParameters(): List<*>

    fun getJvmDescriptor(): String

    companion object {
        const val RECEIVER_KEY = "receiver"
        const val STRICT_KEY = "strict"
    }
}

interface AnnotationArgsSource

class JavaAnnotationArgs(@JvmField val lazyArgs: Lazy<*>) : AnnotationArgsSource

interface RawValue

class DeserializedParam(@JvmField val context: JavaResolverContext, @JvmField val value: RawValue, @JvmField val freshlySupportedTypeUse: Boolean)

class MarkerKey

class MarkerValue

object MarkerKeys {
    @JvmField val ENHANCED = MarkerKey()
}

class EnhancementMarker(@JvmField val key: MarkerKey, @JvmField val value: MarkerValue)

interface LocalProvider

interface TypeEquality : LocalProvider {
    fun isEqual(type: ResolvedType, other: ResolvedType): Boolean
}

class QualifierState(@JvmField val defaultPolicy: ReportLevel)

class MigrationHolder(@JvmField val config: Any?)

/** The annotation type-qualifier resolver. */
abstract class MigrationAnalyzer(@JvmField val holder: MigrationHolder) {
    abstract fun nullabilityFrom(annotation: Any?, forceWarning: Boolean): WithMigrationStatus<*>?

    abstract fun resolveAlias(annotation: Any?): Any?

    abstract fun policyFor(annotation: Any?): ReportLevel?

    abstract fun extractMutability(annotation: Any?): WithMigrationStatus<*>?

    companion object {
        /** The first qualifier that [extract] finds among the annotations. */
        @JvmStatic
        fun extract(annotations: Iterable<*>, extract: Function1<Any?, Any?>): WithMigrationStatus<*>? =
            annotations.firstNotNullOfOrNull { extract(it) as WithMigrationStatus<*>? }
    }
}

/** A bound reference to MigrationAnalyzer.extractMutability. */
class ReferenceAdapter(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (receiver as MigrationAnalyzer).extractMutability(p1)
}

class EnhancementSettings(@JvmField val reportLevels: Any?)

class ContextHolder(
    @JvmField val typeChecker: LocalProvider,
    @JvmField val migration: MigrationAnalyzer,
    @JvmField val settings: EnhancementSettings,
)

/** The lazy Java resolver context: its components. */
class JavaResolverContext(@JvmField val components: Any?)

object ContextScopes {
    @JvmStatic fun withAnnotations(context: JavaResolverContext, annotations: AnnotationSet?): JavaResolverContext = context
}

/** One signature part's enhancement context (SignatureParts). */
class EnhancementContext(
    @JvmField val container: EnhancementContextHolder?,
    @JvmField val covariant: Boolean,
    @JvmField val resolverContext: JavaResolverContext,
    @JvmField val usage: AnnotationQualifierApplicabilityType,
    @JvmField val skipRaw: Boolean,
) {
    fun flatten(type: EnhancedTypeRef): ArrayList<Any?> = ArrayList(type.flatten())

    fun extractNullability(typeParameter: Any?): WithMigrationStatus<*>? = (typeParameter as? TypeParameterRef)?.getDeclaredNullability()

    /**
     * A Java annotation is weighed as a warning only when it is a freshly supported type-use one
     * or sits on a type parameter bound.
     */
    fun forceWarning(annotation: Any?): Boolean = annotation is DeserializedParam &&
        (annotation.freshlySupportedTypeUse || usage == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS)

    companion object {
        @JvmStatic fun declaredNullability(type: EnhancedTypeRef): NullabilityQualifier? = type.getNullability()

        @JvmStatic fun declaredMutability(type: EnhancedTypeRef): MutabilityQualifier? = type.getMutability()
    }
}

/** The default qualifiers of component [index]. */
class ActionThunk(private val context: EnhancementContext, private val components: List<*>, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = (components[index] as TypeComponent).defaultQualifiers
}

/** Kind 0: whether an annotation is weighed as a warning; kind 1: the qualifiers of an index. */
class QualifierLambda(private val first: Any?, private val kind: Int, private val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (first as EnhancementContext).forceWarning(p1)
        else -> (first as TypeEnhancementInfo?)?.map?.get(p1 as Int)
            ?: (second as Array<*>).getOrNull(p1 as Int) ?: JavaTypeQualifiers.NONE
    }
}

/** Kind 27: the type of the captured parameter in a member; otherwise the captured value. */
class LambdaAdapter(private val kind: Int, private val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        27 -> ((p1 as ValueDescriptor).getValueParameters()[(captured as ValueParameter).index] as ValueParameter).getType()
        else -> captured
    }
}

object ReportKey {
    @JvmField val DEFAULT = Any()
}

object VarianceMode {
    @JvmField val CONTAINS_CHECK: Function1<Any?, Any?> = { (it as? ResolvedType)?.isFunctionN() == true }
    @JvmField val RECEIVER_TYPE: Function1<Any?, Any?> = { (it as ValueDescriptor).getReceiver()?.getType() }
}

object Types2 {
    @JvmStatic
    fun contains(type: Any?, predicate: Function1<Any?, Any?>, extra: Any?): Boolean =
        type != null && predicate(type) == true
}

object JavaFields {
    @JvmStatic fun isField(field: ReceiverLike): Boolean = field.isJavaField()
}

object KotlinTypeParts {
    @JvmStatic fun simpleTypeOf(type: EnhancedTypeRef): SimpleTypeRef? = type as? SimpleTypeRef

    @JvmStatic fun flexibleTypeOf(type: EnhancedTypeRef): TypeBound? = type as? TypeBound

    @JvmStatic fun lowerBound(type: TypeBound): SimpleTypeRef? = type.getLowerBound()

    @JvmStatic fun constructorOf(type: SimpleTypeRef?): ConstructorRef? = type?.getConstructor()

    @JvmStatic fun typeParameterOf(constructor: ConstructorRef): TypeParameterNode? = constructor.getDeclaration() as? TypeParameterNode

    @JvmStatic fun definitelyNotNullOf(type: SimpleTypeRef): Any? = type.takeIf { it.isDefinitelyNotNull() }

    @JvmStatic fun sourceElementOf(member: ValueDescriptor): AnnotationArgsSource? = member.getSource() as? AnnotationArgsSource
}

object NullableUtils {
    @JvmStatic fun enhancementOf(type: ResolvedType): ResolvedType? = type.getEnhancement()
}

/** The variance's ordinal. */
object IntParser {
    @JvmStatic fun parse(variance: Any?): Int = (variance as? Enum<*>)?.ordinal ?: 0
}

object QualifierSelection {
    /**
     * The qualifier a component takes from its own and its overrides' qualifiers: in a covariant
     * head the overrides' low or high bound unless the own one widens it, else the one all agree on.
     */
    @JvmStatic
    fun select(set: Set<*>, low: Any, high: Any, own: Any?, covariant: Boolean): Any? {
        if (covariant) {
            val inherited = if (low in set) low else if (high in set) high else null
            return if (inherited == low && own == high) null else own ?: inherited
        }
        val effective = if (own != null) set + own else set
        return effective.singleOrNull()
    }
}

class EnhancedResult(@JvmField val type: ResolvedType?)

/** JavaTypeEnhancement's step over one type. */
object TypeEnhancer {
    @JvmStatic
    fun enhance(type: ResolvedType, qualifiers: Function1<Any?, Any?>, index: Int, skipRaw: Boolean): EnhancedResult =
        EnhancedResult(type.enhance(qualifiers, skipRaw))
}

object EnhancementLog {
    @JvmStatic fun logError(message: String) {
        Log.e("LruCache2", message)
    }

    @JvmStatic fun logFailure(message: String) {
        Log.w("LruCache2", message)
    }
}

object SignatureUtils {
    @JvmStatic fun signatureOf(source: KotlinSource, mask: Int): String = source.getJvmDescriptor()
}

class FqNameRef(@JvmField val value: FqNameUnsafe)

object FqNames {
    @JvmStatic fun fqNameOf(provider: SourceProvider): FqNameRef = FqNameRef(FqNameUnsafe(provider.getFqName()))
}

object DefaultPackage {
    @JvmField val DEFAULT = Any()
}

object InternalNames {
    @JvmStatic fun resolvePackage(provider: SourceProvider, configuration: Any?): String = provider.getInternalName()
}
