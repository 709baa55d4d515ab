package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.log
import io.ktor.server.logging.mdcProvider
import io.ktor.server.logging.toLogString
import io.ktor.util.AttributeKey
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequest
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptResult
import io.modelcontextprotocol.kotlin.sdk.types.PromptMessage
import io.modelcontextprotocol.kotlin.sdk.types.Role
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

/** Suspend blocks for class loading, flow mapping and combining, hook prompts and call failure handling. */
object HookSuggestionCoroutine {

    suspend fun runWithLoader(runner: KeyedRunner, key: String, scope: LoadScope, loader: ClassLoader) {
        runner.run(key, LoaderTask(loader, key, scope, runner, null))
    }

    suspend fun emitMapped(sink: FlowCollector<Any?>, value: Any?, transform: suspend (Any?) -> Any?) {
        sink.emit(transform(value))
    }

    suspend fun emitCombinedTriple(sink: FlowCollector<Any?>, values: Array<Any?>, combiner: suspend (Any?, Any?, Any?) -> Any?) {
        sink.emit(combiner(values[0], values[1], values[2]))
    }

    suspend fun emitCombinedFive(sink: FlowCollector<Any?>, values: Array<Any?>, combiner: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?) {
        sink.emit(combiner(values[0], values[1], values[2], values[3], values[4]))
    }

    suspend fun emitCombinedPair(sink: FlowCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        sink.emit(transform(values[0], values[1]))
    }

    suspend fun buildPrompt(input: ConfigRepository, query: GetPromptRequest): GetPromptResult
    {
        // Missing or non-string arguments fall back to empty strings; a blank package name leaves
        // out both the target line and the existing configs.
        val goal = query.arguments?.get("goal") ?: ""
        val packageName = query.arguments?.get("package_name") ?: ""

        val packageContext = if (packageName.isNotBlank()) {
            val rules = input.exportConfigs().filter { it.packageName == packageName }
            val rulesJson =
                McpToolHelpers.json.encodeToString(
                    ListSerializer(HookAppConfig.serializer()),
                    rules,
                )
            "\n\nExisting configs for $packageName: $rulesJson"
        } else ""

        val text =
            buildString {
                appendLine("I want to achieve the following goal using RalvoDex hook rules:")
                appendLine()
                appendLine("Goal: $goal")
                if (packageName.isNotBlank()) {
                    // Uses append, not appendLine, so the package context that follows stays on
                    // the same line and brings its own blank-line prefix.
                    append("Target package: $packageName")
                }
                append(packageContext)
                appendLine()
                appendLine()
                appendLine(
                    "Based on the HookConfig schema below, suggest one or more hook rules (as JSON) " +
                        "that would accomplish this goal. Explain your reasoning for each rule — why this " +
                        "hookMode, what the class/method likely is, and any caveats.",
                )
                appendLine()
                appendLine("Schema reference:")
                appendLine(HookSchema.reference)
                appendLine()
                appendLine("Respond with:")
                appendLine("1. Your analysis of what needs to be hooked")
                append("2. The suggested hook rules as JSON (ready to pass to add_hook_rule)")
                appendLine()
                append("3. Any assumptions you're making about class/method names that the user should verify")
            }

        return GetPromptResult(
            messages = listOf(
                PromptMessage(role = Role.User, content = TextContent(text)),
            ),
            description = "Suggest hook rules for: $goal",
        )
    }

    suspend fun handleCallFailure(
        marker: AttributeKey<Unit>,
        handlers: HashMap<KClass<*>, suspend (ApplicationCall, Throwable) -> Unit>,
        call: ApplicationCall,
        cause: Throwable,
    ) {
        // A call already marked as handled is skipped, so one failure runs at most one handler
        // even if reported again.
        if (call.attributes.contains(marker)) return
        call.application.log.trace("Call " + call.request.toLogString() + " failed with cause " + cause)

        // Only handler types the cause is an instance of are candidates, so subclasses of the
        // thrown type never match.
        val candidates = handlers.keys.filter { it.java.isInstance(cause) }
        val handler = when {
            candidates.isEmpty() -> null
            candidates.size == 1 -> handlers[candidates.single()]
            // Picks the handler whose type is the fewest superclass steps away from the exception's class
            else -> candidates.minByOrNull { candidate ->
                var current: Class<*> = cause.javaClass
                var distance = 0
                // Every candidate is a supertype of the cause's class, so this walk reaches it; an
                // interface key never appears in the superclass chain and would walk past the
                // root.
                while (current != candidate.java) {
                    current = current.superclass
                    distance++
                }
                distance
            }?.let { handlers[it] }
        }

        if (handler == null) {
            call.application.log.trace(
                "No handler found for exception: " + cause + " for call " + call.request.toLogString(),
            )
            // With no matching handler the original cause is rethrown unchanged and the call is
            // left unmarked.
            throw cause
        }
        // The marker is set before the handler runs, so a failure thrown from inside the handler
        // is not dispatched again.
        call.attributes.put(marker, Unit)
        call.application.mdcProvider.withMDCBlock(call) { handler(call, cause) }
    }
}
