package unnamed

/**
 * How a config entry's key is matched: by a regex ([MatchRegex], hint "Entries whose key matches
 * the regex") or, for the other operations, by the text it contains. The code built so far names
 * only MatchRegex.
 */
enum class kf4 { MatchRegex }
