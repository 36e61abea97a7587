package app.inmobile

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts [command] on the IO dispatcher and stores the first [lineCount] lines of its output
 * in [output], then cancels the [ProcessKiller] watchdog and destroys the process.
 */
class ProcessOutputReader2(
  val command: Array<String>,
  val timeoutMillis: Long,
  val lineCount: Int,
  val output: Ref.ObjectRef<String>,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val process =
      withContext(Dispatchers.IO, CommandRunner(command))
    val job =
      scope.launch { ProcessKiller(timeoutMillis, process).run() }
    process.inputStream.bufferedReader().use { reader ->
      val buffer = StringBuilder()
      // If output ends early, readLine returns null and the text "null" is appended for each
      // missing line.
      repeat(lineCount) { buffer.append(reader.readLine()).append('\n') }
      output.element = buffer.toString()
      // Stops the watchdog so it cannot act once the lines are captured.
      job.cancel()
      process.destroy()
    }
  }
}
