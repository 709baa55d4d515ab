package unnamed

/** What [JsonParser.parseHook] made of its input: a [HookJson], a [HookTarget] or [EmptyHookResult]. */
interface HookParseResult

/** Input that is neither a hook config nor a smali reference. */
object EmptyHookResult : HookParseResult

/** A smali reference: [target] is a [MethodSignature] or a field's [TaggedValue]. */
data class HookTarget(val target: Any) : HookParseResult
