package app.inmobile

class ResumeJob(private val service: PayloadUploader2) {
    /**
     * Returns whatever the controller's execute yields and may suspend until it completes.
     */
    suspend fun run(): Any? {
        val controller = service.sdkController()
        return controller.execute()
    }
}
