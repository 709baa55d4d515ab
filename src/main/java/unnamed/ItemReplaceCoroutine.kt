/*
 * Replaces one item in the stored profile whose entry id equals key and re-serializes the profile
 * into the entry with a fresh timestamp. It then hands the entry to dao.prefetch, applies it
 * through ConfigApplier, notifies listeners and maps the apply result to a SaveStatus.
 */
package unnamed

import kotlinx.serialization.encodeToString

internal suspend fun ConfigRepository.itemReplaceCoroutine(
    index: Int,
    item: ConfigParameter,
    key: Int
): SaveStatus {
    val dao = this.configDao
    val profile = dao.load()
        .firstOrNull { it.id == key }
        ?.let { appConfigEntry -> parseProfile(appConfigEntry.json)?.let { appConfigEntry to it } }
    // There is no matching id, or parseProfile returned null.
    if (profile == null) {
        return SaveStatus.DEFAULT
    }
    val (appConfigEntry, appConfigProfile) = profile
    // With 3 items, index 3 or -1 returns DEFAULT before anything is written.
    if (index < 0 || index >= appConfigProfile.items.size) {
        return SaveStatus.DEFAULT
    }
    // Works on a copy so the parsed profile's own list is not mutated.
    val replacementItems = ArrayList(appConfigProfile.items)
    replacementItems[index] = item
    val updatedProfile = appConfigProfile.copy(items = replacementItems)
    val updatedEntry = appConfigEntry.copy(
        json = this.json.encodeToString(updatedProfile),
        updatedAt = System.currentTimeMillis()
    )
    dao.prefetch(updatedEntry)
    val result = ConfigApplier.applyEntry(updatedEntry)
    ConfigChangeNotifier.notifyChanged()
    // idle is set to true; saving reflects a FailureState result and success a ResultState2 one.
    return SaveStatus(
        idle = true,
        saving = result.state is FailureState,
        success = result.state is ResultState2,
        message = null
    )
}
