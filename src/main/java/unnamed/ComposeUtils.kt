/*
 * Gathers unrelated top-level helpers: packed-value geometry and pointer checks,
 * kotlinx.serialization serializer lookup, moving a group between two slot editors, metadata
 * lookups that use an inline type or else a type-table id, unsigned decimal parsing, composable
 * content builders and a lazily built icon. Many helpers share one packing rule: a Long holds two
 * 32-bit halves, the high half for x or width and the low half for y or height, as float bits or
 * ints. runtimeSerializer and elementSerializer call each other to handle nested collections. Each
 * composable starts a restart group, then either emits content or skips to the group end, and sets
 * a restart block on the scope that endRestartGroup returns.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import android.graphics.RectF
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

@JvmField
var cachedIconA: IconVector? = null

/**
 * Filled on the first read of getTuneIcon and returned by every later read, so the path is built
 * once per process unless something resets this to null.
 */
@JvmField
var tuneIcon: IconVector? = null

@JvmField
var cachedIconC: IconVector? = null

/**
 * Returns the packed range around [start] covering the neighbouring characters
 * whose bits are set in the character table.
 */
fun matchingRunAround(start: Int, text: TextBuffer): Long {
    // begin and end form a half-open range [begin, end) that starts empty at start and grows while
    // neighbouring characters have their bit set.
    var begin = start
    var end = start
    // The forward scan runs first and checks the character at start itself, so the run may cover
    // start.
    while (end < text.length) {
        val ch = text.charAt(end)
        // The table holds one 32-bit word per block of 32 character codes: word code / 32, bit
        // code % 32. For code 65 that is word 2, bit 1.
        val bits = CharBitTable.bits[ch.code / 32]
        if (((1 shl (ch.code % 32)) and bits) == 0) {
            break
        }
        end++
    }
    // The backward scan runs only when the forward scan took at least one character. If the
    // character at start is not in the table, the result is the empty range (start, start), even
    // when earlier characters are in the table.
    if (end > start) {
        while (begin > 0) {
            val ch = text.charAt(begin - 1)
            val bits = CharBitTable.bits[ch.code / 32]
            if (((1 shl (ch.code % 32)) and bits) == 0) {
                break
            }
            begin--
        }
    }
    // end is exclusive, so the caller gets the start index and the index just past the run.
    return SharedUtils.packRange(begin, end)
}

/** Picks a serializer for a value whose type is only known at runtime. */
fun runtimeSerializer(value: Any?, module: SerializersModule): KSerializer<*> {
    // A null value carries no type, so a nullable String serializer is used.
    if (value == null) {
        return String.serializer().nullable
    }
    // Lists and sets get one serializer for their elements, chosen by elementSerializer from the
    // runtime types of the non-null elements.
    if (value is List<*>) {
        return ListSerializer(elementSerializer(value, module))
    }
    // An array returns the serializer of its first element, not a list serializer. An empty array
    // or a null first element falls back to a serializer for a list of strings.
    if (value is Array<*>) {
        return value.firstOrNull()?.let { runtimeSerializer(it, module) } ?: ListSerializer(String.serializer())
    }
    if (value is Set<*>) {
        return SetSerializer(elementSerializer(value, module))
    }
    // Keys and values are resolved as two separate collections, so keys of mixed types fail in
    // elementSerializer even when the values all share one type.
    if (value is Map<*, *>) {
        return MapSerializer(elementSerializer(value.keys, module), elementSerializer(value.values, module))
    }
    // A contextual serializer registered in the module wins over the class's own generated
    // serializer.
    return module.getContextual(value::class) ?: value::class.serializer()
}

/**
 * position and touchPadding hold float bits and size holds ints, each with x in the high half and
 * y in the low half. Padding widens the bounds on all four sides, but only when change.type is 1.
 * For other types the factor is 0 and the bounds are exactly 0..width and 0..height. Example: size
 * 100x50, padding 10x10, type 1: x = 105 is inside and x = 111 is outside. A point on an edge,
 * such as x = 100 with no padding, is inside.
 */
fun isOutOfBounds(change: PointerChange, size: Long, touchPadding: Long): Boolean {
    val isTouch = if (change.type == 1) 1 else 0
    val position = change.position
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val paddingX = Float.fromBits((touchPadding shr 32).toInt())
    val factor = isTouch.toFloat()
    val extraX = paddingX * factor
    val extraY = Float.fromBits((touchPadding and 0xffffffffL).toInt()) * factor
    return (x > (size shr 32).toInt() + extraX) or (x < -extraX) or (y < -extraY) or
        (y > (size and 0xffffffffL).toInt() + extraY)
}

/**
 * fraction 0 gives start and 1 gives stop. Values outside 0..1 extrapolate, for example lerp(0,
 * 10, 1.5) = 15.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1.0f - fraction) * start
}

fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
    // The difference is scaled in double precision, then rounded half up. lerpInt(0.5, 0, 3) = 0 +
    // round(1.5) = 2, and lerpInt(0.5, 3, 0) = 3 + round(-1.5) = 3 - 1 = 2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

fun lineSequence(reader: BufferedReader): TextLineSequence {
    // The lines are read lazily from reader as the sequence is consumed. This function does not
    // close the reader.
    val lines = ReaderIterable(2, reader)
    return SingleUseSequence(lines)
}

/** Moves the group at [index] of [from], with its slots and anchors, to the current position of [to]. */
fun moveGroup(
    from: SlotEditor,
    index: Int,
    to: SlotEditor,
    updateFromCursor: Boolean,
    updateToCursor: Boolean,
    removeSourceGroup: Boolean,
): List<GroupAnchor> {
    // groupSize covers the group and all its descendants, so the whole subtree moves as one
    // contiguous block of groups.
    val groupsToMove = from.groupSize(index)
    val sourceGroupsEnd = index + groupsToMove
    val fromGroups = from.groups
    // Slot positions come from data indices of the first group and of the group just past the
    // block. Their difference is the number of slots owned by the subtree.
    val sourceSlotsStart = from.dataIndex(from.groupAddress(index), fromGroups)
    val fromGroupsAtEnd = from.groups
    val sourceSlotsEnd = from.dataIndex(from.groupAddress(sourceGroupsEnd), fromGroupsAtEnd)
    val slotsToMove = sourceSlotsEnd - sourceSlotsStart
    // Read before anything is changed. A nonzero value under this mask in the first group's info
    // word later makes updateContainsMark run on the destination parent.
    val hasMarks = index >= 0 && (from.groups[from.groupAddress(index) * 5 + 1] and 0xc000000) != 0
    // Room is opened in the destination first, so the destination arrays read below already have
    // space at currentGroup and currentSlot.
    to.insertGroups(groupsToMove)
    to.insertSlots(slotsToMove, to.currentGroup)
    // The gaps are moved to the end of the source block so the block's groups and slots are
    // contiguous in the raw arrays. The plain array copies below would otherwise pick up gap
    // entries.
    if (from.groupGapStart < sourceGroupsEnd) {
        from.moveGroupGapTo(sourceGroupsEnd)
    }
    if (from.slotsGapStart < sourceSlotsEnd) {
        from.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
    }
    val groups = to.groups
    val currentGroup = to.currentGroup
    val sourceGroups = from.groups
    val destStart = currentGroup * 5
    // Each group takes five ints. Offset 1 is the info word, offset 2 the parent index and offset
    // 4 the data anchor, as the writes below show.
    sourceGroups.copyInto(groups, destStart, index * 5, sourceGroupsEnd * 5)
    val slots = to.slots
    val currentSlot = to.currentSlot
    System.arraycopy(from.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
    val parent = to.parent
    // Only the root of the moved block gets a parent from outside the block, the destination's
    // current parent.
    groups[destStart + 2] = parent
    // Parents inside the block are absolute group indices, so each child's parent moves by the
    // same distance as the block. Example: a block moved from index 10 to 4 has delta -6, so a
    // child whose parent was 12 now points to 6.
    val parentDelta = currentGroup - index
    val moveEnd = currentGroup + groupsToMove
    // The stored anchors still describe source positions. The delta maps them to slots at
    // currentSlot. Example: if the copied root reads as data index 30 and currentSlot is 8, every
    // group's data index shifts by -22.
    val dataIndexDelta = currentSlot - to.dataIndex(currentGroup, groups)
    var slotsGapOwner = to.slotsGapOwner
    val slotsGapLen = to.slotsGapLen
    val slotsCapacity = slots.size
    for (group in currentGroup until moveEnd) {
        if (group != currentGroup) {
            groups[group * 5 + 2] += parentDelta
        }
        val newDataIndex = to.dataIndex(group, groups) + dataIndexDelta
        // Data anchors of groups after the slot-gap owner are stored relative to the gap end, so
        // the encoding depends on whether this group is past the owner.
        val gapStart = if (slotsGapOwner < group) 0 else to.slotsGapStart
        groups[group * 5 + 4] = SlotEditor.dataIndexToAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity)
        // The gap owner is moved forward through the moved groups, so it ends up past the block,
        // and it is stored back once the loop is done.
        if (group == slotsGapOwner) {
            slotsGapOwner++
        }
    }
    to.slotsGapOwner = slotsGapOwner
    // Anchors are kept sorted by location, so the anchors inside the moved block form one
    // contiguous run between these two search positions.
    val startAnchor = AnchorSearch.locationOf(from.anchors, index, from.size())
    val endAnchor = AnchorSearch.locationOf(from.anchors, sourceGroupsEnd, from.size())
    val list: List<GroupAnchor>
    if (startAnchor < endAnchor) {
        val sourceAnchors = from.anchors
        val moved = ArrayList<GroupAnchor>(endAnchor - startAnchor)
        list = moved
        for (position in startAnchor until endAnchor) {
            val anchor = sourceAnchors[position]
            // Anchor objects are moved, not copied: their location is rebased by the same delta as
            // the groups, so holders of these anchors follow the group into the destination.
            anchor.location += parentDelta
            moved.add(anchor)
        }
        val insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.size())
        to.anchors.addAll(insertAt, list)
        // Removing the run from the source list comes after the insert, so the removed anchors
        // stay valid in the destination. removeGroup and removeGroups below find no anchors to
        // drop for this block.
        sourceAnchors.subList(startAnchor, endAnchor).clear()
    } else {
        list = emptyList()
    }
    if (list.isNotEmpty()) {
        // Source info is keyed by anchor. Entries move only when both editors keep source info.
        // Otherwise entries stay in the source map.
        val fromInfo = from.sourceInfo
        val toInfo = to.sourceInfo
        if (fromInfo != null && toInfo != null) {
            for (position in 0 until list.size) {
                // Looks up the source information of each moved anchor.
                val movedInfo = fromInfo[list[position]]
                if (movedInfo != null) {
                    fromInfo.remove(list[position])
                    toInfo[list[position]] = movedInfo
                }
            }
        }
    }
    val currentParent = to.parent
    // Anchors of the destination's parent chain are updated so they include the inserted groups.
    to.fixParentAnchors(parent)
    val sourceParent = from.parentOf(index, from.groups)
    val anchorsRemoved: Boolean
    if (!removeSourceGroup) {
        anchorsRemoved = false
    } else if (updateFromCursor) {
        val hasParent = sourceParent >= 0
        if (hasParent) {
            from.startGroup()
            from.advanceBy(sourceParent - from.currentGroup)
            from.startGroup()
        }
        from.advanceBy(index - from.currentGroup)
        anchorsRemoved = from.removeGroup()
        if (hasParent) {
            from.skipToGroupEnd()
            from.endGroup()
            from.skipToGroupEnd()
            from.endGroup()
        }
    } else {
        anchorsRemoved = from.removeGroups(index, groupsToMove)
        from.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
    }
    // The moved anchors were already taken out of the source list, so a removal that still drops
    // anchors is reported as an error.
    if (anchorsRemoved) {
        RuntimeChecks.reportError("Unexpectedly removed anchors")
    }
    val nodeCount = to.nodeCount
    val groupInfo = groups[destStart + 1]
    // When the info word has the 0x40000000 bit set, the moved root counts as one node. Otherwise
    // the count under the low mask of the word is added.
    to.nodeCount = nodeCount + (if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff)
    // Without updateToCursor the destination cursor stays before the inserted block, so the caller
    // can still work with it.
    if (updateToCursor) {
        to.currentGroup = moveEnd
        to.currentSlot = currentSlot + slotsToMove
    }
    if (hasMarks) {
        to.updateContainsMark(parent)
    }
    return list
}

/**
 * Bit 0x100 means the outer type is stored inline and bit 0x200 means it is stored as a type-table
 * id. The inline form is checked first, so it wins when both bits are set. With neither bit the
 * result is null.
 */
fun outerType(type: ProtoType, typeTable: TypeTable): ProtoType? {
    val flags = type.flags
    if ((flags and 0x100) == 256) {
        return type.outerType
    }
    if ((flags and 0x200) == 512) {
        return typeTable.get(type.outerTypeId)
    }
    return null
}

fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
    val previous = change.previousPosition
    // The delta is the packed offset from the previous position to the current one. It is computed
    // even when the change is consumed, but it is returned only when ignoreConsumed is true or the
    // change is not consumed. Otherwise the packed zero offset is returned.
    val delta = OffsetMath.minus(change.position, previous)
    if (!ignoreConsumed && change.isConsumed()) {
        return 0L
    }
    return delta
}

@Throws(IOException::class)
fun readText(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return writer.toString()
}

/**
 * Bit 0x20 selects the inline receiver type and bit 0x40 a type-table id. A function without a
 * receiver has neither bit and gets null.
 */
fun functionReceiverType(function: ProtoFunction, typeTable: TypeTable): ProtoType? {
    val flags = function.flags
    if ((flags and 0x20) == 32) {
        return function.receiverType
    }
    if ((flags and 0x40) == 64) {
        return typeTable.get(function.receiverTypeId)
    }
    return null
}

fun propertyReceiverType(property: ProtoProperty, typeTable: TypeTable): ProtoType? {
    val flags = property.flags
    if ((flags and 0x20) == 32) {
        return property.receiverType
    }
    if ((flags and 0x40) == 64) {
        return typeTable.get(property.receiverTypeId)
    }
    return null
}

/**
 * An empty data1 array counts as missing metadata and throws, so callers can index the returned
 * array without checking for emptiness.
 */
fun requireData1(metadata: Metadata): Array<String> {
    return metadata.data1.takeIf { it.isNotEmpty() }
        ?: throw MetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null)
}

/**
 * Unlike the receiver lookups, a return type is required: bit 8 selects the inline type, bit 0x10
 * a type-table id. With neither, StateErrors.raise is called, and null is returned only if that
 * call returns.
 */
fun functionReturnType(function: ProtoFunction, typeTable: TypeTable): ProtoType? {
    val flags = function.flags
    if ((flags and 8) == 8) {
        return function.returnType
    }
    if ((flags and 0x10) == 16) {
        return typeTable.get(function.returnTypeId)
    }
    StateErrors.raise("No returnType in ProtoBuf.Function")
    return null
}

fun propertyReturnType(property: ProtoProperty, typeTable: TypeTable): ProtoType? {
    val flags = property.flags
    if ((flags and 8) == 8) {
        return property.returnType
    }
    if ((flags and 0x10) == 16) {
        return typeTable.get(property.returnTypeId)
    }
    StateErrors.raise("No returnType in ProtoBuf.Property")
    return null
}

/**
 * Each edge is rounded on its own with Math.round, which rounds half up: 1.5 becomes 2 and -1.5
 * becomes -1. Width and height can therefore differ by one from the rounded float width and
 * height.
 */
fun roundToPixelRect(rect: FloatRect): PixelRect {
    return PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
}

/** Resolves the serializer for [typeInfo], reporting type arguments that have no serializer. */
@Suppress("UNCHECKED_CAST")
fun serializerForTypeInfo(module: SerializersModule, typeInfo: TypeDescriptor): KSerializer<*> {
    val type = typeInfo.type
    val kotlinType = typeInfo.kotlinType
    var serializer: KSerializer<*>?
    if (kotlinType != null) {
        serializer = null
        if (kotlinType.arguments.isNotEmpty()) {
            serializer = module.serializerOrNull(kotlinType)
            if (serializer == null) {
                val missing = ArrayList<KType>()
                var lookupFailed = false
                // Arguments with a null type (star projections) and arguments that do have a
                // serializer are skipped. The remaining types are the ones named in the error.
                for (argument in kotlinType.arguments) {
                    var argumentType: KType?
                    try {
                        argumentType = argument.type
                        if (argumentType == null || module.serializerOrNull(argumentType) != null) {
                            argumentType = null
                        }
                    } catch (e: Exception) {
                        lookupFailed = true
                        break
                    }
                    if (argumentType == null) {
                        continue
                    }
                    missing.add(argumentType)
                }
                if (!lookupFailed && missing.isNotEmpty()) {
                    val names = missing.joinToString(transform = TaggedFormatter(7))
                    // The wording follows the count. One missing type gives "type argument X is
                    // not found", two give "type arguments X, Y are not found".
                    val (suffix, verb) = if (missing.size == 1) Pair("", "is") else Pair("s", "are")
                    throw SerializationException(
                        "Serializer for type argument$suffix $names $verb not found for '${type.displayName()}'. " +
                            "Ensure that the listed type$suffix $verb marked as '@Serializable'."
                    )
                }
            }
        }
        if (serializer != null) {
            return serializer
        }
    }
    // A contextual serializer registered in the module wins over the class's generated one. In
    // both branches a type marked nullable gets the nullable wrapper.
    serializer = module.getContextual(type)
    if (serializer != null) {
        if (kotlinType != null && kotlinType.isMarkedNullable) {
            serializer = (serializer as KSerializer<Any>).nullable
        }
    } else {
        serializer = type.serializer()
        if (kotlinType != null && kotlinType.isMarkedNullable) {
            serializer = (serializer as KSerializer<Any>).nullable
        }
    }
    return serializer
}

/** Packs the width and height of [rect] as two float bit patterns. */
fun packedSize(rect: FloatRect): Long {
    // Width goes into the high half and height into the low half, both as raw float bits. A 10 x 5
    // rect packs as bits(10f) shl 32 or bits(5f). A negative width or height is kept as it is.
    val width = rect.right - rect.left
    val height = rect.bottom - rect.top
    val widthBits = width.toRawBits().toLong()
    return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}

fun classSupertypes(klass: ProtoClass, typeTable: TypeTable): List<ProtoType> {
    // An empty inline list becomes null through ifEmpty, so the id list is used. If both are
    // empty, the mapped id list is an empty result.
    return klass.supertypes.ifEmpty { null } ?: klass.supertypeIds.map { typeTable.get(it) }
}

/**
 * Declared as returning Unit, so code after a call is still reachable for the compiler even though
 * the call always throws.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}

fun toUnsignedIntOrNull(text: String): UnsignedInt? {
    // Parses decimal digits only. A leading '+' is allowed, while '-' and any other character
    // below '0' give null, as does a lone sign or an empty string. Any non-digit gives null.
    RadixChecks.checkRadix(10)
    val length = text.length
    if (length != 0) {
        var result = 0
        val first = text[0]
        var position: Int
        if (first < '0') {
            position = 1
            if (length == 1 || first != '+') {
                return null
            }
        } else {
            position = 0
        }
        // The first limit is a cheap early bound. Only once result passes it is the exact limit
        // UInt max / 10 computed, 4294967295 / 10 = 429496729. A second pass over the recomputed
        // limit means overflow and gives null.
        var limit = 119304647
        while (position < length) {
            val digit = Character.digit(text[position].code, 10)
            if (digit < 0) {
                return null
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null
                }
                limit = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null
                }
            }
            val scaled = result * 10
            result = digit + scaled
            // Adding a digit can wrap past 32 bits. The wrapped sum is then smaller than scaled.
            // Example: "4294967296" reaches 429496729, scaled is 4294967290, and adding 6 wraps to
            // 0, so the result is null, while "4294967295" fits exactly.
            if (Integer.compareUnsigned(result, scaled) < 0) {
                return null
            }
            position++
        }
        return UnsignedInt(result)
    }
    return null
}

fun toUnsignedLongOrNull(text: String): UnsignedLong? {
    // Same rules as the Int parser: an optional '+', decimal digits only, and null for empty
    // input, a lone sign, a non-digit or overflow.
    RadixChecks.checkRadix(10)
    val length = text.length
    if (length != 0) {
        var position = 0
        val first = text[0]
        if (first < '0') {
            position = 1
            if (length == 1 || first != '+') {
                return null
            }
        }
        var result = 0L
        var limit = 512409557603043100L
        while (position < length) {
            val digit = Character.digit(text[position].code, 10)
            if (digit < 0) {
                return null
            }
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null
                }
                // As in the Int parser, the exact limit ULong max / 10 = 1844674407370955161 is
                // computed only after result passes the first bound.
                limit = java.lang.Long.divideUnsigned(-1L, 10L)
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    return null
                }
            }
            val scaled = result * 10L
            // The digit is widened without sign extension, and a wrapped sum below scaled means
            // the value passed 64 bits. "18446744073709551616" gives null.
            result = (digit.toLong() and 0xffffffffL) + scaled
            if (java.lang.Long.compareUnsigned(result, scaled) < 0) {
                return null
            }
            position++
        }
        return UnsignedLong(result)
    }
    return null
}

fun valueParameterType(parameter: ProtoValueParameter, typeTable: TypeTable): ProtoType? {
    val flags = parameter.flags
    // Bit 4 selects the inline type and bit 8 the type-table id. A parameter must have one of
    // them, so the neither case goes to StateErrors.raise.
    if ((flags and 4) == 4) {
        return parameter.type
    }
    if ((flags and 8) == 8) {
        return typeTable.get(parameter.typeId)
    }
    StateErrors.raise("No type in ProtoBuf.ValueParameter")
    return null
}

fun typeParameterUpperBounds(typeParameter: ProtoTypeParameter, typeTable: TypeTable): List<ProtoType> {
    // As with supertypes, the inline bounds win unless empty, and then the bound ids are resolved
    // through the type table.
    return typeParameter.upperBounds.ifEmpty { null } ?: typeParameter.upperBoundIds.map { typeTable.get(it) }
}

/**
 * Builds an integer rect from a packed top-left offset and a packed size.
 * High 32 bits hold the x value, low 32 bits the y value.
 */
fun unpackRect(topLeft: Long, size: Long): PixelRect {
    // ushr avoids sign extension of the high half. toInt on the masked low half takes its bit
    // pattern back as a signed Int, so negative coordinates round-trip. Example: topLeft (3, -2)
    // with size (10, 4) gives the rect 3, -2, 13, 2.
    val left = (topLeft ushr 32).toInt()
    val top = (topLeft and 0xFFFFFFFFL).toInt()
    val width = (size ushr 32).toInt()
    val height = (size and 0xFFFFFFFFL).toInt()
    return PixelRect(left, top, left + width, top + height)
}

/** Shift an integer offset to the high 32 bits of a long. */
fun shiftToHigh(value: Int): Long {
    // The low half stays zero. A negative value keeps its sign bits in the high half, so unpacking
    // with a signed shift gives it back.
    return value.toLong() shl 32
}

fun contentSurface(
    color: ContentLambda,
    modifier: UiModifier,
    leadingVisual: SlotContent?,
    trailingVisual: SlotContent?,
    leadingAction: SlotContent?,
    colors: ItemColors,
    re: TreeComposer,
    index: Int,
    index2: Int,
) {
    // Bits of index carry the caller's changed and defaults state. Bit 8 of index2 marks
    // leadingVisual as defaulted, and that forces the matching bits in the first branch so its
    // parameter counts as static.
    re.startRestartGroup(487133126)
    val defaultsMask = index2 and 8
    var visual = leadingVisual
    val index3 = if (defaultsMask != 0) {
        index or 0xD80
    } else if ((index and 0xC00) == 0) {
        index or 0x180 or if (re.changed(leadingVisual)) 2048 else 1024
    } else {
        index or 0x180
    }
    val flags = index3 or 0x6C80000
    val colors2: ItemColors
    // When shouldExecute is false, nothing is emitted. The previous content is kept through
    // skipToGroupEnd, and the restart block receives the unchanged colors.
    if (re.shouldExecute(flags and 1, (flags and 0x2492493) != 38347922)) {
        re.startDefaults()
        // The given colors are reused only when bit 1 of index is set and the defaults group is
        // still valid. Otherwise the default path runs, and colors then always come from the
        // palette cache, not from the colors argument.
        if ((index and 1) != 0 && !re.defaultsInvalid()) {
            re.skipToGroupEnd()
            colors2 = colors
        } else {
            if (defaultsMask != 0) {
                visual = null
            }
            val colorScheme = re.consume(SchemeColors.localScheme) as Palette
            // The ItemColors built from scheme tokens are stored on the palette, so later
            // compositions with the same palette skip the 24 color lookups.
            var cached = colorScheme.cachedItemColors
            if (cached == null) {
                val token35 = SchemeColors.colorFor(colorScheme, 35)
                val token18 = SchemeColors.colorFor(colorScheme, 18)
                val token19First = SchemeColors.colorFor(colorScheme, 19)
                val token19Second = SchemeColors.colorFor(colorScheme, 19)
                val token19Third = SchemeColors.colorFor(colorScheme, 19)
                val token19Fourth = SchemeColors.colorFor(colorScheme, 19)
                val token32 = SchemeColors.colorFor(colorScheme, 32)
                val token15First = SchemeColors.colorFor(colorScheme, 15)
                val token15Second = SchemeColors.colorFor(colorScheme, 15)
                val token15Third = SchemeColors.colorFor(colorScheme, 15)
                val token15Fourth = SchemeColors.colorFor(colorScheme, 15)
                val token15Fifth = SchemeColors.colorFor(colorScheme, 15)
                val token35Again = SchemeColors.colorFor(colorScheme, 35)
                val faded18First = ColorValues.copyWithAlpha(0.38f, SchemeColors.colorFor(colorScheme, 18))
                val faded18Second = ColorValues.copyWithAlpha(0.38f, SchemeColors.colorFor(colorScheme, 18))
                val faded18Third = ColorValues.copyWithAlpha(0.38f, SchemeColors.colorFor(colorScheme, 18))
                val faded18Fourth = ColorValues.copyWithAlpha(0.38f, SchemeColors.colorFor(colorScheme, 18))
                val faded18Fifth = ColorValues.copyWithAlpha(0.38f, SchemeColors.colorFor(colorScheme, 18))
                val token46 = SchemeColors.colorFor(colorScheme, 46)
                val token21First = SchemeColors.colorFor(colorScheme, 21)
                val token21Second = SchemeColors.colorFor(colorScheme, 21)
                val token21Third = SchemeColors.colorFor(colorScheme, 21)
                val token21Fourth = SchemeColors.colorFor(colorScheme, 21)
                val token21Fifth = SchemeColors.colorFor(colorScheme, 21)
                cached = ItemColors(
                    token35,
                    token18,
                    token19First,
                    token19Second,
                    token19Third,
                    token19Fourth,
                    token35Again,
                    faded18First,
                    faded18Second,
                    faded18Third,
                    faded18Fourth,
                    faded18Fifth,
                    token32,
                    token15First,
                    token15Second,
                    token15Third,
                    token15Fourth,
                    token15Fifth,
                    token46,
                    token21First,
                    token21Second,
                    token21Third,
                    token21Fourth,
                    token21Fifth
                )
                colorScheme.cachedItemColors = cached
            }
            colors2 = cached
        }

        re.endDefaults()

        // Each lambda is remembered under its own key, so a slot whose inputs are unchanged keeps
        // its lambda across recompositions.
        val contentLogic = LambdaFactory.rememberContent(629852750, TaggedContent(colors2, 6, color), re)

        // Present and absent slots use different replace-group keys, so switching a slot between
        // null and non-null does not reuse the other shape's group state.
        val labelContent = if (visual == null) {
            re.startReplaceGroup(-510691457)
            re.end(false)
            null
        } else {
            re.startReplaceGroup(-510691456)
            val content = LambdaFactory.rememberContent(-1291211644, ColoredSlot(colors2, visual, 0), re)
            re.end(false)
            content
        }

        // An empty group keeps the group structure fixed at this position.
        re.startReplaceGroup(-510230394)
        re.end(false)

        val trailingLogic = if (trailingVisual == null) {
            re.startReplaceGroup(-509862641)
            re.end(false)
            null
        } else {
            re.startReplaceGroup(-509862640)
            val content = LambdaFactory.rememberContent(449548451, ColoredSlot(colors2, trailingVisual, 1), re)
            re.end(false)
            content
        }

        val supportingLogic = if (leadingAction == null) {
            re.startReplaceGroup(-509255444)
            re.end(false)
            null
        } else {
            re.startReplaceGroup(-509255443)
            val content = LambdaFactory.rememberContent(1946411067, ColoredSlot(colors2, leadingAction, 2), re)
            re.end(false)
            content
        }

        // The remembered value is created only on the first composition, when the slot still holds
        // the empty marker, and is then reused on every later pass.
        var interactionSource = re.rememberedValue()
        if (interactionSource === SlotDefaults.empty) {
            interactionSource = TaggedCallback(25)
            re.updateRememberedValue(interactionSource)
        }
        val internalInteractionSource = interactionSource as UnaryFunction

        val blinkModifier = SemanticsModifiers.semantics(BaseModifier.empty, true, internalInteractionSource).then(modifier)

        // The surface takes the semantics modifier merged with the caller's modifier, a shape
        // token, the container and content colors, and one remembered lambda that combines the
        // optional slot lambdas with the main content.
        Surfaces.surface(
            blinkModifier,
            ShapeTokens.shapeFor(14, re),
            colors2.containerColor,
            colors2.contentColor,
            0.0f,
            0.0f,
            null,
            LambdaFactory.rememberContent(
                1192488737,
                SlotsLambda(
                    trailingLogic,
                    supportingLogic,
                    contentLogic,
                    null,
                    labelContent
                ),
                re
            ),
            re,
            12804096,
            64
        )
    } else {
        re.skipToGroupEnd()
        colors2 = colors
    }
    val scope = re.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved visual and colors, so a recomposition started
        // from this scope reuses them, plus the original index and index2 flags.
        scope.updateBlock = SurfaceRestart(
            color,
            modifier,
            visual,
            trailingVisual,
            leadingAction,
            colors2,
            index,
            index2
        )
    }
}

/**
 * Lays out the given slot contents as one layout node, using empty defaults for missing slots.
 */
fun provideLocals(
    iconColor: SlotContent?,
    labelColor: SlotContent?,
    leadingVisual: ContentLambda,
    colors: SlotContent?,
    trailingVisual: SlotContent?,
    re: TreeComposer,
    index: Int,
) {
    re.startRestartGroup(-61277522)
    // Each argument adds a changed or unchanged bit pair to the caller's flags. leadingVisual has
    // no pair here and counts as unchanged.
    var flags = index or if (re.changed(iconColor)) 4 else 2
    flags = flags or if (re.changed(labelColor)) 32 else 16
    flags = flags or if (re.changed(colors)) 2048 else 1024
    flags = flags or if (re.changed(trailingVisual)) 16384 else 8192
    // shouldExecute is false only when the relevant changed bits show all tracked inputs unchanged
    // and the composer allows skipping, and then the node is left as it is.
    if (re.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
        val emptyMarker = SlotDefaults.empty
        // The measure state and the policy below are each created once per composition slot and
        // reused. The policy wraps that state, so both share one lifetime.
        var interactionSourceState = re.rememberedValue()
        if (interactionSourceState === emptyMarker) {
            interactionSourceState = SlotMeasureState()
            re.updateRememberedValue(interactionSourceState)
        }
        val mutableInteractionSource = interactionSourceState as SlotMeasureState

        // The order is fixed: leadingVisual, colors, trailingVisual, iconColor, labelColor, with
        // DefaultSlotContents entries standing in for null slots, so each content keeps its index
        // in the combined layout.
        val compositionLocal = SharedUtils.combineContents(
            listOf(
                leadingVisual,
                colors ?: DefaultSlotContents.secondSlot,
                trailingVisual ?: DefaultSlotContents.thirdSlot,
                iconColor ?: DefaultSlotContents.fourthSlot,
                labelColor ?: DefaultSlotContents.fifthSlot
            )
        )

        var platformHoverStateEnvironmentState = re.rememberedValue()
        if (platformHoverStateEnvironmentState === emptyMarker) {
            platformHoverStateEnvironmentState = SlotMeasurePolicy(mutableInteractionSource)
            re.updateRememberedValue(platformHoverStateEnvironmentState)
        }
        val platformHoverStateEnvironment = platformHoverStateEnvironmentState as LayoutPolicy

        val inputAvatarColor = ComposerKeys.compositeKeyHash(re)

        val compositionContext = re.currentLocalMap()
        val mergedModifier = ModifierMaterializer.materialize(re, BaseModifier.empty)

        val nodeFactory = NodeOps.constructor

        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused and only its properties are updated.
        re.startNode()
        if (re.inserting) {
            re.createNode(nodeFactory)
        } else {
            re.useNode()
        }

        NodeUpdater.set(NodeOps.setMeasurePolicy, re, platformHoverStateEnvironment)
        NodeUpdater.set(NodeOps.setLocalMap, re, compositionContext)
        val keyHashSetter = NodeOps.setKeyHash
        // The key hash is written when the node is new or when the remembered hash differs, which
        // avoids a redundant update on each recomposition.
        if (re.inserting || re.rememberedValue() != inputAvatarColor) {
            HashUpdates.apply(inputAvatarColor, re, inputAvatarColor, keyHashSetter)
        }
        NodeUpdater.set(NodeOps.setModifier, re, mergedModifier)

        // The combined contents are emitted as children of the node opened by startNode, and
        // end(true) closes that node.
        compositionLocal.invoke(re, 0)
        re.end(true)
    } else {
        re.skipToGroupEnd()
    }

    val scope = re.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SlotsLambda(
            iconColor,
            labelColor,
            leadingVisual,
            colors,
            trailingVisual,
            index
        )
    }
}

/** Provides [color] and the text style of [textStyle] to [content]. */
fun tintedContent(
    color: Long,
    textStyle: Int,
    content: SlotContent,
    re: TreeComposer,
    index: Int,
) {
    re.startRestartGroup(-285397024)
    // Changed bits are collected for color and content, while textStyle has no pair here. The mask
    // passed below forwards only the bits that the callee's parameters need.
    val flags = (if (re.changedLong(color)) 4 else 2) or index or (if (re.changed(content)) 256 else 128)
    if (re.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        ContentProviders.provideColorAndStyle(
            color,
            TypographyTokens.styleFor(textStyle, re),
            content,
            re,
            flags and 0x38E
        )
    } else {
        re.skipToGroupEnd()
    }
    val scope = re.endRestartGroup()
    if (scope != null) {
        // The restart block captures the same arguments, so a recomposition started from this
        // scope replays this call.
        scope.updateBlock = TintedRestart(color, textStyle, content, index)
    }
}

/**
 * All four edges are inclusive and pushed out by margin. For a 0..10 rect with margin 2, x = 12 is
 * inside and x = 12.1 is outside. A negative margin shrinks the rect.
 */
fun isPointInRect(rect: RectF, x: Float, y: Float, margin: Float): Boolean {
    return x >= (rect.left - margin) &&
            x <= (rect.right + margin) &&
            y >= (rect.top - margin) &&
            y <= (rect.bottom + margin)
}

suspend fun awaitFloatOnDefault(target: ScrollTarget, value: Float, spec: MotionSpec): Float {
    // The scroll block writes the amount it consumed into this holder. The value is read only
    // after scroll returns, so the result reflects the finished scroll at default priority.
    val consumed = FloatHolder()
    target.scroll(ScrollPriority.Default, ScrollByBlock(value, spec, consumed, null))
    return consumed.value
}

@Throws(IOException::class)
fun appendValue(appendable: Appendable, value: Any?, map: UnaryFunction?) {
    when {
        // A mapping function takes precedence over every type check, and its result is cast to
        // CharSequence?.
        map != null -> appendable.append(map.invoke(value) as CharSequence?)
        // A null value is appended through Appendable.append(CharSequence?), which writes the four
        // characters "null".
        value == null || value is CharSequence -> appendable.append(value as CharSequence?)
        value is Char -> appendable.append(value)
        else -> appendable.append(value.toString())
    }
}

/** Positions the sticky header items for the visible range. */
fun reorderItems(
    state: ItemStateHolder?,
    firstVisibleIndex: Int,
    lastVisibleIndex: Int,
    list: ArrayList<LazyItem>,
    headerIndices: IndexList,
    beforeContentPadding: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    itemProvider: UnaryFunction,
): List<LazyItem> {
    // The result is empty unless there is a state, visible items and at least one header index.
    if (state != null && list.isNotEmpty()) {
        val headerCount = headerIndices.size
        if (headerCount != 0) {
            val stickyIndices: IndexList
            // The scan stops at the first header index past firstVisibleIndex and keeps the one
            // before it. With headers in ascending order, such as 0, 5, 12, and firstVisibleIndex
            // 7, it picks 5. If every header is at most firstVisibleIndex, it picks the last one.
            // If the first header is already past it, it picks none.
            if ((lastVisibleIndex - firstVisibleIndex >= 0) && (headerCount != 0)) {
                val range = 0 until headerCount
                var position = range.first
                val last = range.last
                var found = -1
                if (position <= last) {
                    var candidate = found
                    while (true) {
                        if (headerIndices.get(position) > firstVisibleIndex) {
                            found = candidate
                            break
                        }
                        candidate = headerIndices.get(position)
                        if (position == last) {
                            found = candidate
                            break
                        }
                        position++
                    }
                }
                stickyIndices = if (found == -1) {
                    IndexLists.empty
                } else {
                    val single = IndexList(1)
                    single.add(found)
                    single
                }
            } else {
                stickyIndices = IndexLists.empty
            }

            val result = ArrayList<LazyItem>()
            val visibleHeaders = ArrayList<LazyItem>(list.size)
            // Collects the visible items that are headers, in list order. The next header pushes
            // the sticky header out of the way using this list.
            for (position in 0 until list.size) {
                val item = list[position]
                val itemIndex = item.getIndex()
                val content = headerIndices.content
                val count = headerIndices.size
                for (headerPosition in 0 until count) {
                    if (content[headerPosition] == itemIndex) {
                        visibleHeaders.add(item)
                        break
                    }
                }
            }
            val stickyContent = stickyIndices.content
            val stickyCount = stickyIndices.size
            for (stickyPosition in 0 until stickyCount) {
                val headerIndex = stickyContent[stickyPosition]
                // A sticky header already in the visible list is removed from list and
                // repositioned, so the caller must not place it again. A header outside the
                // visible list is obtained from itemProvider.
                val existingIndex = list.indexOfFirst { it.getIndex() == headerIndex }
                val header = if (existingIndex == -1) {
                    itemProvider.invoke(headerIndex) as LazyItem
                } else {
                    list.removeAt(existingIndex)
                }
                val size = header.mainAxisSize()
                // The main-axis offset is the low half for vertical items and the high half for
                // horizontal ones. Int.MIN_VALUE marks "no current offset".
                val currentOffset = if (existingIndex == -1) {
                    Int.MIN_VALUE
                } else {
                    val offset = header.offsetAt(0)
                    (if (header.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
                }

                val next = visibleHeaders.firstOrNull { it.getIndex() != headerIndex }
                val nextOffset = if (next != null) {
                    val offset = next.offsetAt(0)
                    (if (next.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
                } else {
                    Int.MIN_VALUE
                }
                // The header sticks at the padding-adjusted top, but never before it. It then
                // moves up so it ends where the next header starts. Example: padding 0, current
                // offset -30, size 40, next header at 20: max(0, -30) = 0, then min(0, 20 - 40) =
                // -20.
                var placedOffset = if (currentOffset == Int.MIN_VALUE) {
                    -beforeContentPadding
                } else {
                    Math.max(-beforeContentPadding, currentOffset)
                }
                if (nextOffset != Int.MIN_VALUE) {
                    placedOffset = Math.min(placedOffset, nextOffset - size)
                }
                // The header is placed again from scratch with the computed main-axis offset and a
                // cross-axis offset of 0.
                header.reset()
                header.position(placedOffset, 0, layoutWidth, layoutHeight)
                result.add(header)
            }
            // Only the sticky headers are returned, while list has lost any header that was moved
            // here.
            return result
        }
    }
    return emptyList()
}

fun getAlignmentLine(lt: LayoutPlaceable, h: AlignLine): Int {
    val node = lt.child()
    if (node == null) {
        LayoutErrors.raise("Child of $lt cannot be null when calculating alignment line")
    }
    // A line already reported by the measure result is used directly, and a null entry maps to
    // Int.MIN_VALUE, the "no line" marker.
    if (lt.measureResult().alignmentLines().containsKey(h)) {
        val value = lt.measureResult().alignmentLines()[h]
        return value ?: Int.MIN_VALUE
    }
    val baseline = node!!.alignmentOf(h)
    if (baseline == Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    // The flags are set only for the duration of placeChildren, so the child's position is current
    // when it is read below and normal placement is not affected afterwards.
    node.placingShallow = true
    lt.placingForAlignment = true
    lt.placeChildren()
    node.placingShallow = false
    lt.placingForAlignment = false
    // The child's own line is moved into this node's coordinates: a horizontal line adds the
    // child's y (low half) and a vertical line adds its x (high half).
    return baseline + (if (h is HorizontalAlignLine) (node.position() and 4294967295L) else (node.position() shr 32)).toInt()
}

fun computeWidthConstraint(
    units: DensityScope,
    minWidth: Int,
    maxWidth: Int,
    height: Int,
    baseline: Int,
    text: Int,
    density: Int,
    size: Int,
    constraints: Long,
): Int {
    // Minimum size in dp depends on the number of lines.
    val minSize = if (density == 1) {
        56.0f
    } else if (density == 2) {
        72.0f
    } else {
        88.0f
    }
    // The width is the largest of the lower constraint bound, the minimum size, and the content
    // width plus size. The content width is the larger of minWidth, maxWidth and height + baseline
    // + text. Example: bound 0, min 56 px, minWidth 20, sum 30, maxWidth 40, size 8: max(56, 48) =
    // 56, then capped at the upper bound.
    val result = Math.max(
        Math.max(ConstraintsCodec.lowerBound(constraints), units.roundToPx(minSize)),
        Math.max(minWidth, Math.max(height + baseline + text, maxWidth)) + size
    )
    val upper = ConstraintsCodec.upperBound(constraints)
    if (result > upper) {
        return upper
    }
    return result
}

fun changedToDown(change: PointerChange): Boolean {
    // The four checks compare pressed with previousPressed. The plain forms also require that the
    // change is not consumed, while the IgnoreConsumed forms report the transition regardless.
    return !change.isConsumed() && !change.previousPressed && change.pressed
}

fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return !change.previousPressed && change.pressed
}

fun changedToUp(change: PointerChange): Boolean {
    return !change.isConsumed() && change.previousPressed && !change.pressed
}

fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return change.previousPressed && !change.pressed
}

/**
 * Collects the menu components below [node], dropping filtered components,
 * leading, repeated and trailing separators.
 */
fun collectMenuData(node: UiNode): MenuData {
    // The traversal fills builder with the components and filters of each descendant that carries
    // the menu data key. The filters apply to the whole collected list, not only to their own
    // node.
    val builder = MenuBuilder()
    val addFilterRef = BoundMemberRef(
        1,
        builder,
        MenuBuilder::class.java,
        "addFilter",
        "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
        0,
        23
    )
    val collect = VisitorLambda(16, builder)
    val visitor = VisitorLambda(collect, addFilterRef)
    NodeTraversal.traverseDescendants(node, MenuDataKey.key, visitor)
    val result = ItemList()
    val components = builder.components
    val items = components.content
    val count = components.size
    var index = 0
    var atStart = true
    var previous: MenuComponent? = null
    var separator: MenuSeparator
    while (true) {
        // The separator is read again on each pass so it is set after the loop, where the trailing
        // check uses it.
        separator = MenuSeparator.instance
        if (index >= count) {
            break
        }
        val item = items[index] as MenuComponent
        // Separators before the first accepted item are skipped. A separator right after an
        // accepted separator is also skipped. Every other item must pass every filter.
        if (!atStart || item !== separator) {
            var accepted = item !== separator || previous !== separator
            if (accepted && item !== separator) {
                val filters = builder.filters
                val filterArray = filters.content
                val filterCount = filters.size
                for (filterIndex in 0 until filterCount) {
                    if (!((filterArray[filterIndex] as UnaryFunction).invoke(item) as Boolean)) {
                        accepted = false
                        break
                    }
                }
            }
            if (accepted) {
                result.add(item)
                // Only accepted items update previous. In the sequence separator, filtered item,
                // separator, the second separator is still dropped.
                previous = item
            }
            atStart = false
        }
        index++
    }
    // A trailing separator left by the rules above is removed, so the list never ends with a
    // separator.
    if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
        result.removeAt(result.size - 1)
    }
    // The list view is created once and cached on the list, so each later read reuses it.
    var view = result.listView
    if (view == null) {
        view = ItemListView(0, result)
        result.listView = view
    }
    return MenuData(view)
}

/**
 * The inline list wins unless empty, and then the ids are resolved through the type table. The
 * same pattern holds for functions and properties below.
 */
fun classContextReceiverTypes(klass: ProtoClass, typeTable: TypeTable): List<ProtoType> {
    return klass.contextReceiverTypes.ifEmpty { null } ?: klass.contextReceiverTypeIds.map { typeTable.get(it) }
}

fun functionContextReceiverTypes(function: ProtoFunction, typeTable: TypeTable): List<ProtoType> {
    return function.contextReceiverTypes.ifEmpty { null } ?: function.contextReceiverTypeIds.map { typeTable.get(it) }
}

fun propertyContextReceiverTypes(property: ProtoProperty, typeTable: TypeTable): List<ProtoType> {
    return property.contextReceiverTypes.ifEmpty { null } ?: property.contextReceiverTypeIds.map { typeTable.get(it) }
}

/** Converts the body in [channel] with the registered converter, or returns null when the content type does not match. */
@Throws(BodyConversionException::class)
suspend fun convertRequestBody(
    channel: ReadChannel,
    charset: Charset,
    entry: ConverterEntry,
    typeInfo: TypeDescriptor,
    contentType: MediaKind,
): Any? {
    val nullBody = NullBody.instance
    // Parameters such as charset are removed from the converter's registered type before matching.
    // A mismatch returns null, which also means "not converted" to the caller.
    if (!contentType.matches(entry.contentType.withoutParameters())) {
        ConverterLog.logger.trace(
            "Skipping content converter for request type ${typeInfo.type} because content type " +
                "$contentType does not match ${entry.contentType}"
        )
        return null
    }
    // The body counts as empty when the channel is closed or no byte arrives. awaitBytes can
    // suspend until data comes or the channel ends.
    val isEmptyBody = channel.isClosed() || !channel.awaitBytes(1)
    var isNullable = false
    val kotlinType = typeInfo.kotlinType
    if (kotlinType != null && kotlinType.isMarkedNullable) {
        isNullable = true
    }
    // An empty body for a nullable target type yields the NullBody marker without calling the
    // converter.
    if (isEmptyBody && isNullable) {
        return nullBody
    }
    val result = try {
        entry.converter.deserialize(charset, typeInfo, channel)
    } catch (e: Throwable) {
        throw BodyConversionException("Failed to convert request body to ${typeInfo.type}", e)
    }
    // A null conversion result becomes NullBody only for a nullable type. For a non-null type it
    // returns null, which the caller cannot tell apart from a content type mismatch.
    if (result == null) {
        if (isNullable) {
            return nullBody
        }
        return null
    }
    return result
}

fun drawOutline(canvas: DrawCanvas, outline: ShapeOutline, paint: DrawPaint) {
    if (outline is RectOutline) {
        val rect = outline.rect
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        return
    }
    // A rounded outline with a precomputed path draws that path. Otherwise it draws a round rect
    // using the top-left corner's x radius (high half) and y radius (low half) for all corners.
    if (outline is RoundedOutline) {
        val box = outline.roundRect
        val radius = box.topLeftRadius
        val path = outline.path
        if (path != null) {
            canvas.drawPath(path, paint)
            return
        }
        canvas.drawRoundRect(
            box.left,
            box.top,
            box.right,
            box.bottom,
            Float.fromBits((radius shr 32).toInt()),
            Float.fromBits((0xffffffffL and radius).toInt()),
            paint
        )
        return
    }
    if (outline is PathOutline) {
        canvas.drawPath(outline.path, paint)
        return
    }
    // Reached only for an outline subtype other than the three handled here.
    WhenErrors.noBranchMatched()
}

fun fillOutline(scope: PaintScope, outline: ShapeOutline, color: Long) {
    if (outline is RectOutline) {
        val rect = outline.rect
        val left = rect.left
        val top = rect.top
        val leftBits = left.toRawBits().toLong()
        // The rect's top-left packs x high and y low, the size packs width high and height low,
        // and 1.0f is full alpha.
        scope.drawRect(color, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32), packedSize(rect), 1.0f, 3)
        return
    }
    val isRounded = outline is RoundedOutline
    val fill = FillStyle.instance
    if (isRounded) {
        val rounded = outline as RoundedOutline
        val path = rounded.path
        if (path != null) {
            scope.drawPath(path, color, 1.0f, fill)
            return
        }
        val box = rounded.roundRect
        // Only the top-left corner's x radius is used, packed into both halves as the x and y
        // radius of every corner.
        val radius = Float.fromBits((box.topLeftRadius shr 32).toInt())
        val left = box.left
        val top = box.top
        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        val width = box.width()
        val height = box.height()
        scope.drawRoundRect(
            color,
            topLeft,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
            fill
        )
        return
    }
    if (outline is PathOutline) {
        scope.drawPath(outline.path, color, 1.0f, fill)
        return
    }
    WhenErrors.noBranchMatched()
}

/** Picks one serializer for all non-null elements, made nullable when null elements occur. */
@Suppress("UNCHECKED_CAST")
fun elementSerializer(collection: Collection<*>, module: SerializersModule): KSerializer<*> {
    // Nulls are ignored when picking the serializer, and serializers with the same serial name
    // count as one. A list of ints has one entry, while ints mixed with strings have two and
    // throw.
    val serializers = collection.filterNotNull()
        .map { runtimeSerializer(it, module) }
        .distinctBy { it.descriptor.serialName }
    if (serializers.size > 1) {
        throw IllegalStateException(
            "Serializing collections of different element types is not yet supported. Selected serializers: " +
                serializers.map { it.descriptor.serialName }
        )
    }
    // A collection with no non-null elements falls back to the String serializer. Example: [1,
    // null, 2] gives the Int serializer made nullable, and [null] gives a nullable String
    // serializer.
    val selected = serializers.singleOrNull() ?: String.serializer()
    if (!selected.descriptor.isNullable && collection.any { it == null }) {
        return (selected as KSerializer<Any>).nullable
    }
    return selected
}

/**
 * Packed values are equal only when both halves match bit for bit. For float halves this means 0.0
 * and -0.0 differ and equal NaN bit patterns match.
 */
fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

/** Approximates the cube root with a bit-level estimate refined by two Newton steps. */
fun fastCbrt(value: Float): Float {
    // The raw bits, taken as a non-negative long, are divided by three and offset, which roughly
    // takes the cube root of the exponent part. Each of the two steps below is a Newton iteration
    // x - (x - v / x²) / 3 for x³ = v.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

val getTuneIcon: IconVector
    get() {
        // A cached icon is returned at once. The path below runs only while the cache is null.
        tuneIcon?.let { return it }
        // The icon has a 24 by 24 size and viewport. Its path uses absolute moveTo and lineTo
        // calls mixed with relative verticalBy and horizontalBy steps, which move from the current
        // point.
        val builder = IconBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = VectorDefaults.fillType
        val fill = SolidFill(ColorValues.defaultFill)
        // Six subpaths, each opened by moveTo and ended by close, draw three bars of different
        // lengths and three short knobs on them.
        val path = PathSteps(2, false)
        path.moveTo(3.0f, 17.0f)
        path.verticalBy(2.0f)
        path.horizontalBy(6.0f)
        path.verticalBy(-2.0f)
        path.lineTo(3.0f, 17.0f)
        path.close()
        path.moveTo(3.0f, 5.0f)
        path.verticalBy(2.0f)
        path.horizontalBy(10.0f)
        path.lineTo(13.0f, 5.0f)
        path.lineTo(3.0f, 5.0f)
        path.close()
        path.moveTo(13.0f, 21.0f)
        path.verticalBy(-2.0f)
        path.horizontalBy(8.0f)
        path.verticalBy(-2.0f)
        path.horizontalBy(-8.0f)
        path.verticalBy(-2.0f)
        path.horizontalBy(-2.0f)
        path.verticalBy(6.0f)
        path.horizontalBy(2.0f)
        path.close()
        path.moveTo(7.0f, 9.0f)
        path.verticalBy(2.0f)
        path.lineTo(3.0f, 11.0f)
        path.verticalBy(2.0f)
        path.horizontalBy(4.0f)
        path.verticalBy(2.0f)
        path.horizontalBy(2.0f)
        path.lineTo(9.0f, 9.0f)
        path.lineTo(7.0f, 9.0f)
        path.close()
        path.moveTo(21.0f, 13.0f)
        path.verticalBy(-2.0f)
        path.lineTo(11.0f, 11.0f)
        path.verticalBy(2.0f)
        path.horizontalBy(10.0f)
        path.close()
        path.moveTo(15.0f, 9.0f)
        path.horizontalBy(2.0f)
        path.lineTo(17.0f, 7.0f)
        path.horizontalBy(4.0f)
        path.lineTo(21.0f, 5.0f)
        path.horizontalBy(-4.0f)
        path.lineTo(17.0f, 3.0f)
        path.horizontalBy(-2.0f)
        path.verticalBy(6.0f)
        path.close()
        // All subpaths go in as one path with the solid default fill and full alpha. The built
        // icon is stored in tuneIcon before it is returned.
        IconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
        tuneIcon = builder.build()

        return tuneIcon!!
    }
