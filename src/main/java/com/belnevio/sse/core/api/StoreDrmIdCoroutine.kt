/*
 * Reads the DRM identifier from the core's id registry and writes its SHA-256 hex digest into the
 * given boxes under that identifier's own storage key.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.toSha256Hex

internal class StoreDrmIdCoroutine(
    private val core: IMMECore,
    private val boxes: ColorBoxes
){
    suspend operator fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) {
        // Failures while reading or storing the DRM id are ignored.
        try {
            val id = core.ids.get(IDs.Drm)
            // The raw id is not written; only its hashed form is stored.
            core.storage.putString(boxes, id.storageKey, id.id().toSha256Hex())
        } catch (e: Exception) {
        }
    }
}
