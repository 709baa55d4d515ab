package unnamed

/** A section of the hook rule editor, in the order the editor lays them out; the editor keeps a
 * scroll anchor per section. */
enum class ValueKey { ClassName, MethodName, ParamTypes, Conditions, ParamValues, Field, ReturnValue }
