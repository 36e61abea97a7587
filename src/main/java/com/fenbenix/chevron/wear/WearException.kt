package com.fenbenix.chevron.wear

import kotlinx.serialization.Serializable

/**
 * An error sent to the watch: its code, the title and message it shows, and the backend's own
 * message when there is one.
 */
@Serializable
data class WearException(
    val code: Int = 0,
    val title: String,
    val message: String,
    val beMessage: String? = null,
)
