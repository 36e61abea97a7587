/*
 * Each invocation builds a separate cached thread pool, whose threads grow on demand.
 */
package app.inmobile

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorFactory : () -> ExecutorService {
    private fun createExecutor() = Executors.newCachedThreadPool()
    override fun invoke() = createExecutor()
}
