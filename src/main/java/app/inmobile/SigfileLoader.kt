package app.inmobile

import com.belnevio.InMobileFailedException
import com.belnevio.MMEController

class SigfileLoader(
    private val controller: MMEController,
    private val sigfileName: String
) {

    suspend fun load(): Any {
        // A null lookup becomes InMobileFailedException, so callers never receive null.
        return controller.inMobile.lookup(sigfileName)
            ?: throw InMobileFailedException("Could not find a valid sigfile")
    }


}
