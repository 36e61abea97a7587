/*
 * Coroutine body that gets a DeviceIdProvider from StateManagerHelper for this service and reads
 * its device id.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class MotionUploadLambda(private val service: StateManagerHelper) {

    suspend fun invoke(param: CoroutineScope){
        (StateManagerHelper.getDeviceIdProvider(82879, service) as DeviceIdProvider).getDeviceId()
    }
}
