package unnamed

import kotlinx.serialization.encodeToString

internal suspend fun ConfigRepository.itemReplaceCoroutine(
    index: Int,
    item: HookConfig,
    key: Int
): SaveResult {
    val dao = this.dao
    // Returns NOT_FOUND when no entry has this id or its JSON does not parse.
    val profile = dao.getAll()
        .firstOrNull { it.id == key }
        ?.let { appConfigEntry -> parseConfig(appConfigEntry.config)?.let { appConfigEntry to it } }
    if (profile == null) {
        return SaveResult.NOT_FOUND
    }
    val (appConfigEntry, appConfigProfile) = profile
    // An out-of-range index returns NOT_FOUND without writing anything.
    if (index < 0 || index >= appConfigProfile.configs.size) {
        return SaveResult.NOT_FOUND
    }
    // Edits a copy so the parsed profile's list is left unchanged.
    val replacementItems = ArrayList(appConfigProfile.configs)
    replacementItems[index] = item
    val updatedProfile = appConfigProfile.copy(configs = replacementItems)
    val updatedEntry = appConfigEntry.copy(
        config = this.json.encodeToString(updatedProfile),
        updatedAt = System.currentTimeMillis()
    )
    // The entry is stored before it is applied and listeners are notified.
    dao.update(updatedEntry)
    val result = ConfigSync.sync(updatedEntry)
    ConfigChangeNotifier.notifyChanged()
    // syncFailed is true when applying failed, and synced is true only for SuccessType.
    return SaveResult(
        success = true,
        syncFailed = result.state is OperationFailure,
        synced = result.state is SuccessType,
        message = null
    )
}
