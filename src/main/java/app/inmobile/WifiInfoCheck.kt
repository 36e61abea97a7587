/*
 * Provides a one-argument function, shared through INSTANCE, built on isWifiInfo. invoke passes a
 * fixed key whose remainder selects one of three results: a WifiInfo type test, a forward to
 * isWifiInfo under another key, or null.
 */
package app.inmobile

import android.net.wifi.WifiInfo
import kotlin.jvm.internal.Lambda

class WifiInfoCheck(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return isWifiInfo(91426, obj)
    }

    companion object {
        @JvmField
        val INSTANCE = WifiInfoCheck(1)

        @JvmStatic
        fun isWifiInfo(i: Int, vararg objArr: Any?): Boolean? {
            return when (i % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt())) {
                // A null argument is not a WifiInfo, so it gives false.
                1 -> objArr[0] is WifiInfo
                1257 -> isWifiInfo(229079, objArr[0])
                else -> null
            }
        }
    }
}
