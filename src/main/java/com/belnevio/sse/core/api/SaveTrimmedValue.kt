/*
 * Stores value as plain text after trimming leading and trailing whitespace.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage

private suspend fun SaveTrimmedValue(storage: ISecureStorage, value: String) {
    storage.putPlainText("Q@843cU", value.trim())
}
