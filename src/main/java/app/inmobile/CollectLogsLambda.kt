package app.inmobile

import com.belnevio.sse.models.ModelVersion
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the requested log bodies and sends them in one call, returning the send result.
 */
class CollectLogsLambda(
    private val logKeys: List<String>,
    private val services: SdkController,
    private val logTag: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Drop the root and malware signature keys when the settings list their log entries
        val mutable = logKeys.toMutableList()
        val queued = SdkController.route(170622, services).let { it as LogSettings }
            .readValue(21934) as List<*>?
        queued?.let {
            if (it.contains("root_check_logs"))
                mutable.remove("ROOT_SIG")
            if (it.contains("malware_info_logs"))
                mutable.remove("MW_SIG")
        }

        // Map the keys to log types; keys without a log type are skipped
        val logTypes = mutable.mapNotNull { key ->
            when (key) {
                "MW_SIG", "malware" -> "malware"
                "root", "ROOT_SIG" -> "root"
                "LOG_CONFIG" -> "log_config"
                else -> null
            }
        }

        // Only a single log type is requested with the tag
        val results = if (logTypes.size == 1) {
            listOf(SdkController.getHelper(services).route(97488, logTypes.first(), logTag))
        } else {
            // Zero or several types are each routed without the tag. No types gives no log bodies.
            logTypes.map { SdkController.getHelper(services).route(97488, it, null) }
        }

        // Mutable so the model body is added after the log bodies.
        val bodies = results.toMutableList()

        // Models whose local version differs from the remote one
        if (mutable.contains("model")) {
            val modelResults: List<ModelVersion> =
                SdkController.route(
                    104821,
                    services
                )
                    .let { it as ModelCache }
                    .dispatch(112104)
                    .let { it as Map<*, *> }
                    .values
                    .mapNotNull { entry ->
                        val mv = entry as ModelVersion
                        // Any mismatch counts, whether the remote version is newer or older.
                        if (mv.version != mv.remoteVersion) mv else null
                    }

            val modelIds = modelResults.map { it.id }

            if (modelIds.isNotEmpty()) {
                bodies.add(SdkController.getHelper(services).route(185218, modelIds))
            }
        }

        return SdkController.route(24401, services).let {
            OpaqueObjectService.send(it as OpaqueObjectService, bodies)
        }
    }
}
