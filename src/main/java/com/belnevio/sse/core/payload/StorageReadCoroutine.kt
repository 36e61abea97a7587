package com.belnevio.sse.core.payload

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.sse.core.IMMECore

internal class StorageReadCoroutine(private val core: IMMECore) {
    /**
     * Callable only with a kpfCvXqTbNXLOMtMKIQfSTzbTS1Z receiver in scope; may return null.
     */
    suspend operator fun kpfCvXqTbNXLOMtMKIQfSTzbTS1Z.invoke(): String? = this@StorageReadCoroutine.core.storage.getPlainText("K9M4b(q")
}
