package unnamed

import android.content.Context

/** First value of the main screen's Shizuku state (kind 1): a [y64] for [context]. */
class i0(private val context: Context, private val kind: Int) : () -> y64 {
    override fun invoke(): y64 = y64(context)
}
