/*
 * Runs a supplied initializer at most once under a lock and replays its outcome on every later
 * getValue call, whether a value or an exception.
 */
package app.inmobile

/**
 * Thread-safe lazily initialized value holder.
 *
 * This class provides a mechanism for lazy initialization of a value while capturing any
 * exceptions that may occur during initialization. Once the value is successfully initialized
 * or an exception is caught, the result is cached and reused for subsequent accesses.
 *
 * @param initializer A lambda function to generate the value.
 */
class SafeLazy<T>(private val initializer: () -> T) {
    /**
     * Null means no attempt yet; a failed Result is stored too.
     */
    private var cached: Result<T>? = null

    /**
     * Fast path skips locking once cached; a cached failure is rethrown each call instead of
     * retrying.
     */
    fun getValue(): T {
        // Check if the value is already initialized
        cached?.let { return it.getOrThrow() }
        // The second check stops two racing threads from both running the initializer.
        return synchronized(this) {
            // Double-check within the synchronized block
            cached?.let { return@synchronized it.getOrThrow() }
            // Use runCatching for concise exception handling
            val result = runCatching { initializer() }
            // Cache the result for future accesses
            cached = result
            // Return the value or throw the exception
            result.getOrThrow()
        }
    }
}
