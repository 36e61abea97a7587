/*
 * Suspend call that hands policy, name and entries to service.upload and returns nothing; the
 * coroutine scope is unused.
 */
package app.inmobile

import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.CoroutineScope

class WhiteboxPolicyLambda(
    val service: WhiteBoxPolicyManager,
    val policy: WhiteboxPolicy,
    val name: String,
    val entries: List<Any?>
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        service.upload(policy, name, entries)
    }
}
