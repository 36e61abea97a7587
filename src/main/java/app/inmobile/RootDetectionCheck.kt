/*
 * Forwards the stored allowDetection flag to MME and returns the root detection state it reports.
 */
package app.inmobile

import com.belnevio.MME

class RootDetectionCheck(
    private val mme: MME,
    private val allowDetection: Boolean
) {
    suspend fun execute(): RootDetectionState {
        return mme.getRootDetectionState(allowDetection)
    }
}
