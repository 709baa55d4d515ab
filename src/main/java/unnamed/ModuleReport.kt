package unnamed

/** What the settings know of the module: active or not, and the framework's name and version when given. */
data class ModuleReport(@JvmField val active: Boolean, @JvmField val details: VersionInfo?)

/** A framework's name, version code and version name (module_version_info's arguments). */
data class VersionInfo(@JvmField val name: String, @JvmField val code: Int, @JvmField val version: String)
