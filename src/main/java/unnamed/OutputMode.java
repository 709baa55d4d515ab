/*
 * Three output modes: pretty, debug or none.
 */
package unnamed;

public enum OutputMode {
    PRETTY,
    DEBUG,
    NONE
}
