package app.inmobile

import android.content.Context
import android.os.Build
import com.fenbenix.chevron.feature.pay.getApplicationInfoFlags

/**
 * Builds a seed string from two resolved values and the application's uid.
 * @property appContext The application context.
 * @property dataManager The [DataResolver] instance.
 */
class UidSeedProvider(
    @JvmField val appContext: Context,
    @JvmField val dataManager: DataResolver
) : SoleIdBinding<String>(dataKey(77988)) {

    override suspend fun createInstance(): String {
        // Both keys are resolved in one call; a missing value joins the string as the text "null".
        val devInfo = dataManager.resolveAll(listOf(dataKey(212022), dataKey(65804)))

        val pm = appContext.packageManager
        // From API 33 the flags-object overload is used; earlier levels pass int flags of 0.
        val uid: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getApplicationInfo(appContext.packageName, getApplicationInfoFlags()).uid
        } else {
            pm.getApplicationInfo(appContext.packageName, 0).uid
        }

        // Concatenate both resolved values with the uid and hash the result.
        return ((devInfo[dataKey(212022)] as String?) + (devInfo[dataKey(65804)] as String?) + uid).hashHex()
    }
}
