package app.inmobile

/**
 * Container for log generation results.
 */
data class LogGenerationResults(
    /** Generated logs keyed by name */
    val logsByName: Map<String, List<String>>,
    /** Logs that were disabled */
    val disabledLogs: Collection<String>,
    /** Timestamp of generation */
    val timestamp: String,
    /** Time taken in milliseconds */
    val timeTakenMs: Long
)
