/*
 * Emits each occupied slot of a table stored as groups of 8 slots, one element per resume. Each
 * Long in the metadata array holds one group's control bytes, lowest byte first, and a byte below
 * 128 marks a slot whose data sits at group * 8 + index. caseIndex picks the source: case 0 builds
 * a zu3 from two arrays of bv1's k, and the other cases read one array. The scan position is saved
 * to fields before each suspension, so label 1 carries on after the slot yielded last.
 */
package unnamed

class SwissTableEmitter(
    val source: Any,
    continuation: wz0?,
    val caseIndex: Int,
) : jh5(2, continuation), cd2 {
    /**
     * These fields hold the scan state only across a suspension; they are written just before
     * scope.c and read back at label 1.
     */
    var groups: LongArray? = null
    var lastIndex: Int = 0
    var slot: Int = 0
    var groupSize: Int = 0
    var offset: Int = 0
    var bits: Long = 0
    var label: Int = 0
    var collector: Any? = null
    var table: Any? = null

    override fun create(value: Any?, completion: wz0): wz0 {
        val emitter = when (caseIndex) {
            0 -> SwissTableEmitter(source as bv1, completion, 0)
            1 -> SwissTableEmitter(source as bv1, completion, 1)
            2 -> SwissTableEmitter(source as zn5, completion, 2)
            else -> SwissTableEmitter(source as lb6, completion, 3)
        }
        // The receiver is kept here until invokeSuspend casts it to av5 and emits through it.
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as av5
        val completion = p2 as wz0
        return (create(scope, completion) as SwissTableEmitter).invokeSuspend(pw6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = pw6.a
        val suspended = m11.COROUTINE_SUSPENDED
        val scope: av5
        val values: Any?
        val metadata: LongArray
        val last: Int
        var group: Int
        var word = 0L
        var count = 0
        var index = 0
        var resumedOnFull = false
        when (label) {
            0 -> {
                er2.M(result)
                scope = collector as av5
                when (caseIndex) {
                    0 -> {
                        val owner = source as bv1
                        values = owner
                        metadata = owner.k.a
                    }
                    1 -> {
                        val map = (source as bv1).k
                        values = map.b
                        metadata = map.a
                    }
                    2 -> {
                        val set = (source as zn5).j
                        values = set.b
                        metadata = set.a
                    }
                    else -> {
                        val map = (source as lb6).k as u44
                        values = map.c
                        metadata = map.a
                    }
                }
                // The final Long is never scanned as a group: 3 Longs give last 1, so only groups
                // 0 and 1 are read. With fewer than 2 Longs nothing is emitted.
                last = metadata.size - 2
                if (last < 0) {
                    return unit
                }
                group = 0
            }
            1 -> {
                index = offset
                count = groupSize
                word = bits
                group = slot
                last = lastIndex
                metadata = groups!!
                values = table
                scope = collector as av5
                er2.M(result)
                // Continue after the slot that was yielded last time.
                while (true) {
                    // Drops the byte that was yielded, so the next control byte moves into the
                    // lowest 8 bits.
                    word = word shr 8
                    if (++index >= count) {
                        // Only a full group of 8 that is not the last one leads on to the next
                        // group; when the last group is done, the emitter ends.
                        if (count == 8 && group != last) {
                            group++
                            break
                        }
                        return unit
                    }
                    if ((word and 0xFFL) < 128L) {
                        resumedOnFull = true
                        break
                    }
                }
            }
            else -> {
                iw1.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!resumedOnFull) {
            scan@ while (true) {
                word = metadata[group]
                // Groups made only of empty or deleted slots are skipped.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every group before last and 7 for last itself; with group 1 and
                    // last 1, (0).inv() is -1, its top bit gives 1, and 8 - 1 is 7.
                    count = 8 - ((group - last).inv() ushr 31)
                    index = 0
                    while (index < count) {
                        if ((word and 0xFFL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        index++
                    }
                    // Only the last group has a count below 8, so reaching here with 7 means no
                    // slots are left.
                    if (count != 8) {
                        return unit
                    }
                }
                if (group == last) {
                    return unit
                }
                group++
            }
        }
        // Group 2 and index 3 give position 19.
        val position = (group shl 3) + index
        val element: Any? = if (caseIndex == 0) {
            val map = (values as bv1).k
            zu3(map.b[position], 2, map.c[position])
        } else {
            (values as Array<*>)[position]
        }
        collector = scope
        table = values
        groups = metadata
        lastIndex = last
        slot = group
        bits = word
        groupSize = count
        offset = index
        label = 1
        // Hands the element to scope.c and returns suspended; the next resume enters at label 1.
        scope.c(this, element)
        return suspended
    }
}
