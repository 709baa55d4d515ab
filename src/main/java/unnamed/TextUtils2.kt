/*
 * Bundles independent helpers that share no state and need no call order: string shaping
 * (splitting words at capitals, capitalizing the first letter, concatenation overloads), integer
 * hash combining, status and code-to-name mapping, a Compose string-resource lookup and node
 * update step, JSON minifying, and releasing a resource by its runtime type. Most functions just
 * compute a value from their arguments, while appendAndBuild changes the builder it is given and
 * safeClose releases the object passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.TypedArray
import android.database.Cursor
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

internal object TextUtils2 {
    /**
     * Puts the separator before each uppercase character except at the very start, so with '_'
     * "fooBarBaz" becomes "foo_Bar_Baz", "FooBar" becomes "Foo_Bar" and "ABC" becomes "A_B_C".
     */
    fun separateWords(text: String, separator: Char): String {
        val sb = StringBuilder()
        text.forEach { char ->
            if (char.isUpperCase() && sb.isNotEmpty()) {
                sb.append(separator)
            }
            sb.append(char)
        }
        return sb.toString()
    }

    fun capitalize(str: String): String {
        // Only the first letter matters: non-letters before it are kept, so "1abc" becomes "1Abc",
        // and a string with no letters, or an empty one, comes back unchanged.
        for (i in str.indices) {
            val c = str[i]
            if (c.isLetter()) {
                // A first letter that is already uppercase means nothing to change, so the loop
                // stops and the original string is returned.
                if (c.isUpperCase()) {
                    break
                }

                val up = c.uppercaseChar()
                if (i == 0) {
                    return up + str.substring(1)
                } else {
                    return str.substring(0, i) + up + str.substring(i + 1)
                }
            }
        }

        return str
    }
    /**
     * Codes 1 and 2 are not final and 3 and 4 are; any other code throws NullPointerException
     * rather than returning false.
     */
    fun isFinalStatus(status: Int) = when (status) {
        1, 2 -> false
        3 -> true
        4 -> true
        else -> throw NullPointerException()
    }

}

/**
 * The sum is multiplied with wrapping Int overflow; for the Int overload the hash is the value
 * itself, so (3, 4, 31) gives 217.
 */
internal inline fun hashCombine(h1: Float, h2: Int, multiplier: Int): Int =
    (h1.hashCode() + h2) * multiplier
internal inline fun hashCombine(h1: Int, h2: Int, multiplier: Int): Int =
    (h1.hashCode() + h2) * multiplier
internal inline fun concatToString(separator: Char, first: String, second: String): String =
    first + separator + second

internal inline fun concatToString(number: Int, prefix: String): String =
    prefix + number

// Resolves a string resource inside its own composition group (stringResource's lookup: the
// composition's context resources).
@OptIn(InternalComposeApi::class)
fun applyAndFormat(composer: Composer, groupKey: Int, template: Int, valueComposer: Composer, isNode: Boolean): String {
    // The replace group must be ended before returning, so the lookup runs between the start and
    // end calls on the same composer.
    composer.startReplaceGroup(groupKey)
    val text = valueComposer.consume(LocalContext).resources.getString(template)
    composer.endReplaceGroup()
    return text
}
internal inline fun concatToString(first: String, second: String): String =
    first + second

internal inline fun concatToString(first: String, second: String, third: String): String =
    first + second + third
internal inline fun concatToString(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

// Bit 0 of defaults selects minify's default offset instead of the given one.
internal fun minifyElement(element: JsonElement, offset: Int, defaults: Int, marker: Any?): String {
    val text = element.toString()
    // For example, defaults = 2 leaves bit 0 clear, so the given offset is passed to minify.
    return (if (defaults and 1 != 0) text.minify() else text.minify(offset)).toString()
}
/**
 * Checks the five values in argument order, first through fifth.
 */
internal fun requireAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    requireValid(first)
    requireValid(second)
    requireValid(third)
    requireValid(fourth)
    requireValid(fifth)
}
/**
 * Appends to the caller's builder and returns its whole content, so a builder holding "id=" with 7
 * and ';' returns "id=7;", and the builder keeps the added text.
 */
internal fun appendAndBuild(builder: StringBuilder, number: Int, suffix: Char): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendAndBuild(builder: StringBuilder, number: Int, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}
// A layout node's update step: its composite key hash set through the setter, then the reconcile.
internal fun bindToggleableWithClick(changed: Int, composer: Composer, semantics: ComposeUiNode.(Int) -> Unit, actionComposer: Composer, action: ComposeUiNode.() -> Unit) {
    // Updater.set runs the setter when the node is created or when changed differs from the stored
    // value, while reconcile runs the action on every recomposition.
    Updater<ComposeUiNode>(composer).set(changed, semantics)
    Updater<ComposeUiNode>(actionComposer).reconcile(action)
}
fun safeClose(cursor: Cursor) {
    val closeable: Any = cursor
    // Picks the release call by runtime type, and a type matching no branch throws
    // IllegalArgumentException.
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // The shared common pool is never shut down here.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        terminated = try {
                            // Waits in one-day slices until the executor ends, and the first
                            // interrupt escalates to shutdownNow while later ones just keep
                            // waiting.
                            closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (_: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                            continue
                        }
                    }
                    if (interrupted) {
                        // Restores the caller's interrupt flag that the catch above swallowed.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Codes outside 1 to 3 give the four-letter string "null", not a null reference, and the same
 * holds for the two mappers below.
 */
fun Int.crossStateName(): String {
    return when (this) {
        1 -> "CROSSED"
        2 -> "NOT_CROSSED"
        3 -> "COLLAPSED"
        else -> "null"
    }
}

fun Int.cacheLevelName(): String {
    return when (this) {
        1 -> "MEMORY_CACHE"
        2 -> "MEMORY"
        3 -> "DISK"
        4 -> "NETWORK"
        else -> "null"
    }
}

fun Int.jsonTokenName(): String {
    return when (this) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
