/*
 * Produces one DisplayInfo per display, holding its real metrics and rotation, via a SoleIdBinding
 * set up with the main dispatcher. It lists displays through DisplayManager and, if that throws,
 * falls back to the WindowManager default display alone.
 */
package app.inmobile

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat

class DisplayInfoProvider(val appContext: Context) :
    SoleIdBinding<List<DisplayInfo>>(mainDispatcher(), null) {
    override suspend fun createInstance(): List<DisplayInfo> {
        // A null DisplayManager makes !! throw NullPointerException, which the catch also turns
        // into the fallback.
        val displays = try {
            ContextCompat.getSystemService(appContext, DisplayManager::class.java)!!.displays.toList()
        } catch (error: Exception) {
            listOf(
                checkNotNull(ContextCompat.getSystemService(appContext, WindowManager::class.java)) {
                    "WindowManager unavailable"
                }.defaultDisplay
            )
        }
        return displays.map {
            val metrics = DisplayMetrics()
            it.getRealMetrics(metrics)
            DisplayInfo(metrics, it.rotation)
        }
    }
}
