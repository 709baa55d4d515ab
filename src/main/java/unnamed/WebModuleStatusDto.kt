/*
 * Serializable report of a framework's connection, activity and version details and its package
 * scope status.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Among the package lists, only enabledPackages is non-null; the other three lists may be null.
 */
@Serializable
data class WebModuleStatusDto(
    val frameworkConnected: Boolean,
    val frameworkActive: Boolean,
    val frameworkType: String,
    val frameworkName: String?,
    val frameworkVersion: String?,
    val frameworkApiVersion: Int?,
    val scopeStatus: String,
    val scopedPackages: List<String>?,
    val enabledPackages: List<String>,
    val missingScopePackages: List<String>?,
    val orphanedScopePackages: List<String>?
)
