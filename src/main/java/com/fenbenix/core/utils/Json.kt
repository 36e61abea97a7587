package com.fenbenix.core.utils

import kotlinx.serialization.json.Json

/**
 * The Json that stores the app's data and talks to the watch. Keys it doesn't know are skipped, so
 * data written by another version still reads.
 */
val json = Json { ignoreUnknownKeys = true }

/** The watch's events go through the same Json. */
val wearEventJson = json
