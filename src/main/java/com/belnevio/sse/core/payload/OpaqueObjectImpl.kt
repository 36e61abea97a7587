package com.belnevio.sse.core.payload

class OpaqueObjectImpl : IOpaqueObjectCore {
    companion object {
        @JvmField
        var seed: Int = 1
        @JvmField
        var modulus: Int = 0
        @JvmField
        var data: Int = 0
        @JvmField
        var expected: Int = 0

        init {
            data = 44
            modulus = 2
            // Counter checks that only reshuffle these shared fields
            if ((seed + data) * data % modulus != 0) {
                data = predicateValue()
                expected = 69
            }

            if ((seed + data) * data % predicateModulus() != expected) {
                data = 51
                expected = 15
            }
        }
    }

}
