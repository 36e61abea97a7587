/*
 * Holds five collaborators and starts the upload of disabled logs as a suspending call.
 * sendDisabledLogs passes its arguments to dispatch, whose branch 10 builds a DisabledLogsTask and
 * starts it on the caller's continuation. dispatchStatic offers the same call on a given instance,
 * getters for the collaborators, and a variant that nulls arguments by bitmask.
 */
package app.inmobile

import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.RuntimeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class MMEDataRepository(
    val dataManager: DataResolver,
    val emulatorDetection: ConfigStore,
    val operatingSystemInfo: AppContextHolder,
    val runtimeInfo: RuntimeInfo,
    val stateStorage: ConfigProvider
) {

    /**
     * Uses the caller's continuation, so the return is either the task's result or the coroutine
     * suspension marker.
     */
    fun sendDisabledLogs(
        requestId: String?,
        legacyCallback: DisabledLogs?,
        shipments: List<*>?,
        continuation: Continuation<*>
    ): Any? = dispatch(9758, requestId, legacyCallback, shipments, continuation)

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
        // Calls the bitmask variant with flags 7, so requestId, legacyCallback and shipments all
        // become null and only the continuation passes through.
        1 -> dispatchStatic(129172, this, null, null, null, args[0] as Continuation<*>, 7, null)
        2 -> sendDisabledLogs(
            args[0] as String?,
            args[1] as DisabledLogs?,
            args[2] as List<*>?,
            args[3] as Continuation<*>
        )
        10 -> {
            val requestId = args[0] as String?
            val legacyCallback = args[1] as DisabledLogs?
            val shipments = args[2] as List<*>?
            @Suppress("UNCHECKED_CAST")
            val continuation = args[3] as Continuation<Any?>
            // the upload task runs inside its own coroutine scope
            @Suppress("UNCHECKED_CAST")
            val task = DisabledLogsTask(this, requestId, legacyCallback, shipments, null) as suspend CoroutineScope.() -> Any?
            (suspend { coroutineScope(task) }).startCoroutineUninterceptedOrReturn(continuation)
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
            4 -> (args[0] as MMEDataRepository).sendDisabledLogs(
                args[1] as String?,
                args[2] as DisabledLogs?,
                args[3] as List<*>?,
                args[4] as Continuation<*>
            )
            // Remainders 5 to 9 return the collaborators given to the constructor.
            5 -> (args[0] as MMEDataRepository).dataManager
            6 -> (args[0] as MMEDataRepository).emulatorDetection
            7 -> (args[0] as MMEDataRepository).operatingSystemInfo
            8 -> (args[0] as MMEDataRepository).runtimeInfo
            9 -> (args[0] as MMEDataRepository).stateStorage
            11 -> {
                val repository = args[0] as MMEDataRepository
                val requestId = args[1] as String?
                val legacyCallback = args[2] as DisabledLogs?
                val shipments = args[3] as List<*>?
                val continuation = args[4] as Continuation<*>
                // bits of the mask replace the matching arguments with null
                val flags = args[5] as Int
                repository.sendDisabledLogs(
                    if ((flags and 1) != 0) null else requestId,
                    if ((flags and 2) != 0) null else legacyCallback,
                    if ((flags and 4) != 0) null else shipments,
                    continuation
                )
            }
            else -> null
        }
    }
}
