/*
 * Builds one ScreenInfoModel per display reported by the app's DisplayManager, or one for the
 * WindowManager default display if that lookup throws. For each display it reads real metrics into
 * a single shared DisplayMetrics and subtracts the theme's action bar size to get the app height.
 * It also reads night mode from the app configuration and maps the display rotation to an
 * orientation label. All models are returned together in one ModelListWrapper.
 */
package com.belnevio.sse.datacollection.snapshots

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.ScreenInfoModel

/**
 * Captures the screen info snapshot from the device and returns [ScreenInfoModel] objects
 */
internal object ScreenInfoSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.SCREEN

    override fun capture(): ModelListWrapper<ScreenInfoModel> {
        val modelList = arrayListOf<ScreenInfoModel>()

        // Uses all displays from the DisplayManager, falling back to the WindowManager's default display
        val metrics = DisplayMetrics()
        // Any exception here switches to a one-element list whose display may be null, including
        // the !! failing when the service is missing or is not a DisplayManager.
        val displays: Iterable<Display?> = try {
            val displayManager =
                MMECore.instance.appContext.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
            displayManager!!.displays.toList()
        } catch (e: Exception) {
            val windowManager =
                MMECore.instance.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            listOf(windowManager?.defaultDisplay)
        }

        for (d in displays) {
            // The metrics object is shared across iterations, so a null display reuses the
            // previous display's values, or zeros on the first pass.
            d?.getRealMetrics(metrics)
            val screenResolution = Point(metrics.widthPixels, metrics.heightPixels)

            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val styledAttributes = MMECore.instance.appContext.obtainStyledAttributes(attrs)
            // This is the pixel size of the theme's action bar, or -1 when the attribute is
            // missing, which the check below skips.
            val actionBarHeightDp = styledAttributes.getDimensionPixelSize(0, -1)
            styledAttributes.recycle()

            var mainHeight = metrics.heightPixels
            // For example, a display 2400 pixels tall with a 168 pixel action bar gives an app
            // height of 2232.
            if (actionBarHeightDp > 0) mainHeight -= actionBarHeightDp

            // Night mode is read only on Android 10 and later; earlier versions report null.
            val nightMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) when (MMECore.instance.appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> "nightmode_enabled"
                Configuration.UI_MODE_NIGHT_NO -> "nightmode_disabled"
                else -> "nightmode_undefined"
            } else null

            val model = ScreenInfoModel(
                height = screenResolution.y,
                width = screenResolution.x,
                appHeight = mainHeight,
                appWidth = metrics.widthPixels,
                refreshRate = 1,
                orientation = getOrientation(d),
                dpi = metrics.densityDpi,
                density = metrics.density,
                fontScale = metrics.scaledDensity,
                xRes = metrics.xdpi,
                yRes = metrics.ydpi,
                nightMode = nightMode
            )
            modelList.add(model)
        }

        return ModelListWrapper(modelList)
    }

    private fun getOrientation(display: Display?): String {
        // A null display and any unrecognised rotation both give PORTRAIT_NORMAL.
        val rotation = display?.rotation ?: return "PORTRAIT_NORMAL"
        return when (rotation) {
            Surface.ROTATION_0 -> "portrait"
            Surface.ROTATION_90 -> "landscape_right"
            Surface.ROTATION_180 -> "portrait_upside_down"
            Surface.ROTATION_270 -> "landscape_left"
            else -> "PORTRAIT_NORMAL"
        }
    }
}
