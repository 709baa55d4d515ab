package unnamed

/**
 * The horizontal slide offsets of TaskDispatcher's page transitions, from the full width: the
 * entering page (kinds 6 and 8) starts half a width away on the side direction names (1 or -1),
 * the leaving page (kinds 7 and 9) ends half a width away on the other side. Half a width is the
 * offset TaskDispatcher's own offset kinds 26 and 27 give.
 */
class OffsetLambda(private val direction: Int, private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = when (kind) {
        6, 8 -> direction * fullWidth / 2
        else -> -direction * fullWidth / 2
    }
}
