package app.inmobile

/** Coroutine task that runs the uploader's upload */

class LaunchTask(private val uploader: PayloadUploader2) {
    /**
     * This returns whatever upload returns, unchanged.
     */
    suspend fun run(): Any? {
        return uploader.upload()
    }
}
