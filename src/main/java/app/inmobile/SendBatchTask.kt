package app.inmobile

/** Coroutine task that sends a collection with a tag through the uploader */

class SendBatchTask(
    private val uploader: PayloadUploader2,
    private val collection: Collection<Any?>,
    private val tag: String
) {
    /**
     * collection and tag are fixed at construction and are passed through unchanged.
     */
    suspend fun run(): Any? {
        return uploader.send(collection, tag)
    }
}
