/*
 * Classifies a text range through a platform TextClassifier session and caches the latest outcome.
 * classifyTextAsync rejects empty text and ranges where zk6.c holds, lazily creates one session
 * per instance inside ga.s0(scope), and passes it to classifyTextInternal, which skips cache
 * matches and otherwise classifies and stores text, range and result.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

internal class TextClassifierImpl(
    private val scope: e11,
    private val context: Context,
    private val dataSource: ls5,
    private val userLocales: dr3?,
) : ro4 {
    // Double checked locking to lazily init TextClassifier
    private var textClassifier: TextClassifier? = null
    /**
     * Monitor for the second null check, so concurrent first calls create only one session.
     */
    private val lock = Any()

    private val mutex = o54()
    /**
     * Last jh6 of text, range and classification; null until the first result is stored.
     */
    private val cachedResult = qk2.M<jh6?>(null)

    // This can be different for each instance of TextClassifierImpl
    fun getLocaleList(): LocaleList {
        // Null userLocales falls back to a single-locale list.
        return userLocales?.let { LocaleList(*userLocales.map { it.a }.toTypedArray()) }
            ?: LocaleList(go4.a.y().j[0].a)
    }

    suspend fun classifyTextInternal(
        text: CharSequence,
        rangeQuantized: Long,
        textClassifier: TextClassifier
    ) {
        mutex.c()
        try {
            val cachedResultValue = cachedResult.value
            // A cache hit needs zk6.b true for both ranges and the new text equal to the cached
            // text by equals.
            if (cachedResultValue != null && zk6.b(rangeQuantized, cachedResultValue.b) &&
                text == cachedResultValue.a
            ) {
                return
            }
        } finally {
            mutex.b(null)
        }

        // Runs outside both mutex.c/mutex.b pairs; the request's start and end come from zk6.f and
        // zk6.e.
        val textClassification = textClassifier.classifyText(
            TextClassification.Request.Builder(
                text,
                zk6.f(rangeQuantized),
                zk6.e(rangeQuantized)
            ).setDefaultLocales(getLocaleList()).build()
        )
        mutex.c()
        try {
            // Overwrites any earlier entry, so only the most recent text and range are cached.
            cachedResult.value =
                jh6(
                    text,
                    rangeQuantized,
                    textClassification
                )
        } finally {
            mutex.b(null)
        }
    }

    suspend fun classifyTextAsync(
        text: CharSequence,
        rangeQuantized: Long
    ) {
        // Returns before any session is created.
        if (text.isEmpty() || zk6.c(rangeQuantized)) {
            return
        }

        val classify: suspend (TextClassifier) -> Unit = { classifier ->
            classifyTextInternal(text, rangeQuantized, classifier)
        }

        return ga.s0(scope) {
            val localTextClassifier = textClassifier ?: synchronized(lock) {
                // A missing service returns from the ga.s0 block without setting the field, so a
                // later call tries again.
                textClassifier ?: (context
                    .getSystemService(Context.TEXT_CLASSIFICATION_SERVICE)?.let {
                        (it as TextClassificationManager).createTextClassificationSession(
                            TextClassificationContext.Builder(
                                context.packageName,
                                TextClassifier.WIDGET_TYPE_UNKNOWN
                            ).build()
                        )
                    } ?: return@s0).also { textClassifier = it }
            }

            classify(localTextClassifier)
        }
    }
}
