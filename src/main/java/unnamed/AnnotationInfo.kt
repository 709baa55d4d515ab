package unnamed

import kotlinx.serialization.Serializable

/** The value a Return-mode hook gives back. */
@Serializable
data class AnnotationInfo(
    val valueConfig: ValueConfig,
)
