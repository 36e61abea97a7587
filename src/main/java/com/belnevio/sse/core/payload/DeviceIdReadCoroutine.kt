package com.belnevio.sse.core.payload

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

internal class DeviceIdReadCoroutine(private val core: IMMECore) {
    /**
     * Callable only with a kpfCvXqTbNXLOMtMKIQfSTzbTS1Z receiver; suspends while reading IDs.Gsf.
     */
    suspend operator fun kpfCvXqTbNXLOMtMKIQfSTzbTS1Z.invoke() = this@DeviceIdReadCoroutine.core.ids.get(IDs.Gsf).idFromCacheOrNull()
}
