package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.core.base.DispatchersHolder
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Asks the backend's REST endpoint whether it is in maintenance. A failed check counts as no
 * maintenance, so the app stays usable when the endpoint can't be reached.
 */
class MaintenanceModeApi(private val okHttpClient: OkHttpClient) {

    suspend fun checkMaintenanceMode(): Boolean = withContext(DispatchersHolder.ioDispatcher) {
        runCatching {
            val request = Request.Builder().url(NetworkClientProvider.baseUrl + "/api/maintenance").build()
            okHttpClient.newCall(request).execute().use { response ->
                response.isSuccessful && JSONObject(response.body!!.string()).optBoolean("maintenanceMode")
            }
        }.getOrDefault(false)
    }
}
