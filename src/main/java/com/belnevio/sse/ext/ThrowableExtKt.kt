package com.belnevio.sse.ext

import com.belnevio.sse.logging.Bio

/**
 * Extension which logs a handled [Throwable].
 */
internal fun Throwable?.bio() {
    // Null is ignored, so callers can pass nullable throwables unchecked.
    this?.let { Bio.e(it) }
}
