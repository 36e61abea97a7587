/*
 * Resolves storage objects through one dispatcher: dispatch reduces its argument modulo a divisor
 * computed at runtime from DispatchKeys.dispatchKey() xor a fixed constant, and remainders 1 to 4
 * pick one of four ContextHolder3 lookups, while any other remainder yields null.
 */
package app.inmobile

class DefinitionFactory {
    companion object {
        @JvmStatic
        fun dispatch(scope: Int): StorageEntry? {
            val argumentKey = scope % (DispatchKeys.dispatchKey() xor 0x8ee9ef5c.toInt())
            return when (argumentKey) {
                3 -> {
                    ContextHolder3.get(82872) as SecureStorage?
                }
                2 -> {
                    ContextHolder3.get(9) as KeyValuePair?
                }
                4 -> {
                    ContextHolder3.get(192538) as SecureStorage?
                }
                1 -> {
                    ContextHolder3.get(151102) as KeyValuePair?
                }
                else -> null
            }
        }

        /**
         * Each getter passes a fixed number and casts the result; which branch it reaches depends
         * on the runtime divisor.
         */
        @JvmStatic
        fun getSessionDefinition(): KeyValuePair? {
            return dispatch(202272) as KeyValuePair?
        }
        @JvmStatic
        fun getSecureStorage(): SecureStorage? {
            return dispatch(29247) as SecureStorage?
        }
        @JvmStatic
        fun getCachedStorage(): SecureStorage? {
            return dispatch(119417) as SecureStorage?
        }
        @JvmStatic
        fun getAuthDefinition(): KeyValuePair? {
            return dispatch(129163) as KeyValuePair?
        }
    }
}
