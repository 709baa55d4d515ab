package unnamed

/**
 * The step of the import-source page (PageListContent): SelectConfigs shows the source field, its
 * actions, the result list and the confirm button; Options shows the keep-original-dex switch with
 * back and confirm. The confirm (MultiActionTask case 17) moves to Options once something is
 * picked; StateResetAction cases 3 and 5 go back to SelectConfigs.
 */
enum class ConfigSelection { SelectConfigs, Options }
