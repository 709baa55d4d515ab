package unnamed

import android.content.Context

/** Restore half of the main screen's Shizuku state saver (kind 0): a fresh [y64] for [context]. */
class z64(private val context: Context, private val kind: Int) : (Any) -> y64? {
    override fun invoke(saved: Any): y64? = y64(context)
}
