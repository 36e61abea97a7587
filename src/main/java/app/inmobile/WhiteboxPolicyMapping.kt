/*
 * Builds a table once, on companion initialization, that maps WhiteboxPolicy ordinals to branch
 * numbers 1 through 6 so callers can index it by ordinal; constants without an entry keep 0.
 */
package app.inmobile

import com.belnevio.WhiteboxPolicy

class WhiteboxPolicyMapping {
    companion object {
        /**
         * Branch index for each [WhiteboxPolicy] ordinal; entries missing at runtime are skipped.
         */
        @JvmField
        val switchMap: IntArray = IntArray(WhiteboxPolicy.values().size).also { map ->
            try {
                // Each assignment has its own try, so one absent constant leaves the rest set; if
                // ROOT were absent, GPS, WIFI and MALWARE would still hold 1, 2 and 6.
                map[WhiteboxPolicy.GPS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[WhiteboxPolicy.WIFI.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[WhiteboxPolicy.ROOT.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[WhiteboxPolicy.ROOT_HIDDEN.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[WhiteboxPolicy.ROOTCLOAK.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[WhiteboxPolicy.MALWARE.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
