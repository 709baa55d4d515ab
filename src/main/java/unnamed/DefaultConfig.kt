package unnamed

/**
 * The design defaults' shared config object (DefaultsKt.DEFAULT_CONFIG). Its callers only create
 * it; no caller reads a member of it.
 */
class DefaultConfig
