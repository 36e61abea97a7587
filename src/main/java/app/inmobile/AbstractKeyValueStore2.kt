/*
 * Adds typed reads and writes on top of a string-only KeyValueStore. The remainder of the key
 * passed to handleValue selects a branch. Each branch either parses the string stored under
 * objArr[0] into an Int, Long or Boolean, or stores an Int, Long or Boolean as its toString()
 * form.
 */
package app.inmobile

abstract class AbstractKeyValueStore2 : KeyValueStore {
    fun handleValue(i: Int, vararg objArr: Any?): Any? {
        // The divisor comes from DispatchSeed.seed() at run time. Any remainder without a branch
        // yields null, as do all the write branches.
        val value = when (i % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt())) {
            2404 -> {
                val key = objArr[0] as String
                // A missing key gives null. A stored string that is not a whole number makes
                // toInt() throw NumberFormatException.
                getString(key)?.toInt()
            }
            2407 -> {
                val key = objArr[0] as String
                // toBoolean() gives true only for "true" in any letter case. Every other stored
                // string reads back as false.
                getString(key)?.toBoolean()
            }
            2409 -> {
                val key = objArr[0] as String
                val value = objArr[1] as Int
                putString(key, value.toString())
                null
            }
            2417 -> {
                val key = objArr[0] as String
                val value = objArr[1] as Long
                putString(key, value.toString())
                null
            }
            2425 -> {
                val key = objArr[0] as String
                val value = objArr[1] as Boolean
                putString(key, value.toString())
                null
            }
            2435 -> {
                val key = objArr[0] as String
                getString(key)?.toLong()
            }
            else -> null
        }
        return value
    }
}
