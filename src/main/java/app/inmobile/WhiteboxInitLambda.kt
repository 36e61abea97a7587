/*
 * Checks that a name and a data payload are present. It then passes both activation steps to
 * updateSteps and hands the inputs to the white-box service with the non-null policies. It returns
 * a fixed storage-type string.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.CoroutineScope

class WhiteboxInitLambda(
    private val name: String?,
    private val data: ByteArray?,
    private val mme: MME,
    private val policies: Array<WhiteboxPolicy?>
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // Both checks run before any state update, so a rejected call leaves the steps unchanged.
        if (name == null) {
            throw InvalidParameterException("Name parameter is null or empty")
        }
        if (data == null) {
            throw InvalidParameterException("Data parameter is null or empty")
        }
        updateSteps(
            mme.stateManager,
            listOf(
                InMobileActivationStep.INMOBILE,
                InMobileActivationStep.INAUTHENTICATE
            )
        )
        // Null policies are dropped, so an all-null array becomes an empty list.
        mme.whiteBoxService.execute(43870, name, data, policies.filterNotNull())
        return "STORAGE_TYPE_SSE"
    }
}
