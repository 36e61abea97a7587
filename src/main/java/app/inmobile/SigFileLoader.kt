/*
 * Loads a sig file for a list type and turns missing input or a missing result into exceptions,
 * unlike InMobileFetcher, which returns null.
 */
package app.inmobile

import com.belnevio.InMobileFailedException
import com.belnevio.InvalidParameterException
import com.belnevio.MME

class SigFileLoader(
    private val mme: MME,
    private val listType: String?
) {
    suspend fun execute(): SigFile {
        // Only null is rejected here. An empty string is passed on to getSigFile.
        if (listType == null) {
            throw InvalidParameterException("ListType parameter is null or empty")
        }
        // A null result from the lookup becomes InMobileFailedException, so callers always receive
        // a non-null SigFile.
        return mme.inMobile.getSigFile(
            listType
        ) ?: throw InMobileFailedException("Could not find a valid sigfile")
    }
}
