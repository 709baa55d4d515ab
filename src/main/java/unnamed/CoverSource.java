/*
 * Two-value enum whose ordinal order is THUMB, then TRACK.
 */
package unnamed;

public enum CoverSource {
   THUMB,
   TRACK;
}
