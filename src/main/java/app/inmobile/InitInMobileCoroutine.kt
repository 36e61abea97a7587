/*
 * Runs the MME's inMobile initialization and returns its result untyped.
 */
package app.inmobile

import com.belnevio.MME

class InitInMobileCoroutine(private val mme: MME) {

    suspend operator fun invoke(): Any? {
        return mme.inMobile.initialize()
    }
}
