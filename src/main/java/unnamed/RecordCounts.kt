package unnamed

/** The number of records of one type, read from a [TypeCount] row whose name is a [ConfigResource]. */
data class ResourceEntry(val resource: ConfigResource, val count: Int)

/** The number of records of one app, read from a [PackageCount] row. */
data class RecordItem(val packageName: String, val count: Int)

/** A value whose current state a settings flow forwards (SettingsLookupSuspend's default case). */
interface StateHolder {
    val state: Any?
}
