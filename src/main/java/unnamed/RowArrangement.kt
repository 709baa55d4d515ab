/*
 * Bundles many small, unrelated interface implementations in one class, with the constructor's
 * kind choosing how horizontal arrangement and toString behave. The companion's enhance and
 * enhanceSimple rewrite types from per-position qualifiers. They walk the type tree in preorder,
 * and a running qualifier index gives each visited node its own slot, so each call reports how
 * many slots its subtree used. The companion also parses class references and keeps a session
 * registry, whose add, remove and current-session updates share one lock before a load is
 * launched. The instance methods are mostly one-line adapters to other helpers or platform calls.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.Timestamp
import java.time.Instant
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * Only arrange and toString read kind; every other member behaves the same for all instances.
 */
class RowArrangement(@JvmField val kind: Int) :
    Arrangement.Horizontal,
    ByteTransform,
    TypeSource,
    NodeVisitor,
    ContentScale,
    NeighborProvider,
    MemberContributor,
    StageAdapter,
    NowProvider,
    TokenVocabulary {

    companion object {
        // position 1 is a lower bound, 2 an upper bound, 3 an inflexible type
        @JvmStatic
        fun enhanceSimple(
            type: PlainType,
            qualifiers: QualifierLookup,
            index: Int,
            position: Int,
            isRaw: Boolean,
            rawBoundary: Boolean,
        ): EnhancementResult {
            // raw arguments past a boundary are left as they are
            val enhanceArguments = !(rawBoundary && isRaw)
            // A plain (inflexible) type without arguments has nothing to change here, because
            // position 3 skips both mutability and nullability, so it takes one qualifier slot and
            // is left as it is.
            if (position == 3 && type.arguments().isEmpty()) {
                return EnhancementResult(null, 1, false)
            }
            val classifier = type.typeConstructor().declaration()
                ?: return EnhancementResult(null, 1, false)
            // The qualifier at this node's own index decides mutability and nullability for this
            // node only; its arguments read later indices.
            val effective = qualifiers.invoke(index) as TypeQualifiers
            var converted: Classifier? = null
            if (position != 3 && classifier is ClassDecl) {
                if (effective.mutability == Mutability.READ_ONLY && position == 1 &&
                    CollectionMapping.mutableToReadOnly.containsKey(DescriptorNames.fullNameOf(classifier))
                ) {
                    val readOnly = CollectionMapping.mutableToReadOnly[DescriptorNames.fullNameOf(classifier)]
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    converted = DescriptorLookup.builtInsOf(classifier).classByName(readOnly)
                } else if (effective.mutability == Mutability.MUTABLE && position == 2 &&
                    CollectionMapping.readOnlyToMutable.containsKey(DescriptorNames.fullNameOf(classifier))
                ) {
                    val mutable = CollectionMapping.mutableCounterpart(DescriptorNames.fullNameOf(classifier))
                        ?: throw IllegalArgumentException("Given class $classifier is not a read-only collection")
                    converted = DescriptorLookup.builtInsOf(classifier).classByName(mutable)
                }
            }
            // Inflexible types never get a nullability change; an unknown nullability also leaves
            // it unchanged (null).
            val nullable: Boolean? = if (position != 3) {
                when (effective.nullability) {
                    Nullability.NULLABLE -> true
                    Nullability.NOT_NULL -> false
                    else -> null
                }
            } else {
                null
            }
            val constructor = converted?.typeConstructor() ?: type.typeConstructor()
            // Arguments start one slot after this node; each argument moves nextIndex on by the
            // size of its own subtree. For example, List<String> at index 4 reads String at 5 and
            // reports a subtree size of 2.
            var nextIndex = index + 1
            val enhancedArguments = type.arguments().zip(constructor.parameters) { argument, parameter ->
                val sized = if (!enhanceArguments) {
                    // When arguments are not enhanced, each one uses zero slots, so the raw
                    // subtree adds nothing to the index count.
                    SizedType(0, null)
                } else if (!argument.isStar()) {
                    enhance(argument.type().unwrap(), qualifiers, nextIndex, rawBoundary)
                } else if ((qualifiers.invoke(nextIndex) as TypeQualifiers).nullability == Nullability.FORCE_FLEXIBILITY) {
                    val unwrapped = argument.type().unwrap()
                    SizedType(
                        1,
                        TypeFactory.flexible(
                            FlexibleBounds.lowerOf(unwrapped).withNullability(false),
                            FlexibleBounds.upperOf(unwrapped).withNullability(true),
                        ),
                    )
                } else {
                    SizedType(1, null)
                }
                nextIndex += sized.size
                val enhanced = sized.type as TypeRef?
                when {
                    enhanced != null -> Projections.create(enhanced, argument.projectionKind(), parameter)
                    // If the class was converted, an unchanged argument is still rebuilt against
                    // the new constructor's parameter, and a star is re-created for that
                    // parameter.
                    converted != null && !argument.isStar() ->
                        Projections.create(argument.type(), argument.projectionKind(), parameter)
                    converted != null -> StarProjections.of(parameter)
                    else -> null
                }
            }
            val subtreeSize = nextIndex - index
            // Nothing changed, so no new type is built, but the subtree size is still returned so
            // the caller's index stays aligned.
            if (converted == null && nullable == null && enhancedArguments.all { it == null }) {
                return EnhancementResult(null, subtreeSize, false)
            }
            // The type's own annotations are always kept; mutability and nullability markers are
            // added only for the changes actually made.
            val annotationSets = listOfNotNull(
                type.annotations,
                if (converted == null) null else EnhancementMarkers.MUTABILITY,
                if (nullable == null) null else EnhancementMarkers.NULLABILITY,
            )
            val size = annotationSets.size
            if (size != 0) {
                // More than one annotation set is merged into one group; a single set is used
                // directly.
                val attributes = AttributeConversions.toAttributes(
                    if (size != 1) AnnotationsGroup(1, annotationSets.toList()) else annotationSets.single()
                )
                // Each argument falls back to the original projection wherever no enhanced one was
                // made.
                val arguments = enhancedArguments.zip(type.arguments()) { enhanced, original -> enhanced ?: original }
                val simple = TypeFactory.simple(attributes, constructor, arguments, nullable ?: type.isMarkedNullable())
                val result: PlainType = if (effective.definitelyNotNull) NotNullWrapper(simple) else simple
                // The result needs an extra wrap only when nullability changed and the qualifier
                // is only a warning.
                return EnhancementResult(result, subtreeSize, nullable != null && effective.isWarning)
            }
            throw IllegalStateException("At least one Annotations object expected")
        }

        @JvmStatic
        fun enhance(type: ConcreteType, qualifiers: QualifierLookup, index: Int, rawBoundary: Boolean): SizedType {
            // Error types are never enhanced but still take one slot.
            if (TypeChecks.isError(type)) {
                return SizedType(1, null)
            }
            var enhanced: ConcreteType? = null
            if (type is FlexibleType) {
                val isRaw = type is RawFlexibleType
                val upper = type.upperBound
                val lower = type.lowerBound
                val lowerResult = enhanceSimple(lower, qualifiers, index, 1, isRaw, rawBoundary)
                val upperResult = enhanceSimple(type.upperBound, qualifiers, index, 2, isRaw, rawBoundary)
                val enhancedUpper = upperResult.type
                val enhancedLower = lowerResult.type
                if (enhancedLower != null || enhancedUpper != null) {
                    // If neither bound needs wrapping, the flexible type is rebuilt from whichever
                    // bounds changed, and raw types stay raw.
                    if (!lowerResult.needsWrap && !upperResult.needsWrap) {
                        enhanced = if (isRaw) {
                            RawFlexibleType(enhancedLower ?: lower, enhancedUpper ?: upper, 0)
                        } else {
                            TypeFactory.flexible(enhancedLower ?: lower, enhancedUpper ?: upper)
                        }
                    } else {
                        // For wrapping, an enhanced upper bound gives a flexible type whose lower
                        // bound is the enhanced lower, or the upper itself if the lower is
                        // unchanged; otherwise only the enhanced lower is used.
                        var wrapped: ConcreteType? = enhancedLower
                        if (enhancedUpper != null) {
                            wrapped = TypeFactory.flexible(enhancedLower ?: enhancedUpper, enhancedUpper)
                        }
                        enhanced = Enhancements.wrap(type, wrapped)
                    }
                }
                return SizedType(lowerResult.subtreeSize, enhanced)
            }
            if (type is PlainType) {
                val result = enhanceSimple(type, qualifiers, index, 3, false, rawBoundary)
                val enhancedType: ConcreteType? =
                    if (result.needsWrap) Enhancements.wrap(type, result.type) else result.type
                return SizedType(result.subtreeSize, enhancedType)
            }
            // Any concrete type that is neither flexible nor plain ends in this exception.
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun parseClassRef(value: String, local: Boolean): ClassRef {
            // Backticks quote a name that may contain slashes, so the package separator is
            // searched only before the first backtick. For example, "pkg/`a/b`" gives package
            // "pkg" and name "a/b".
            val tick = value.indexOf('`')
            val slash = value.lastIndexOf("/", if (tick == -1) value.length else tick)
            var packagePart = ""
            val namePart: String
            if (slash == -1) {
                // Without a slash, the whole string with its backticks removed becomes the name.
                namePart = value.replace("`", "")
            } else {
                packagePart = value.substring(0, slash).replace('/', '.')
                namePart = value.substring(slash + 1).replace("`", "")
            }
            return ClassRef(QualifiedName(packagePart), QualifiedName(namePart), local)
        }

        @JvmStatic
        fun register(session: Session) {
            // Adding the session, creating its listener set only if it is missing, and making it
            // current happen under one lock, so unregister never sees half of this update.
            synchronized(SessionRegistry.lock) {
                SessionRegistry.sessions.add(session)
                val listeners = SessionRegistry.listeners
                if (listeners[session] == null) {
                    listeners[session] = LinkedHashSet()
                }
                SessionRegistry.current = session
            }
            // The load state is reset and the load launched after the lock is released; the newly
            // registered session always becomes the one loaded.
            SessionRegistry.state.value = SessionState(SessionContent(null), LoadPhase.START)
            SessionRegistry.scope.launch(block = SessionLoader(session, null, 0))
        }

        @JvmStatic
        fun unregister(session: Session) {
            val wasCurrent: Boolean
            val next: Session?
            synchronized(SessionRegistry.lock) {
                val sessions = SessionRegistry.sessions
                sessions.remove(session)
                SessionRegistry.listeners.remove(session)
                // The check is by identity, not equals.
                wasCurrent = SessionRegistry.current === session
                if (wasCurrent) {
                    // When the current session goes away, the most recently added session that
                    // remains takes over, or null if none remain.
                    SessionRegistry.current = sessions.lastOrNull()
                }
                next = SessionRegistry.current
            }
            // Removing a session that is not current leaves the published state and any running
            // load untouched.
            if (!wasCurrent) {
                return
            }
            if (next == null) {
                // With no session left, the idle state is published and nothing is loaded.
                SessionRegistry.state.value = SessionRegistry.idleState()
                return
            }
            SessionRegistry.state.value = SessionState(SessionContent(null), LoadPhase.START)
            SessionRegistry.scope.launch(block = SessionLoader(next, null, 1))
        }

        @JvmStatic
        fun classRefOf(name: QualifiedName): ClassRef {
            // The parent of the name becomes the package and its last segment becomes the class
            // name.
            return ClassRef(name.parent(), name.unsafe.shortName())
        }
    }

    override fun resultType(): TypeRef {
        throw IllegalStateException("This method should not be called")
    }

    override fun record(node: DeclarationNode) {
    }

    override fun transform(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Per Arrays.copyOfRange, an end past the array is padded with zeros, while an offset past
        // the array or a negative length throws.
        return Arrays.copyOfRange(bytes, offset, offset + length)
    }

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        // One factor for both axes.
        val f = ScaleMath.ratioOf(srcSize, dstSize)
        // the same value is packed into both halves
        return ScaleFactor(f, f)
    }

    override fun neighbors(node: Any?): Iterable<*> {
        // A null node, or one without children, has no neighbors; a node of any other type fails
        // the cast.
        val declaration = node as DeclarationNode?
        if (declaration != null) {
            val children = declaration.children()
            if (children != null) {
                return children
            }
        }
        return emptyList<Any>()
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        when (kind) {
            // Kind 0 ignores layout direction: items keep their order and end flush with the right
            // edge. For example, total 100 and sizes [10, 20] give positions [70, 80].
            0 -> {
                var totalItems = 0
                sizes.forEach { totalItems += it }
                var currentX = totalSize - totalItems
                sizes.forEachIndexed { index: Int, it: Int ->
                    outPositions[index] = currentX
                    currentX += it
                }
            }
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                var currentX = 0
                sizes.forEachIndexed { index: Int, it: Int ->
                    outPositions[index] = currentX
                    currentX += it
                }
            } else {
                // Right to left, the block still ends at the right edge, but the items are laid
                // out in reverse, so the first item is rightmost. The same example gives [90, 70].
                var totalItems = 0
                sizes.forEach { totalItems += it }
                var currentX = totalSize - totalItems
                for (index in sizes.lastIndex downTo 0) {
                    outPositions[index] = currentX
                    currentX += sizes[index]
                }
            }
        }
    }

    override fun contribute(declaration: ClassDecl, out: ArrayList<*>) {
    }

    override fun adaptSink(sink: ChannelSink, context: ExecutionContext): ChannelSink {
        return Adapters.adaptSink(sink, false, context)
    }

    override fun now(): Timestamp {
        val instant = Instant.now()
        val epochSecond = instant.epochSecond
        // The Instant's nano field is always within 0 to 999,999,999, so it fits the timestamp's
        // nanos directly.
        return Timestamp.newBuilder().setSeconds(epochSecond).setNanos(instant.nano).build()
    }

    override fun adaptSource(source: ChannelSource, context: ExecutionContext): ChannelSource {
        return Adapters.adaptSource(source, false, context)
    }

    override fun tokenNames(): Array<String> = arrayOf(
        "LINE_COMMENT",
        "BLOCK_COMMENT_START",
        "BLOCK_COMMENT_END",
    )

    @Throws(PackageManager.NameNotFoundException::class)
    fun signatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not found; the returned signatures
        // field may be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun toString(): String {
        // Only kinds 0 and 1 have names; any other kind falls back to the default object string.
        return when (kind) {
            0 -> "AbsoluteArrangement#Right"
            1 -> "Arrangement#Start"
            else -> super.toString()
        }
    }

    // every step runs; the first failure is rethrown with later ones suppressed
    suspend fun runAll(references: List<*>, runner: StepRunner): Any? {
        val steps = ArrayList<suspend () -> Any?>()
        // The runner fills the list with every step before any of them runs.
        runner.run(CollectStep(references, steps, null, 5))
        var failure: Throwable? = null
        for (step in steps) {
            try {
                // A failing step does not stop the ones after it.
                step()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        val thrown = failure
        if (thrown != null) {
            throw thrown
        }
        // Unit is returned only when no step failed.
        return Unit
    }

    override fun transformSource(source: ChannelSource, context: ExecutionContext): ChannelSource {
        throw NullPointerException()
    }
}
