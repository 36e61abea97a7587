/*
 * Times app flows with Firebase Performance custom traces, keeping at most one running trace per
 * TraceType in a map so that each start call is later closed by its matching end call, which adds
 * a status attribute. The home refresh trace wraps the others: startHomeRefresh clears two flags,
 * and the trace is stopped only once both the local home info and offers traces have ended, in
 * either order. The location result is also copied onto the home refresh trace.
 */
package com.fenbenix.chevron.anal

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object PerformanceHelper {
    enum class TraceType(val traceName: String) {
        HOME_REFRESH("home_refresh"),
        LOCATION("location"),
        CURRENT_USER("current_user"),
        LOCAL_HOME_INFO("local_home_info"),
        OFFERS("offers"),
        FUELING_AUTH("fueling_auth")
    }

    enum class ResultStatus(val value: String) {
        SUCCESS("success"),
        FAIL("fail");

        fun toAttr() = KEY_RESULT_STATUS to value
    }
    enum class LocationStatus(val value: String) {
        NEW("new"),
        OLD("old"),
        FAIL("fail");

        fun toAttr() = KEY_LOCATION_STATUS to value
    }

    private const val KEY_RESULT_STATUS = "result_status"
    private const val KEY_LOCATION_STATUS = "location_status"

    /**
     * Running traces keyed by type. An entry is removed when its trace stops, so a second end call
     * for the same type finds nothing and does nothing.
     */
    private val activeTraces = mutableMapOf<TraceType, Trace>()
    private var localHomeLoaded = false
    private var offersLoaded = false

    /**
     * Attributes are put on before start(), and the new trace replaces any map entry of the same
     * type.
     */
    private fun startTrace(type: TraceType, attributes: Map<String, String>? = null) {
        val trace = FirebasePerformance.getInstance().newTrace(type.traceName)
        attributes?.forEach { (key, value) -> trace.putAttribute(key, value) }
        trace.start()
        activeTraces[type] = trace
    }

    /**
     * remove returns null when no trace of this type is running, so the whole apply block, stop()
     * included, is skipped.
     */
    private fun stopTrace(type: TraceType, attributes: Map<String, String>? = null) {
        activeTraces.remove(type)?.apply {
            attributes?.forEach { (key, value) -> putAttribute(key, value) }
            stop()
        }
    }

    /**
     * Starts the local home info trace, not the home refresh one. Each flag becomes a Yes or No
     * attribute.
     */
    fun startHome(loggedIn: Boolean, useLocation: Boolean, loyaltyEnabled: Boolean) {
        val attrs = mapOf(
            "logged_in" to if (loggedIn) "Yes" else "No",
            "use_location" to if (useLocation) "Yes" else "No",
            "loyalty_enabled" to if (loyaltyEnabled) "Yes" else "No"
        )
        startTrace(TraceType.LOCAL_HOME_INFO, attrs)
    }

    fun startLocation() = startTrace(TraceType.LOCATION)

    fun endLocation(status: LocationStatus) {
        val attr = status.toAttr()
        // The location outcome, for example location_status=old, is also tagged onto the home
        // refresh trace if one is running.
        activeTraces[TraceType.HOME_REFRESH]?.putAttribute(attr.first, attr.second)
        stopTrace(TraceType.LOCATION, mapOf(attr))
    }

    fun startCurrentUser() = startTrace(TraceType.CURRENT_USER)

    fun endCurrentUser(result: ResultStatus) {
        stopTrace(TraceType.CURRENT_USER, mapOf(result.toAttr()))
    }

    fun endLocalHomeInfo(result: ResultStatus) {
        stopTrace(TraceType.LOCAL_HOME_INFO, mapOf(result.toAttr()))
        localHomeLoaded = true
        // Example: after startHomeRefresh, endOffers runs first and leaves the refresh trace open
        // because localHomeLoaded is false. This call then sees offersLoaded true and stops it.
        if (offersLoaded) {
            stopTrace(TraceType.HOME_REFRESH)
        }
    }

    fun startOffers() = startTrace(TraceType.OFFERS)

    fun endOffers(result: ResultStatus) {
        stopTrace(TraceType.OFFERS, mapOf(result.toAttr()))
        offersLoaded = true
        if (localHomeLoaded) {
            stopTrace(TraceType.HOME_REFRESH)
        }
    }

    fun startFuelingAuth() = startTrace(TraceType.FUELING_AUTH)

    fun endFuelingAuth(result: ResultStatus) {
        stopTrace(TraceType.FUELING_AUTH, mapOf(result.toAttr()))
    }

    fun startHomeRefresh(loggedIn: Boolean) {
        // Both flags must be cleared here, or a refresh could end as soon as only one of its two
        // parts had finished again.
        localHomeLoaded = false
        offersLoaded = false
        val attr = mapOf("logged_in" to if (loggedIn) "Yes" else "No")
        startTrace(TraceType.HOME_REFRESH, attr)
    }
}
