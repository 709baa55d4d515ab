package unnamed

/** How a parameter's runtime value is compared with a [ConstantValue]. */
enum class ParamMatch { Equal }
