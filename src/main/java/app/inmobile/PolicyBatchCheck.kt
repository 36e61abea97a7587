package app.inmobile

import com.belnevio.WhiteboxPolicy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * A class that is responsible for the batch check of the policies available in the collection.
 *
 * @property policies the policies to check.
 * @property store runs the check for each policy.
 * @property endpoint the string passed along with each policy.
 * @property params the list passed along with each policy.
 */
internal class PolicyBatchCheck(
    private val policies: Collection<WhiteboxPolicy>,
    private val store: WhiteBoxPolicyManager,
    private val endpoint: String,
    private val params: List<Any?>
) {
    /**
     * Runs the batch checking, each distinct policy on the IO dispatcher.
     *
     * @return list of policy checking results in the order of the distinct policies.
     */
    suspend operator fun CoroutineScope.invoke() = policies.distinct().map { policy ->
        async(Dispatchers.IO) {
            // distinct() relies on WhiteboxPolicy equality, so duplicates are checked once. All
            // checks run concurrently, and awaitAll rethrows the first failure.
            store(policy, endpoint, params)
        }
    }.awaitAll()
}
