/*
 * Wraps one sig-file lookup for a fixed list type and passes a null result through unchanged.
 */
package app.inmobile

import com.belnevio.MME

class InMobileFetcher(
    private val mme: MME,
    private val listType: String
) {
    suspend fun execute(): SigFile? {
        return mme.inMobile.getSigFile(listType)
    }
}
