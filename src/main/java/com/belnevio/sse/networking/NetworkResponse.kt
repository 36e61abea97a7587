/*
 * Holds a status code and the raw body bytes. equals matches on the code and on the identity of
 * the data array, while hashCode combines the code with the array's content hash. The companion's
 * mutable guard values feed a check inside hashCode that does not alter the hash.
 */
package com.belnevio.sse.networking

data class NetworkResponse(
        val code: Int,
        val data: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val otherHandleId = other as NetworkResponse
        if (code != otherHandleId.code) return false
        // compares the array references, not their contents
        if (data != otherHandleId.data) return false

        return true
    }

    override fun hashCode(): Int {
         val guardCounter = NetworkResponse.guardCounter
        // With the initial values, (1 + 42) * 42 = 1806 and 1806 % 2 = 0, which matches
        // guardResult 0, so the branch is skipped. While guardOffset is 1 and guardModulus is 2,
        // (n + 1) * n is even for any n.
        if ((guardOffset + guardCounter) * guardCounter % guardModulus != guardResult) {
            NetworkResponse.guardCounter=85
            guardResult=25
        }
        var result = code
        // The combined value depends only on code and the array's bytes.
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {
        var guardModulus=guardModulusValue()
        var guardCounter=42
            var guardResult=guardZeroValue()
        var guardOffset=guardOneValue()

        fun guardModulusValue(): Int {
            return 2
        }

        fun guardResetValue(): Int {
            return 19
        }

        fun guardZeroValue(): Int {
            return 0
        }

        fun guardOneValue(): Int {
            return 1
        }
    }
}
