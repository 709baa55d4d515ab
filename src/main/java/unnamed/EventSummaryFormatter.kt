/*
 * Turns a JSON event record into a short one-line text summary. summarize decodes the text into a
 * RecordBase subtype, picks fields for that subtype, and builds the line from helpers. joinParts
 * links the non-blank pieces with " | ". formatMethodSignature shortens class names, extractText
 * picks one text form from a map, and condense collapses whitespace and caps the length. The only
 * shared state is one Json decoder.
 */
package unnamed

import kotlinx.serialization.json.Json

object EventSummaryFormatter {
    /**
     * ignoreUnknownKeys lets records with extra fields still decode instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun summarize(jsonText: String): String? {
        // Any decode failure, including malformed JSON, gives an empty string rather than an
        // exception.
        val record = runCatching { json.decodeFromString<RecordBase>(jsonText) }.getOrNull() ?: return ""
        // The when has no else branch, so each record subtype decoded here needs its own branch
        // for this to compile.
        val summary = when (record) {
            is ErrorEvent -> record.message
            is RecordBase64 -> joinParts(record.type.name, combineArrow(extractText(record.from), extractText(record.to)))
            is CipherRecord -> joinParts(
                record.algorithm,
                record.mode.name,
                combineArrow(extractText(record.input), extractText(record.output)),
            )
            is ThreadEvent -> joinParts(record.name, record.method, firstNonBlank(record.args))
            is ClipboardRecord -> joinParts(if (record.isRead) "Read" else "Write", condense(72, record.info))
            is CrashCaught -> joinParts(record.threadName, firstNonBlankLine(record.stackDetail))
            is RecordPopupWindow -> joinParts(record.popupType.name, firstNonBlank(record.textList))
            is MethodEvent -> {
                // The signature is left out when there is no hook. joinParts then drops the null.
                val signature = record.hook?.let { hook ->
                    formatMethodSignature(
                        className = hook.className,
                        methodName = hook.methodName,
                        params = hook.params.map { it.name },
                    )
                }
                // A non-null detail wins over the stack. Only then does the first non-blank stack
                // line become the third part.
                joinParts(
                    signature,
                    record.kind.name,
                    record.detail?.let { condense(72, it) } ?: firstNonBlankLine(record.stack),
                )
            }
            is RecordExit -> record.exitType
            is LocationEvent -> {
                val className = record.className ?: record.simpleName
                // The suffix falls back to null when the name ends in '.', since the part after
                // the last dot is blank. The entry is then the method name alone.
                val classSuffix = className
                    ?.substringAfterLast('.')
                    ?.replace('$', '.')
                    ?.takeIf { it.isNotBlank() }
                val entry = classSuffix?.let { "$it#${record.methodName}" } ?: record.methodName
                joinParts(
                    entry,
                    extractText(record.extras)?.let { "= $it" },
                )
            }
            is FileOperationRecord -> joinParts(record.operation.name, record.path)
            is RecordMac -> joinParts(record.algorithm, extractText(record.resultData))
            is RecordHotFix -> joinParts(
                record.status.name,
                record.patchId?.let { "Patch ${condense(40, it)}" },
                "${record.dexCount} DEX",
                "${record.elapsedMs} ms",
                record.detail?.let { condense(72, it) },
            )
            is IntentRecord -> {
                // With packageName "com.x" and a blank className this gives "com.x". If both are
                // blank the result is "", which ifBlank turns into null so joinParts skips it.
                val target = listOf(record.packageName, record.className)
                    .filter { it.isNotBlank() }
                    .joinToString("/")
                joinParts(record.action, target.ifBlank { null }, record.data)
            }
            is RecordJson -> {
                // Only the first entry is shown, in the map's own iteration order.
                val firstEntry = record.values.entries.firstOrNull()
                joinParts(
                    record.jsonType.name,
                    firstEntry?.let { (key, value) -> "$key=${condense(72, value)}" },
                )
            }
            is RecordHmac -> joinParts(record.algorithm, extractText(record.resultData))
            is RecordParam -> {
                val signature = formatMethodSignature(
                    className = record.className,
                    methodName = record.methodName,
                    params = record.params,
                )
                // Only the first parameter value appears, labelled arg0. It is skipped when that
                // map has none of the text keys extractText looks for.
                val argsSuffix = record.paramValues.firstOrNull()?.let { extractText(it) }?.let { first -> "arg0=$first" }
                joinParts(signature, argsSuffix)
            }
            is RecordParamReturn -> {
                val signature = formatMethodSignature(
                    className = record.className,
                    methodName = record.methodName,
                    params = record.params,
                )
                val argsSuffix = record.paramValues.firstOrNull()?.let { extractText(it) }?.let { first -> "arg0=$first" }
                joinParts(
                    signature,
                    argsSuffix,
                    extractText(record.returnValue)?.let { "-> $it" },
                )
            }
            is RecordDialog -> joinParts(record.dialogType.name, firstNonBlank(record.textList))
            is RecordReturn -> {
                val signature = formatMethodSignature(
                    className = record.className,
                    methodName = record.methodName,
                    params = record.params,
                )
                joinParts(
                    signature,
                    extractText(record.returnValue)?.let { "-> $it" },
                )
            }
            is HashEvent -> joinParts(
                when {
                    // The checks run in order, so SHA-256 wins over SHA-1, then MD5, then charStr.
                    record.sha256 != null -> "SHA-256 ${condense(48, record.sha256)}"
                    record.sha1 != null -> "SHA-1 ${condense(48, record.sha1)}"
                    record.md5 != null -> "MD5 ${condense(48, record.md5)}"
                    record.charStr != null -> condense(72, record.charStr)
                    else -> null
                }
            )
            is ToastRecord -> firstNonBlank(record.textList) ?: ""
            is RawEvent -> record.raw
            is RecordWebLoadUrl -> joinParts(
                condense(72, record.url),
                record.headers.entries.firstOrNull()?.let { (key, value) -> "$key=${condense(72, value)}" },
            )
        }
        // The whole line is capped at 160 code points after each part's own cap.
        return condense(160, summary)
    }

    private fun combineArrow(left: String?, right: String?): String? {
        return when {
            // If both sides are null, right is returned, so the result is null.
            left == null -> right
            right == null -> left
            else -> "$left -> $right"
        }
    }

    private fun firstNonBlank(values: List<String>): String? = values.firstOrNull { it.isNotBlank() }?.let { condense(72, it) }

    private fun firstNonBlankLine(value: String): String? = value.lineSequence().firstOrNull { it.isNotBlank() }?.let { condense(96, it) }

    private fun joinParts(vararg parts: String?): String {
        // For example, joinParts("A", null, " ", "B") gives "A | B", because null and blank parts
        // are dropped.
        return parts.asSequence().filter { !it.isNullOrBlank() }.joinToString(" | ")
    }

    private fun formatMethodSignature(className: String, methodName: String, params: List<String>): String {
        // For example, "a.b.Outer$Inner" with method "run" and params ["int", "String"] gives
        // "Outer.Inner#run(int, String)".
        val shortClass = className.substringAfterLast('.').replace('$', '.')
        val renderedParams = params.joinToString(prefix = "", postfix = "", separator = ", ") { it }
        return "$shortClass#$methodName($renderedParams)"
    }

    private fun extractText(values: Map<HmacEntryKey, String>): String? {
        // ToString is preferred, then BytesToString, then GsonToString. If none is present, null
        // is returned.
        val text = values[HmacEntryKey.ToString]
            ?: values[HmacEntryKey.BytesToString]
            ?: values[HmacEntryKey.GsonToString]
            ?: return null
        return condense(72, text)
    }

    // Collapses runs of whitespace and control characters into single spaces and caps the length in code points.
    private fun condense(maxChars: Int, value: String): String {
        // A zero or negative cap, or an empty input, returns "" at once.
        if (maxChars <= 0 || value.isEmpty()) return ""
        val out = StringBuilder(minOf(value.length, maxChars))
        var index = 0
        var count = 0
        var pendingSpace = false
        while (index < value.length && count < maxChars) {
            // The index advances by charCount, so a surrogate pair counts as one code point and is
            // never split.
            val codePoint = Character.codePointAt(value, index)
            index += Character.charCount(codePoint)
            when {
                Character.isWhitespace(codePoint) || Character.isISOControl(codePoint) -> {
                    // The space is only marked pending once output exists, so leading whitespace
                    // is dropped. Trailing whitespace is never flushed because no visible
                    // character follows it.
                    pendingSpace = out.isNotEmpty()
                }
                else -> {
                    // A pending space is written just before the next visible character, so each
                    // run of whitespace becomes one space.
                    if (pendingSpace && count < maxChars) {
                        out.append(' ')
                        count += 1
                        pendingSpace = false
                    }
                    // The space alone can reach the cap. With cap 3 and "ab c", the output becomes
                    // "ab " and the loop stops before 'c'.
                    if (count >= maxChars) break
                    out.appendCodePoint(codePoint)
                    count += 1
                }
            }
        }
        // trim removes a trailing space left by the case where the cap was reached right after a
        // space was appended.
        return out.toString().trim()
    }
}
