package unnamed;

/**
 * Enumerates three commands: start, stop, and stop while also resetting the replay cache.
 */
public enum ReplayAction {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE;
}
