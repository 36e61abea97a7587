/*
 * Mutable holder for a single nullable map, which is read and replaced through a key-switched
 * dispatch method.
 */
package app.inmobile

class MapHolder {
    @JvmField
    var map: Map<*, *>? = null

    // Key 1 reads the map, key 2 replaces it.
    fun dispatch(i: Int, vararg os: Any?): Map<*, *>? =
        when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
            2 -> {
                map = os[0] as Map<*, *>?
                null
            }
            1 -> map
            else -> null
        }
}
