/*
 * Maps an InMobileVersionInfo to its versionDescription through a stateless singleton that can be
 * used as a one-argument function.
 */
package app.inmobile

import com.belnevio.InMobileVersionInfo
import kotlin.jvm.internal.Lambda

object VersionDescriptionMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): CharSequence? {
        val key = i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())
        // Only remainder 1 reads the description. Remainder 1257 re-dispatches with a fixed key,
        // and any other remainder gives null.
        if (key != 1) {
            when (key) {
                1257 -> return dispatch(143784, args[0] as InMobileVersionInfo)
                else -> return null
            }
        } else {
            val versionInfo = args[0] as InMobileVersionInfo;
            return versionInfo.versionDescription;
        }
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(176721, p1);
    }
}
