/*
 * Invoking this on a kpfCvXqTbNXLOMtMKIQfSTzbTS1Z receiver only stores one API-stats entry and
 * returns nothing.
 */
package com.belnevio

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.sse.utilities.ApiStats

internal object GetUbaInstanceCoroutine {
    suspend operator fun kpfCvXqTbNXLOMtMKIQfSTzbTS1Z.invoke() {
        ApiStats.store("a_apiStatsMMEControllerGetUbaInstance", "MMEController:getBeaconInstance:")
    }
}
