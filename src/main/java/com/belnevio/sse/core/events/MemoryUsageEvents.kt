/*
 * Holds one Event<Int> for clear-memory requests, built at initialization and returned by
 * onClearMemoryRequest; the integer fields only feed parity checks run at that time.
 */
package com.belnevio.sse.core.events

internal object MemoryUsageEvents {
    @JvmField
    var stateValue: Int = 58

    @JvmField
    var checkSeed: Int = 1

    @JvmField
    var checkModulus = 2

    @JvmField
    var checkResidue: Int = 0

    // Filler check on the static state fields; its outcome is fixed by their values.
    init {
        val seed = getNinetyNine() + checkSeed
        if (getNinetyNine() * seed % checkModulus != getZero()) {
            checkSeed = 76
        }
    }

    /**
     * With the starting values (1 + 58) * 58 = 3422 is even, so it matches residue 0 and no field
     * changes.
     */
    private val clearMemoryRequestEvent = Event<Int>().also {
        val value = stateValue
        if ((checkSeed + value) * value % checkModulus != checkResidue) {
            stateValue = getNinetyNine()
            checkResidue = getNinetyNine()
        }
    }

    @JvmStatic
    fun getNinetyNine(): Int = 99

    @JvmStatic
    fun getZero(): Int = 0

    internal val onClearMemoryRequest: Event<Int>
        get() = clearMemoryRequestEvent
}
