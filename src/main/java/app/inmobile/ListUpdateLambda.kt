/*
 * Coroutine body that requests a list update for one account and returns the controller's result.
 */
package app.inmobile

import com.belnevio.MMEController
import kotlinx.coroutines.CoroutineScope

class ListUpdateLambda(private val controller: MMEController, private val accountId: String, private val listType: String, private val items: List<*>){

    suspend fun invoke(param: CoroutineScope): Any? {
        // The order here is account, items, list type, which differs from the constructor's order.
        return controller.requestListUpdate(accountId, items, listType)
    }
}
