package unnamed

/** A place in the hook rule editor (a section, or one parameter in it), told by its section. */
interface KindProvider {
    val kind: ValueKey
}
