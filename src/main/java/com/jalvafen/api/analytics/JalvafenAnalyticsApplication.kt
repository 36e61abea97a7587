/*
 * Drives screen analytics from activity lifecycle events, and manages sensor and battery listeners
 * for the app's visible activities. onCreate enables collection and registers the application as
 * its own activity callback. On resume, an activity without fragments is reported as a screen
 * itself; otherwise fragment callbacks are registered and FragmentAnalytics reports each fragment
 * instead. On pause the activity session is closed, and isCollecting is set so that fragment
 * callbacks remove themselves on their next pause. Start and stop keep a count of started
 * activities, so the shared SensorData listener stays registered while any activity is started,
 * and they add and remove the battery receiver for each activity.
 */
package com.jalvafen.api.analytics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalvafen.api.analytics.model.FormSession
import com.jalvafen.api.analytics.network.PostData
import com.jalvafen.api.analytics.utils.TimeUtils
import com.jalvafen.api.analytics.utils.Utils

/**
 * This class needs to be extended by your application. When you run your
 * application, it will call this to set up a lifecycle listener. The listener
 * manages the life cycle callbacks to set up Data setup.
 */
open class JalvafenAnalyticsApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities between onActivityStarted and onActivityStopped; it decides when the
     * sensor listener is removed.
     */
    private var startedActivities = 0

    /* (non-Javadoc)
     * @see android.app.Application#onCreate()
     */
    final override fun onCreate() {
        super.onCreate()

        AnalyticsConstants.collectionEnabled = true
        // Registering itself makes the overrides below receive events for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this)
    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityResumed(android.app.Activity)
     */
    final override fun onActivityResumed(activity: Activity) {
        var flag = false
        var fragmentManager: FragmentManager? = null
        try {
            if (activity is FragmentActivity) {
                fragmentManager = activity.supportFragmentManager

                // True when the support manager holds any fragment; an activity that is not a
                // FragmentActivity always leaves it false.
                flag = fragmentManager.fragments.size != 0
            }
            // The else branch runs both for fragment-holding activities and whenever
            // collectionAllowed is false.
            if (!flag && AnalyticsConstants.collectionAllowed) {

                AnalyticsConstants.sessionToken = Utils.generateUuid()
                AnalyticsConstants.lastCollectionTime = System.currentTimeMillis()
                // The activity's class name relative to the package becomes the screen name, kept
                // for the matching pause.
                AnalyticsConstants.sessionTechnology = activity.localClassName
                AnalyticsConstants.currentSession = AnalyticsConstants.currentSession ?: FormSession()
                val collector = BatteryDataCollector(activity)
                collector.collectBatteryData()
                Utils.addScreenOrientation(AnalyticsConstants.currentSession, activity)
                Utils.addSensorData(AnalyticsConstants.currentSession!!, activity)
                AnalyticsConstants.currentSession!!.isRooted = Utils.isDeviceRooted
                AnalyticsConstants.currentSession!!.screenStartTimestamp = AnalyticsConstants.lastCollectionTime
                AnalyticsConstants.currentSession!!.screenName = AnalyticsConstants.sessionTechnology
                val data = Utils.buildPayload()
                    PostData(data, activity)
                val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                // This is the first view when this activity instantiates.
                val topView = contentView.getChildAt(0)
                AnalyticsCollector(topView, activity)
            } else {
                // Cleared so the new callbacks do not remove themselves on a fragment pause until
                // onActivityPaused sets it again.
                AnalyticsConstants.isCollecting = false
                val fragmentAnalytics = FragmentAnalytics()
                fragmentAnalytics.activity = activity
                val callbacks = FragmentAnalytics.LifecycleCallbacks(fragmentAnalytics)
                fragmentAnalytics.callbacks = callbacks
                // The false argument makes this non-recursive, so only fragments held directly by
                // this manager are reported, not child fragments.
                fragmentManager!!.registerFragmentLifecycleCallbacks(callbacks, false)


            }
        } catch (e: Exception) {
            Utils.logError(this.javaClass.simpleName, e)
        }

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityPaused(android.app.Activity)
     */
    final override fun onActivityPaused(activity: Activity) {
        var flag = false

        try {
            if (activity is FragmentActivity) {
                val fragmentManager = activity.supportFragmentManager

                // The same fragment test as in onActivityResumed, so pause takes the same path the
                // resume did.
                flag = fragmentManager.fragments.size != 0
            }
            if (!flag && AnalyticsConstants.collectionAllowed) {

                AnalyticsConstants.currentSession = AnalyticsConstants.currentSession ?: FormSession()
                val collector = AnalyticsCollector(activity)
                collector.flushInputSession()
                // The screen name comes from sessionTechnology as stored at resume; a later resume
                // elsewhere would have replaced it.
                AnalyticsConstants.currentSession!!.screenName = AnalyticsConstants.sessionTechnology
                AnalyticsConstants.currentSession!!.submissionType = "Tapped"
                AnalyticsConstants.currentSession!!.submissionTimestamp = System.currentTimeMillis()
                AnalyticsConstants.currentSession!!.screenStopTimestamp = System.currentTimeMillis()
                AnalyticsConstants.currentSession!!.screenStartTimestamp = AnalyticsConstants.lastCollectionTime
                // For example, a resume at 2000 ms and a pause at 9000 ms pass 2000 and 9000 to
                // getTimeDifference.
                AnalyticsConstants.currentSession!!.msScreenTotalTime = TimeUtils.getTimeDifference(
                    AnalyticsConstants.lastCollectionTime,
                    AnalyticsConstants.currentSession!!.submissionTimestamp
                )
                // Build payload and post it
                val data = Utils.buildPayload()
                    PostData(data, activity)
            } else if (!flag) {

                // An activity without fragments, paused while collection was off, turns collection
                // back on for the next screen; fragment-holding activities leave this to
                // onFragmentPaused.
                AnalyticsConstants.collectionAllowed = true
            }
            // Set on every pause, including fragment-holding activities, where it tells the
            // fragment callbacks to unregister.
            AnalyticsConstants.isCollecting = true

        } catch (e: Exception) {
            Utils.logError(this.javaClass.simpleName, e)
        }

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityCreated(android.app.Activity, android.os.Bundle)
     */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityDestroyed(android.app.Activity)
     */
    final override fun onActivityDestroyed(activity: Activity) {

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivitySaveInstanceState(android.app.Activity, android.os.Bundle)
     */
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStarted(android.app.Activity)
     */
    final override fun onActivityStarted(activity: Activity) {
        // Incremented before the try, so the count stays matched with the decrement in
        // onActivityStopped even when registration fails.
        startedActivities++
        try {
            val session = AnalyticsConstants.currentSession
            // One shared SensorData instance is both the source of the SensorManager and the
            // listener for all three sensors.
            val sensorManager = SensorData.getInstance(activity)
            val manager = sensorManager.sensorManager
            // Each sensor is registered only if the device has it. The single SensorData instance
            // listens to all three until the last started activity stops.
            if (manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null) {
                manager.registerListener(
                    sensorManager, manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            if (manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                manager.registerListener(
                    sensorManager, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            if (manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                manager.registerListener(
                    sensorManager, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            // The receiver hears power connect and disconnect and battery low and okay broadcasts.
            val batteryFilter = IntentFilter()
            batteryFilter.addAction(Intent.ACTION_POWER_CONNECTED)
            batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            batteryFilter.addAction(Intent.ACTION_BATTERY_LOW)
            batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY)
            // The receiver is created once and reused across all activities.
            if (BatteryDataCollector.batteryReceiver == null) {
                BatteryDataCollector.batteryReceiver = BatteryInfoReceiver()
            }
            // Registered for each started activity, so each start needs its own unregister in
            // onActivityStopped.
            activity.registerReceiver(
                BatteryDataCollector.batteryReceiver!!,
                batteryFilter
            )

        } catch (e: Exception) {
            Utils.logError(this.javaClass.simpleName, e)
        }

    }

    /* (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStopped(android.app.Activity)
     */
    final override fun onActivityStopped(activity: Activity) {
        // For example, A starts (1), B starts (2), A stops (1): sensors keep listening; B stops
        // (0): they are removed.
        startedActivities--
        try {
            val sensorData = SensorData.getInstance(activity)
            if (startedActivities <= 0) {
                // Unregisters the shared listener from every sensor it was registered for.
                sensorData.sensorManager.unregisterListener(sensorData)
            }
            // The motion flags reset on every stop, even while sensors keep listening for another
            // started activity.
            sensorData.motionDetected = false
            sensorData.gyroscopeMoving = false
            sensorData.accelerometerMoving = false
            sensorData.magnetometerMoving = false
            // Keeps the argument non-null; unregistering a receiver this activity never registered
            // throws IllegalArgumentException, which the catch logs.
            if (BatteryDataCollector.batteryReceiver == null) {
                BatteryDataCollector.batteryReceiver =
                    BatteryInfoReceiver()
            }
            activity.unregisterReceiver(BatteryDataCollector.batteryReceiver!!)
        } catch (e: Exception) {
            Utils.logError(this.javaClass.simpleName, e)
        }

    }


}
