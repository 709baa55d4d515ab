package unnamed

/** Whether a field is written before or after the hooked method runs. */
enum class Placement { Before, After }
