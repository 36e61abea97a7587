package com.fenbenix.chevron.data

import com.fenbenix.chevron.model.Store

/**
 * In memory holder for nearby stations.
 */
object StationsHolder {
    /**
     * Nearest known station.
     */
    var nearestStation: Store? = null
}
