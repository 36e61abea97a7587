/*
 * Reports each fragment that resumes or pauses inside a fragment-holding activity as its own
 * screen. The application sets the activity and callbacks fields on a FragmentAnalytics holder,
 * then registers LifecycleCallbacks on that activity's support FragmentManager, and the callbacks
 * read both fields back. On resume a new token, start time and screen name go into the shared
 * AnalyticsConstants, the current FormSession is filled with device data, and a payload is built.
 * On pause the same session gets its stop timestamps and total time, and is built and handed off
 * again, relying on the values the matching resume stored.
 */
package com.jalvafen.api.analytics

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvafen.api.analytics.model.FormSession
import com.jalvafen.api.analytics.network.PostData
import com.jalvafen.api.analytics.utils.TimeUtils
import com.jalvafen.api.analytics.utils.Utils

/**
 * This class is used to analyze the Analytics of fragments. It handles the
 * analytics only if there is any fragment displayed over an activity.
 */
internal class FragmentAnalytics {

    /**
     * Fragment lifecycle listener that reports each resumed and paused fragment as its own screen.
     * It is registered by JalvafenAnalyticsApplication when the resumed activity already holds
     * fragments.
     */
    class LifecycleCallbacks
    /**
     * Instantiates new fragment lifecycle callbacks.
     *
     * @param analytics the fragment analytics object
     */(private val analytics: FragmentAnalytics) : FragmentManager.FragmentLifecycleCallbacks() {

        /* (non-Javadoc)
         * @see androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks#onFragmentResumed(androidx.fragment.app.FragmentManager, androidx.fragment.app.Fragment)
         */
        override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(manager, fragment)
            try {
                val view = fragment.view
                // Fragments without a view are skipped, and so is everything while
                // collectionAllowed is false.
                if (view != null && AnalyticsConstants.collectionAllowed) {
                    // A fresh token per fragment screen, so two fragments resumed in turn get
                    // separate sessions.
                    AnalyticsConstants.sessionToken = Utils.generateUuid()
                    AnalyticsConstants.lastCollectionTime = System.currentTimeMillis()
                    // The fragment's simple class name becomes the screen name, and
                    // onFragmentPaused copies it into screenName again.
                    AnalyticsConstants.sessionTechnology = fragment.javaClass.simpleName
                    // Creates a FormSession only when none exists, so the `!!` uses below cannot
                    // hit null.
                    AnalyticsConstants.currentSession = AnalyticsConstants.currentSession ?: FormSession()
                    // Uses the holder's activity rather than the fragment's context; if the
                    // lateinit field was never set, the access throws and the catch below logs it.
                    val collector = BatteryDataCollector(analytics.activity)
                    collector.collectBatteryData()
                    Utils.addScreenOrientation(AnalyticsConstants.currentSession, analytics.activity)
                    Utils.addSensorData(AnalyticsConstants.currentSession!!, analytics.activity)
                    AnalyticsConstants.currentSession!!.isRooted = Utils.isDeviceRooted
                    AnalyticsConstants.currentSession!!.screenStartTimestamp = AnalyticsConstants.lastCollectionTime
                    AnalyticsConstants.currentSession!!.screenName = AnalyticsConstants.sessionTechnology
                    val data = Utils.buildPayload()
                        PostData(data, analytics.activity)
                    // A detached fragment has a null context, and then no AnalyticsCollector is
                    // attached to its view.
                    val context = fragment.context
                    if (context != null) {
                        AnalyticsCollector(view, context)
                    }
                }
            } catch (e: Exception) {
                Utils.logError(this.javaClass.simpleName, e)
            }

        }

        /* (non-Javadoc)
         * @see androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks#onFragmentPaused(androidx.fragment.app.FragmentManager, androidx.fragment.app.Fragment)
         */
        override fun onFragmentPaused(fragmentManager: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fragmentManager, f)
            // isCollecting is read in its own try, so a failure there returns before any
            // unregistering or session work.
            val flag: Boolean
            try {
                flag = AnalyticsConstants.isCollecting
            } catch (e: Exception) {
                Utils.logError(this.javaClass.simpleName, e)
                return
            }

            try {
                // onActivityPaused sets isCollecting to true, so the first fragment pause after it
                // removes these callbacks and clears the flag; the next activity resume registers
                // a new set.
                if (flag) {
                    // callbacks is set by the application before registration, which the `!!`
                    // relies on.
                    fragmentManager.unregisterFragmentLifecycleCallbacks(analytics.callbacks!!)
                    AnalyticsConstants.isCollecting = false
                }
                if (AnalyticsConstants.collectionAllowed) {
                    AnalyticsConstants.currentSession = AnalyticsConstants.currentSession ?: FormSession()
                    val inputAnalytics = AnalyticsCollector(analytics.activity)
                    // Input gathered for the fragment is flushed before the stop timestamps are
                    // written.
                    inputAnalytics.flushInputSession()
                    AnalyticsConstants.currentSession!!.submissionType = "Tapped"
                    AnalyticsConstants.currentSession!!.submissionTimestamp = System.currentTimeMillis()
                    AnalyticsConstants.currentSession!!.screenStopTimestamp = System.currentTimeMillis()
                    // For example, if the fragment resumed at 1000 ms and pauses at 4500 ms, then
                    // 1000 and 4500 are passed to getTimeDifference for msScreenTotalTime.
                    AnalyticsConstants.currentSession!!.screenStartTimestamp = AnalyticsConstants.lastCollectionTime
                    AnalyticsConstants.currentSession!!.screenName = AnalyticsConstants.sessionTechnology
                    AnalyticsConstants.currentSession!!.msScreenTotalTime = TimeUtils.getTimeDifference(
                        AnalyticsConstants.lastCollectionTime,
                        AnalyticsConstants.currentSession!!.submissionTimestamp
                    )
                    val data = Utils.buildPayload()
                        PostData(data, analytics.activity)
                }
                // Collection is re-enabled after every fragment pause, whether or not the block
                // above ran.
                AnalyticsConstants.collectionAllowed = true
            } catch (e: Exception) {
                Utils.logError(this.javaClass.simpleName, e)
            }

        }
    }

    /**
     * The activity to collect analytics.
     */
    lateinit var activity: Activity

    /**
     * The callbacks listen to the fragments of the given activity.
     */
    var callbacks: LifecycleCallbacks? = null


}
