package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * The paddings of the app's design defaults (DefaultsKt.createDefaultSpec): the headline and
 * supporting text paddings the caller may give, then five fixed ones, in the order built there.
 */
data class DefaultSpec(
    val headlineTextPadding: PaddingValues,
    val supportingTextPadding: PaddingValues,
    val contentPadding: PaddingValues,
    val compactPadding: PaddingValues,
    val listItemPadding: PaddingValues,
    val itemPadding: PaddingValues,
    val iconPadding: PaddingValues,
)
