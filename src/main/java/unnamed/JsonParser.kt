/*
 * Parses hook text into a HookParseResult, returning EmptyHookResult for blank or unusable input.
 * The text is first tried as a JSON object with hookMode, className and methodName keys and
 * decoded as HookConfig. If that fails, it is read as a smali-style reference starting at the
 * first 'L'. A method form (class;->name(params)ret) becomes a normalized MethodSignature, and a
 * field form (class;->name:type) becomes a TaggedValue.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal object JsonParser {
    /**
     * ignoreUnknownKeys lets hook JSON carry keys that HookConfig does not declare without failing
     * the decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    fun parseHook(input: String): HookParseResult {
        val trimmed = input.trim()
        if (trimmed.isEmpty()) return EmptyHookResult

        // Any parse or decode error gives null, so the text falls through to the smali path.
        // CancellationException is rethrown so that coroutine cancellation still propagates.
        val hookConfig = runCatching {
            json.parseToJsonElement(trimmed).takeIf { 
                it is JsonObject && "hookMode" in it && "className" in it && "methodName" in it 
            }?.let { json.decodeFromJsonElement(HookConfig.serializer(), it) }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        return if (hookConfig != null) {
            HookJson(hookConfig)
        } else {
            val parsedEntry = trimmed.trim().let { s ->
                if (s.isEmpty()) return@let null
                // Text before the first 'L' is skipped, e.g. 'invoke-virtual {v0}, ' in
                // 'invoke-virtual {v0}, La/B;->m()V'. Anything after '#' is then dropped.
                val lIdx = s.indexOf('L'); if (lIdx < 0) return@let null
                val clean = s.substring(lIdx).substringBefore('#').trim()
                if (!clean.contains("->")) return@let null
                
                // A '(' marks a method reference; without one the entry is parsed as a field.
                if (clean.contains('(')) {
                    // The arrow must be at index 2 or later so that the class descriptor has a
                    // name between 'L' and ';'.
                    val arrow = clean.indexOf(";->"); if (arrow <= 1) return@let null
                    val paren = clean.indexOf('(', arrow + 3); if (paren < 0) return@let null
                    val end = clean.indexOf(')', paren + 1); if (end < paren) return@let null

                    val large = JvmTypes.parseClassName(clean.substring(0, arrow + 1))?.takeUnless { it == "void" || it.endsWith("[]") } ?: return@let null
                    val small = clean.substring(arrow + 3, paren).trim().takeIf { it.isNotEmpty() } ?: return@let null
                    
                    val paramStr = clean.substring(paren + 1, end)
                    val params = parseParamTypes(paramStr) ?: return@let null
                    if (params.any { it == "void" }) return@let null

                    // For 'La/B;->m(I)V, x', the return text is cut at the comma or whitespace,
                    // leaving 'V'.
                    val rawRet = clean.substring(end + 1).cutAtSeparator()
                    val big = JvmTypes.parseClassName(rawRet) ?: return@let null
                    JvmTypes.normalizeSignature(MethodSignature(large, small, params, big))
                } else {
                    // The first word of the whole input sets the static flag: sget/sput gives
                    // true, iget/iput gives false, and anything else gives null.
                    s.substringBefore(' ').substringBefore('\t').let { kw ->
                        val st = when { kw.startsWith("sget") || kw.startsWith("sput") -> true; kw.startsWith("iget") || kw.startsWith("iput") -> false; else -> null }

                        val arrow = clean.indexOf(";->"); if (arrow <= 1) return@let null
                        val colon = clean.indexOf(':', arrow + 3); if (colon < 0) return@let null

                        val large = JvmTypes.parseClassName(clean.substring(0, arrow + 1))?.takeUnless { it == "void" || it.endsWith("[]") } ?: return@let null
                        val small = clean.substring(arrow + 3, colon).trim().takeIf { it.isNotEmpty() } ?: return@let null
                        val typeRaw = clean.substring(colon + 1).cutAtSeparator()
                        val valueType = JvmTypes.parseClassName(typeRaw)?.takeIf { it != "void" } ?: return@let null
                        
                        val normalizedType = JvmTypes.normalizeType(large) ?: return@let null
                        val finalSmall = small.trim().takeIf { JvmTypes.isValidMemberName(it) } ?: return@let null
                        val fieldType = JvmTypes.toClassName(valueType)?.takeUnless { JvmTypes.toClassName(it) == "void" } ?: return@let null
                        
                        TaggedValue(normalizedType, finalSmall, st, fieldType)
                    }
                }
            }

            // An unparsed entry collapses to EmptyHookResult, just as blank input does.
            parsedEntry?.let { HookTarget(it) } ?: EmptyHookResult
        }
    }

    // Splits a parameter descriptor into type names; null if any part cannot be parsed.
    private fun parseParamTypes(descriptor: String): List<String>? {
        // An empty descriptor means a no-argument method.
        if (descriptor.isEmpty()) return emptyList()
        val types = ArrayList<String>()
        var start = 0
        while (start < descriptor.length) {
            var pos = start
            // Leading '[' marks are kept inside the same token, so each array type stays whole.
            while (pos < descriptor.length && descriptor[pos] == '[') pos++
            val end: Int? = if (pos < descriptor.length) {
                // An object type runs through its ';'. For 'I[Ljava/lang/String;' the first token
                // is 'I', and the next token spans '[Ljava/lang/String;'.
                if (descriptor[pos] == 'L') {
                    descriptor.indexOf(';', pos + 1).takeIf { it >= 0 }?.plus(1)
                } else {
                    (pos + 1).takeIf { JvmTypes.parseClassName(descriptor.substring(start, it)) != null }
                }
            } else null
            val type = end?.let { JvmTypes.parseClassName(descriptor.substring(start, it)) }
            // A missing ';', an unaccepted character or void rejects the whole parameter list.
            if (end == null || type == null || type == "void") return null
            types.add(type)
            start = end
        }
        return types
    }

    // Drops everything from the first whitespace or comma on.
    private fun String.cutAtSeparator(): String {
        val index = indexOfFirst { it.isWhitespace() || it == ',' }
        return if (index >= 0) substring(0, index) else this
    }
}
