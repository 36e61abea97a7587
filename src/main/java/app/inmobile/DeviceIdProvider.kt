package app.inmobile

import java.util.UUID

class DeviceIdProvider(val blackBox: MLScoringService) {
    companion object {
        /**
         * Changing this key loses access to ids already stored under it.
         */
        private const val KEY_DEVICE_ID = "f7624b8d-ee15-4ad8-bae4-6a552bb773e5"
    }

    // Stores a new random id only when none has been stored yet.
    fun ensureDeviceId() {
        if (blackBox.get(KEY_DEVICE_ID) == null) {
            val deviceId: String = UUID.randomUUID().toString()
            blackBox.put(KEY_DEVICE_ID, deviceId)
        }
    }

    /**
     * Null while no id is stored, e.g. before ensureDeviceId runs.
     */
    fun getDeviceId(): String? {
        return blackBox.get(KEY_DEVICE_ID)
    }
}
