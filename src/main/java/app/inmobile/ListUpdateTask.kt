/*
 * Suspending task that sends the given id and entries to the controller as a list update and
 * returns its response.
 */
package app.inmobile

import com.belnevio.MMEController
import kotlinx.coroutines.CoroutineScope

class ListUpdateTask(
  val to: MMEController,
  val listId: String,
  val data: List<String>
) : suspend (CoroutineScope) -> Response? {

  override suspend fun invoke(scope: CoroutineScope): Response? {
    return to.requestListUpdate(listId, data, null)
  }
}
