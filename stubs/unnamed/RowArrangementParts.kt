// Stand-ins for the library pieces R8 merged into RowArrangement that no file and no reachable
// served class holds: kotlin-reflect's Java type enhancement (its types, qualifiers and factories),
// a declaration-tree visitor, a channel stage adapter, a token vocabulary, a content-scale ratio and
// a session registry with its loader. Only the members RowArrangement uses; none does more than
// hold or hand back what it is given, and nothing throws.
package unnamed

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The merged interfaces. */
interface TypeSource {
    fun resultType(): TypeRef
}

interface NodeVisitor {
    fun record(node: DeclarationNode)
}

interface NeighborProvider {
    fun neighbors(node: Any?): Iterable<*>
}

interface MemberContributor {
    fun contribute(declaration: ClassDecl, out: ArrayList<*>)
}

interface StageAdapter {
    fun adaptSink(sink: ChannelSink, context: ExecutionContext): ChannelSink
    fun adaptSource(source: ChannelSource, context: ExecutionContext): ChannelSource
    fun transformSource(source: ChannelSource, context: ExecutionContext): ChannelSource
}

interface NowProvider {
    fun now(): androidx.datastore.preferences.protobuf.Timestamp
}

interface TokenVocabulary {
    fun tokenNames(): Array<String>
}

/** A content scale's single factor for both axes. */
object ScaleMath {
    @JvmStatic
    fun ratioOf(srcSize: Size, dstSize: Size): Float = 1f
}

class DeclarationNode {
    fun children(): Iterable<*>? = null
}

class ChannelSink
class ChannelSource
class ExecutionContext

object Adapters {
    @JvmStatic
    fun adaptSink(sink: ChannelSink, flag: Boolean, context: ExecutionContext): ChannelSink = sink

    @JvmStatic
    fun adaptSource(source: ChannelSource, flag: Boolean, context: ExecutionContext): ChannelSource = source
}

/** Type enhancement: types, their arguments and constructors. */
open class TypeRef {
    open fun unwrap(): ConcreteType = this as? ConcreteType ?: PlainType()
}

open class ConcreteType : TypeRef() {
    override fun unwrap(): ConcreteType = this
}

open class PlainType(
    private val arguments: List<TypeArg> = emptyList(),
    private val constructor: TypeCtor = TypeCtor(),
    @JvmField val annotations: Any? = null,
    private val markedNullable: Boolean = false,
) : ConcreteType() {
    fun arguments(): List<TypeArg> = arguments
    fun typeConstructor(): TypeCtor = constructor
    fun isMarkedNullable(): Boolean = markedNullable
    fun withNullability(nullable: Boolean): PlainType = PlainType(arguments, constructor, annotations, nullable)
}

class NotNullWrapper(@JvmField val original: PlainType) :
    PlainType(original.arguments(), original.typeConstructor(), original.annotations, false)

open class FlexibleType(@JvmField val lowerBound: PlainType, @JvmField val upperBound: PlainType) : ConcreteType()

class RawFlexibleType(lowerBound: PlainType, upperBound: PlainType, @JvmField val tag: Int) : FlexibleType(lowerBound, upperBound)

class TypeArg(private val type: TypeRef = PlainType(), private val star: Boolean = false, private val kind: Any? = null) {
    fun isStar(): Boolean = star
    fun type(): TypeRef = type
    fun projectionKind(): Any? = kind
}

class TypeCtor(@JvmField val parameters: List<Any?> = emptyList(), private val declaration: Classifier? = null) {
    fun declaration(): Classifier? = declaration
}

open class Classifier {
    open fun typeConstructor(): TypeCtor = TypeCtor(declaration = this)
}

open class ClassDecl : Classifier()

class BuiltIns {
    fun classByName(name: Any?): Classifier = Classifier()
}

object DescriptorLookup {
    @JvmStatic
    fun builtInsOf(declaration: ClassDecl): BuiltIns = BuiltIns()
}

object DescriptorNames {
    @JvmStatic
    fun fullNameOf(declaration: ClassDecl): Any? = declaration.toString()
}

object CollectionMapping {
    @JvmField val mutableToReadOnly: Map<Any?, Any?> = emptyMap()
    @JvmField val readOnlyToMutable: Map<Any?, Any?> = emptyMap()

    @JvmStatic
    fun mutableCounterpart(name: Any?): Any? = readOnlyToMutable[name]
}

enum class Mutability { READ_ONLY, MUTABLE }

enum class Nullability { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

class TypeQualifiers(
    @JvmField val nullability: Nullability? = null,
    @JvmField val mutability: Mutability? = null,
    @JvmField val definitelyNotNull: Boolean = false,
    @JvmField val isWarning: Boolean = false,
)

fun interface QualifierLookup {
    fun invoke(index: Int): Any?
}

class EnhancementResult(@JvmField val type: PlainType?, @JvmField val subtreeSize: Int, @JvmField val needsWrap: Boolean)

class SizedType(@JvmField val size: Int, @JvmField val type: ConcreteType?)

object EnhancementMarkers {
    @JvmField val MUTABILITY = Any()
    @JvmField val NULLABILITY = Any()
}

class AnnotationsGroup(@JvmField val tag: Int, @JvmField val groups: List<Any?>)

object AttributeConversions {
    @JvmStatic
    fun toAttributes(annotations: Any?): Any? = annotations
}

object TypeFactory {
    @JvmStatic
    fun flexible(lower: PlainType, upper: PlainType): ConcreteType = FlexibleType(lower, upper)

    @JvmStatic
    fun simple(attributes: Any?, constructor: TypeCtor, arguments: List<TypeArg>, nullable: Boolean): PlainType =
        PlainType(arguments, constructor, attributes, nullable)
}

object FlexibleBounds {
    @JvmStatic
    fun lowerOf(type: ConcreteType): PlainType = (type as? FlexibleType)?.lowerBound ?: type as? PlainType ?: PlainType()

    @JvmStatic
    fun upperOf(type: ConcreteType): PlainType = (type as? FlexibleType)?.upperBound ?: type as? PlainType ?: PlainType()
}

object Projections {
    @JvmStatic
    fun create(type: TypeRef, kind: Any?, parameter: Any?): TypeArg = TypeArg(type, false, kind)
}

object StarProjections {
    @JvmStatic
    fun of(parameter: Any?): TypeArg = TypeArg(PlainType(), true, null)
}

object TypeChecks {
    @JvmStatic
    fun isError(type: ConcreteType): Boolean = false
}

object Enhancements {
    @JvmStatic
    fun wrap(type: ConcreteType, enhancement: ConcreteType?): ConcreteType = enhancement ?: type
}

/** Class references parsed from a name. */
class QualifiedName(@JvmField val name: String) {
    @JvmField val unsafe: UnsafeName = UnsafeName(name)
    fun parent(): QualifiedName = QualifiedName(name.substringBeforeLast('.', ""))
}

class UnsafeName(@JvmField val name: String) {
    fun shortName(): QualifiedName = QualifiedName(name.substringAfterLast('.'))
}

class ClassRef(@JvmField val packageName: QualifiedName, @JvmField val className: QualifiedName, @JvmField val local: Boolean = false)

/** Steps run one after another; the collecting step lists them. */
class CollectStep(
    @JvmField val references: List<*>,
    @JvmField val steps: ArrayList<suspend () -> Any?>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val tag: Int,
)

class StepRunner {
    fun run(step: CollectStep) {}
}

/** The session registry: its sessions, the current one and the published load state. */
class Session

enum class LoadPhase { START }

class SessionContent(@JvmField val value: Any?)

class SessionState(@JvmField val content: SessionContent, @JvmField val phase: LoadPhase)

class SessionLoader(
    @JvmField val session: Session,
    @JvmField val completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

object SessionRegistry {
    @JvmField val lock = Any()
    @JvmField val sessions: MutableList<Session> = ArrayList()
    @JvmField val listeners: MutableMap<Session, MutableSet<Any?>> = HashMap()
    @JvmField var current: Session? = null
    @JvmField val scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
    @JvmField val state: MutableStateFlow<SessionState> = MutableStateFlow(idleState())

    @JvmStatic
    fun idleState(): SessionState = SessionState(SessionContent(null), LoadPhase.START)
}
