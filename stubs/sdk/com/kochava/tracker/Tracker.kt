/*
 * Stand-in for the Kochava tracker SDK's Tracker (no registry serves Kochava), implementing the
 * copy's TrackerApi. The attribution servers can't be had: it keeps what the app sets (log level,
 * custom parameters) and answers every install-attribution request, once the app has started it,
 * with an attribution that there is none.
 */
package com.kochava.tracker

import android.content.Context
import com.kochava.tracker.attribution.InstallAttributionApi
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener
import com.kochava.tracker.log.LogLevel
import org.json.JSONObject

class Tracker private constructor() : TrackerApi {
    var context: Context? = null
        private set
    var logLevel: LogLevel? = null
        private set
    val customParameters = mutableMapOf<String?, String?>()

    private val attributionListeners = mutableListOf<RetrievedInstallAttributionListener>()
    private val pendingRetrievals = mutableListOf<RetrievedInstallAttributionListener>()

    /** Listeners and retrievals that came before the start are answered now. */
    @Synchronized
    override fun start(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext
        (attributionListeners + pendingRetrievals).forEach { it.onInstallAttributionRetrieved(NoAttribution) }
        pendingRetrievals.clear()
    }

    @Synchronized
    override fun addInstallAttributionListener(listener: RetrievedInstallAttributionListener) {
        attributionListeners += listener
        if (context != null) listener.onInstallAttributionRetrieved(NoAttribution)
    }

    /** Answers once: now if the tracker has started, else when it starts. */
    @Synchronized
    fun retrieveInstallAttribution(listener: RetrievedInstallAttributionListener) {
        if (context != null) listener.onInstallAttributionRetrieved(NoAttribution) else pendingRetrievals += listener
    }

    override fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }

    override fun setCustomParameter(key: String?, value: String?) {
        customParameters[key] = value
    }

    /** What the attribution servers answer for an install that no campaign brought. */
    private object NoAttribution : InstallAttributionApi {
        override fun getJson(): JSONObject = JSONObject().put("attribution", "false")

        override fun isOrganic(): Boolean = true

        override fun isRetrieved(): Boolean = true
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
