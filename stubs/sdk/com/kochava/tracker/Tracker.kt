/*
 * Stand-in for the Kochava tracker SDK's Tracker (no registry serves Kochava), implementing the
 * copy's TrackerApi. The attribution servers can't be had: it keeps what the app sets (log level,
 * custom parameters) and answers every install-attribution request, once the app has started it,
 * with what the servers would know of the install: no attribution, or the deferred deep link of the
 * campaign link that brought the install when a run sets one ([deferredDeeplink]).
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

    /** The deep link of the campaign link that brought this install; null for an install no campaign brought. */
    @Volatile
    var deferredDeeplink: String? = null

    private val attributionListeners = mutableListOf<RetrievedInstallAttributionListener>()
    private val pendingRetrievals = mutableListOf<RetrievedInstallAttributionListener>()

    /**
     * Starts once for the application (a test host creates a new application in the same
     * process); listeners and retrievals that came before the start are answered now.
     */
    @Synchronized
    override fun start(context: Context) {
        if (this.context == context.applicationContext) return
        this.context = context.applicationContext
        val attribution = attribution()
        (attributionListeners + pendingRetrievals).forEach { it.onInstallAttributionRetrieved(attribution) }
        pendingRetrievals.clear()
    }

    /** Consent withdrawn: the tracker answers nothing until it is started again. */
    @Synchronized
    fun stop() {
        context = null
    }

    @Synchronized
    override fun addInstallAttributionListener(listener: RetrievedInstallAttributionListener) {
        attributionListeners += listener
        if (context != null) listener.onInstallAttributionRetrieved(attribution())
    }

    /** Answers once: now if the tracker has started, else when it starts. */
    @Synchronized
    fun retrieveInstallAttribution(listener: RetrievedInstallAttributionListener) {
        if (context != null) listener.onInstallAttributionRetrieved(attribution()) else pendingRetrievals += listener
    }

    override fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }

    override fun setCustomParameter(key: String?, value: String?) {
        customParameters[key] = value
    }

    private fun attribution(): InstallAttributionApi = deferredDeeplink?.let(::CampaignAttribution) ?: NoAttribution

    /** What the attribution servers answer for an install that no campaign brought. */
    private object NoAttribution : InstallAttributionApi {
        override fun getJson(): JSONObject = JSONObject().put("attribution", "false")

        override fun isOrganic(): Boolean = true

        override fun isRetrieved(): Boolean = true
    }

    /** What they answer for an install that a campaign link brought: its deferred deep link. */
    private class CampaignAttribution(private val destination: String) : InstallAttributionApi {
        override fun getJson(): JSONObject =
            JSONObject().put("deferred_deeplink", JSONObject().put("destination", destination))

        override fun isOrganic(): Boolean = false

        override fun isRetrieved(): Boolean = true
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
