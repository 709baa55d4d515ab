package unnamed

/** What a [HookConfig] does to its target: replace the return value, alter the parameters, skip
 * the call, or set a static or instance field around it. */
enum class HookMode { Return, Params, Break, StaticField, InstanceField }
