// Stand-in for the Int check that R8 outlined five times into TextUtils2.requireAll: the library
// it comes from is named by no file, and nothing in the tree calls requireAll. It accepts every
// value (it never throws).
package unnamed

internal fun requireValid(value: Int) {}
