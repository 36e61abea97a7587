package com.jalvafen.api.analytics.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Surface
import android.view.WindowInsets
import com.google.gson.Gson
import com.jalvafen.api.analytics.AnalyticsConstants
import com.jalvafen.api.analytics.SensorData
import com.jalvafen.api.analytics.model.AnalyticsErrorLog
import com.jalvafen.api.analytics.model.FormSession
import com.jalvafen.api.analytics.model.PostPayLoad
import com.jalvafen.api.analytics.model.ScreenOrientationSession
import java.io.DataOutputStream
import java.io.File
import java.util.ArrayList
import java.util.UUID

object Utils {

    /**
     * A null session is ignored. Each call appends one entry and never replaces earlier ones.
     */
    fun addScreenOrientation(session: FormSession?, context: Activity) {
        if (session != null) {
            if (session.screenOrientationSessions == null) {
                session.screenOrientationSessions = ArrayList()
            }

            val screenOrientationSession = ScreenOrientationSession().apply {
                this.screenOrientationTimestamp = 0
                this.screenOrientation = null
                this.screenOrientationSessionId = null
            }

            // Get a reference to the window manager
            val windowManager = context.windowManager

            // Activity.display can be null on API 30+. A null rotation matches no case and ends up
            // as "SCREEN_ORIENTATION_LANDSCAPE".
            val currentRotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.rotation
            } else {
                val display = windowManager.defaultDisplay
                display.rotation
            }

            var orientation: String

            val screenWidth: Int
            val screenHeight: Int
            // Get the size of the screen for devices with API level 30 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The size excludes navigation bar and cutout insets. For example, bounds of
                // 1080x2400 with a 132 px bottom bar give 1080x2268.
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout())
                val insetsWidth = insets.right + insets.left
                val insetsHeight = insets.top + insets.bottom
                val bounds = windowMetrics.bounds
                val legacySize = Size(
                    bounds.width() - insetsWidth,
                    bounds.height() - insetsHeight
                )
                screenWidth = legacySize.width
                screenHeight = legacySize.height
            } else {
                // Get the size of the screen for devices with API level lower than 30
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                screenWidth = displayMetrics.widthPixels
                screenHeight = displayMetrics.heightPixels
            }

            // Check if the natural orientation of the device is portrait
            orientation = if (((currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_180) && screenHeight > screenWidth)
                || ((currentRotation == Surface.ROTATION_90 || currentRotation == Surface.ROTATION_270) && screenWidth > screenHeight)
            ) {
                // Natural portrait device
                when (currentRotation) {
                    Surface.ROTATION_0 -> "PORTRAIT"
                    Surface.ROTATION_90 -> "LANDSCAPE"
                    Surface.ROTATION_180 -> "REVERSE_PORTRAIT"
                    Surface.ROTATION_270 -> "REVERSE_LANDSCAPE"
                    else -> "SCREEN_ORIENTATION_PORTRAIT"
                }
            } else {
                // Natural landscape device, or the rotation is unknown
                when (currentRotation) {
                    Surface.ROTATION_0 -> "LANDSCAPE"
                    Surface.ROTATION_90 -> "PORTRAIT"
                    Surface.ROTATION_180 -> "REVERSE_LANDSCAPE"
                    Surface.ROTATION_270 -> "REVERSE_PORTRAIT"
                    else -> "SCREEN_ORIENTATION_LANDSCAPE"
                }
            }

            screenOrientationSession.screenOrientation = orientation
            screenOrientationSession.screenOrientationTimestamp = System.currentTimeMillis()
            screenOrientationSession.screenOrientationSessionId = generateUuid()
            session.screenOrientationSessions?.add(screenOrientationSession)
        }
    }

    fun getClipboardText(context: Context): String? {
        try {
            // Get the system clipboard service
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Get the clipboard data
            val clipData = clipboard.primaryClip

            // Check if the clipboard data is not null and has at least one item
            if (clipData != null && clipData.itemCount > 0) {
                // Only the first item is read. A non-text item gives null text, so the result is
                // null.
                val item = clipData.getItemAt(0)
                return item.text?.toString()
            }
        } catch (e: Exception) {
            // Requires AnalyticsConstants.cache to be set. The entry under "Utils" replaces any
            // earlier one.
            AnalyticsConstants.cache!!["Utils"] =
                AnalyticsErrorLog(e.toString(), e.localizedMessage)
            return null
        }

        return null
    }

    fun isDeviceRooted(): Boolean {
        return try {
            val runtime = Runtime.getRuntime()
            // Returns true whenever su can be started and waited on. A missing su binary throws,
            // which gives false.
            val process = runtime.exec("su", null, File("/"))
            try {
                DataOutputStream(process.outputStream).use { outputStream ->
                    outputStream.writeBytes("pwd\n")
                    outputStream.writeBytes("exit\n")
                    outputStream.flush()
                    // Blocks the calling thread until the su process exits.
                    process.waitFor()
                }
            } finally {
                process.destroy()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns an empty string when there is nothing to send or serialisation fails.
     */
    fun buildPostPayload(): String {
        var postPayLoad: PostPayLoad? = PostPayLoad()
        postPayLoad!!.deviceData = null
        postPayLoad.formData = null
        postPayLoad.merchantId = null
        postPayLoad.uuid = null

        if (AnalyticsConstants.collectionEnabled && AnalyticsConstants.currentSession != null) {
        }

        // Form data goes out only when collection is allowed. Clearing currentSession afterwards
        // means each session is sent at most once.
        if (AnalyticsConstants.collectionAllowed && AnalyticsConstants.currentSession != null) {
            postPayLoad!!.formData = AnalyticsConstants.currentSession
            postPayLoad.formData?.formSessionId = AnalyticsConstants.sessionToken
            postPayLoad.formData?.screenName = AnalyticsConstants.sessionTechnology
            AnalyticsConstants.currentSession = null
        }

        if (postPayLoad!!.deviceData != null || postPayLoad.formData != null) {
            postPayLoad.merchantId = 0
            // The uuid is created once and reused by every later payload.
            if (AnalyticsConstants.uuid == null) {
                AnalyticsConstants.uuid = generateUuid()
            }
            postPayLoad.uuid = AnalyticsConstants.uuid
        }
        if (postPayLoad.deviceData == null && postPayLoad.formData == null) {
            postPayLoad = null
        }

        var jsonString = ""
        if (postPayLoad != null) {
            try {
                val gson = Gson()
                jsonString = gson.toJson(postPayLoad).toString()
            } catch (e: Exception) {
                logError("Utils", e)
            }
        }
        return jsonString
    }

    fun addSensorData(formSession: FormSession, context: Context) {
        try {
            // If this fails, the four motion flags keep their previous values.
            val sensorData = SensorData.getInstance(context)
            formSession.isGyroscope = sensorData.gyroscopeMoving
            formSession.isAccelerometer = sensorData.accelerometerMoving
            formSession.isMagnetometer = sensorData.magnetometerMoving
            formSession.isDeviceMotion = sensorData.motionDetected
        } catch (e: Exception) {
            logError("Utils", e)
        }
    }

    fun generateUuid(): String {
        // Generate a new random UUID
        val uuid = UUID.randomUUID()

        // Remove all "-" characters
        val formattedUuid = uuid.toString().replace("-", "")
        return formattedUuid

    }

    fun logError(className: String, exception: Exception) {
        // Holds one error per className; a later error overwrites the earlier one. Requires cache
        // to be set.
        AnalyticsConstants.cache!![className] =
            AnalyticsErrorLog(exception.toString(), exception.localizedMessage)
    }
}
