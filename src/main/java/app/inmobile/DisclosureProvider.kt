/*
 * Returns a Result for the first unmet requirement, or null when every requirement holds. The
 * checks run in a fixed order: the device SDK level against minSdkVersion, then each required
 * permission key, then each disclosure's state from the disclosure service. Results for keys and
 * disclosures are built once and kept in two maps, so repeated calls for the same failure return
 * the same object.
 */
package app.inmobile

import android.content.Context
import android.os.Build
import com.belnevio.MMEConstants

class DisclosureProvider(
    val context: Context,
    val disclosureService: MapHolder,
    val minSdkVersion: Int = Build.VERSION_CODES.BASE,
    val requiredKeys: Collection<String?>? = null,
    val disclosures: Collection<MMEConstants.DISCLOSURES?>? = null
) {

    /**
     * Built once per instance and returned whenever the device SDK is below minSdkVersion.
     */
    val fallbackValue: Result? = ResultFactory.createResult(51181)
    /**
     * Keyed by permission key and disclosure respectively; getOrPut fills an entry only on the
     * first failure for that key.
     */
    val cachedByKey = LinkedHashMap<String?, Result?>()
    val cachedDisclosures = LinkedHashMap<MMEConstants.DISCLOSURES?, Result?>()

    fun getDisclosure(): Result? {
        val args = arrayOf<Any?>()
        var result: Result? = null
        // Only the branch matching the remainder does any work; any other remainder skips both
        // branches and returns null.
        when (1 % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
            1 -> {
                // An earlier check returns before later ones run, so a low SDK hides missing
                // permissions and denied disclosures.
                if (Build.VERSION.SDK_INT < minSdkVersion) return fallbackValue
                requiredKeys?.forEach { key ->
                    if (!Permissions.isPermissionGranted(context, key)) {
                        return cachedByKey.getOrPut(key) {
                            ResultFactory.createResult(65805, key)
                        }
                    }
                }
                // The state map is fetched again for each disclosure. A null map, a missing entry,
                // or any value other than false lets the loop continue, and null is returned after
                // the last one.
                disclosures?.forEach { disclosure ->
                    @Suppress("UNCHECKED_CAST")
                    val states = disclosureService.dispatch(165717) as Map<Any?, Any?>?
                    // only a disclosure explicitly marked false produces a result
                    if (states != null && states[disclosure] == false)
                        return cachedDisclosures.getOrPut(disclosure) {
                            ResultFactory.createResult(4875, disclosure)
                        }
                }
            }
            2 -> {
                val resume = args[0] as Function0<*>
                result = getDisclosure() ?: resume.invoke() as Result?
            }
        }
        return result
    }
}
