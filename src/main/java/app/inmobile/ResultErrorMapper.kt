/*
 * Never returns a log: it always throws, rethrowing an error result's exception, or reporting a
 * corrupt signature file for any other result.
 */
package app.inmobile

import com.belnevio.InMobileException
import com.belnevio.InMobileFailedException
import com.belnevio.MalwareLog

object ResultErrorMapper: (Result2) -> MalwareLog {
    override fun invoke(result: Result2): MalwareLog {
        return if (result is ErrorResult2) {
            throw(result.exception as InMobileException)
        }
        else {
            throw(InMobileFailedException("Malware signature file is corrupt"))
        }
    }
}
