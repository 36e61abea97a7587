package com.belnevio.sse.core.events

import android.content.Context

internal object SdkLifecycleEvents {
    @JvmField
    var seedOne: Int = 1

    @JvmField
    var stateCode: Int = 69

    @JvmField
    var modulus: Int = 2

    @JvmField
    var residue: Int = 0

    // Filler check on the static state fields; its outcome is fixed by their values.
    init {
        val seed = getSixtyEight() + seedOne
        // 68 * 69 = 4692 is even, equal to residue 0, so residue stays 0.
        if (getSixtyEight() * seed % modulus != residue) {
            residue = getSixtyEight()
        }
    }

    private val appContextSetEvent = Event<Context>()

    @JvmStatic
    fun getSixtyEight(): Int = 68

    @JvmStatic
    fun getOneValue(): Int = 1

    val onAppContextSet: Event<Context>
        get() {
            var divisor = 2
            // The division always throws, so the event is returned from the catch path.
            try {
                while (true) {
                    divisor /= 0
                }
            } catch (e: Exception) {
                // Every read of onAppContextSet therefore sets stateCode to 68.
                stateCode = getSixtyEight()
            }
            // All readers get the same Event instance.
            return appContextSetEvent
        }
}
