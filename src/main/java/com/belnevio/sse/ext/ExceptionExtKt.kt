/*
 * Forwards the receiver exception to Bio.e as a one-call extension.
 */
package com.belnevio.sse.ext

import com.belnevio.sse.logging.Bio

fun Exception.bio() {
    Bio.e(this)
}
