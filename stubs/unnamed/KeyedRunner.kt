// Stand-in for an unidentified library's keyed runner that R8 merged into HookSuggestionCoroutine
// (runWithLoader): runs a load task under a key. No registry serves it under this name; nothing built calls it.
package unnamed

open class KeyedRunner {
    open suspend fun run(key: String, task: LoaderTask) = Unit
}

/** Stand-in: the scope runWithLoader hands to its load task. */
open class LoadScope

/** Stand-in: the load task runWithLoader runs (the class loader, key, scope and runner it captured). */
class LoaderTask(
    val loader: ClassLoader,
    val key: String,
    val scope: LoadScope,
    val runner: KeyedRunner,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)
