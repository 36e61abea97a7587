/*
 * Process-wide singleton of mutable analytics state; BatteryDataCollector creates currentSession
 * on demand and appends battery readings to it.
 */
package com.jalvafen.api.analytics

import com.jalvafen.api.analytics.model.FormSession
import java.util.Hashtable

internal object AnalyticsConstants {

    val cache = Hashtable<Any , Any>()
    var currentSession : FormSession? = null
    var collectionAllowed = true
    /**
     * Reading any lateinit property here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionToken : String
    lateinit var sessionTechnology : String
    var lastCollectionTime : Long? = 0
    var collectionEnabled : Boolean = false
    lateinit var sessionState : String
    var isCollecting : Boolean = false

}
