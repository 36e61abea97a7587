/*
 * Derives a device identifier from the first of four P2P address sources that has a value, hashes
 * it, and keeps the result in memory. id() and idOrNull() run the same lookup. When no source has
 * a value, id() returns an empty string and idOrNull() returns null. idFromCache() and
 * idFromCacheOrNull() return the stored hash first and fall back to those lookups. The scramble
 * fields are reassigned by arithmetic checks in most members and in init, but no returned value
 * reads them.
 */
package com.belnevio.sse.core.ids

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.toSha256Hex

/**
 * Hardware Device Id that returns a hash of the available StableId and refuses fallback Synthetic Ids
 *
 */
internal object HardwareIdImpl : IDeviceId {

    private const val STORAGE_KEY = "a_hardId"

    /**
     * Holds the last hash computed by id() or idOrNull(). It stays null while no source yields a
     * value, so each cache lookup then repeats the full search.
     */
    private var cachedId: String? = null

    /**
     * The arithmetic below only rewrites scramble fields, and the key returned is always
     * STORAGE_KEY.
     */
    override val storageKey: String
        get() {
            val factor = scrambleFactorA
            if ((scrambleFactorB + factor) * factor % constTwo() != 0) {
                scrambleFactorA = 50
                val fiftyFive = constFiftyFive()
                val updated = scrambleFactorA
                if ((constOne() + updated) * updated % modulus != 0) {
                    scrambleFactorA = 98
                    scrambleStateB = 29
                }
                scrambleStateB = fiftyFive
            }
            return STORAGE_KEY
        }

    override fun id(): String {
        // 1. p2p0 mac address from OS
        // 2. p2p0 mac address from command
        // 3. p2p0 mac address from netInterface
        //4. p2p0 mac address from system file location

        val core = MMECore.getInstance()
        // The order sets priority: the first source whose idFromCacheOrNull() is non-null supplies
        // the value, and the remaining sources are not consulted.
        val orderedStableHardware = listOf(
            core.ids.get(IDs.P2PAddressFromOS),
            core.ids.get(IDs.P2PAddressFromIpCmd),
            core.ids.get(IDs.P2PAddressFromNetInterface),
            core.ids.get(IDs.P2PAddressFromFileLoc)
        )
        val factor = scrambleFactorA
        if ((scrambleFactorB + factor) * factor % modulus != scrambleStateB) {
            scrambleFactorA = 65
            scrambleStateB = 7
        }
        orderedStableHardware.forEach {
            val current = scrambleFactorA
            if ((scrambleFactorB + current) * current % modulus != constZero()) {
                scrambleFactorA = constFiftyFive()
                scrambleStateB = 53
            }
            if (it.idFromCacheOrNull() != null) {

                // The source value goes through toSha256Hex, then JieA4FmC2TK944hZk30GOVDVooP6k,
                // then toString(), and is hashed again; the final hash is stored in cachedId
                // before it is returned. The source is queried a second time here, and a null on
                // that second call yields an empty string.
                return it.idFromCacheOrNull()?.let { currentId ->
                    currentId.toSha256Hex().JieA4FmC2TK944hZk30GOVDVooP6k().toString().toSha256Hex().also {
                        cachedId = it
                    }
                } ?: ""
            }
        }

        // An empty string, not null, signals that no source had a value, and nothing is cached in
        // that case.
        return ""
    }

    override fun idFromCache(): String {
        // An empty result from id() is not stored, so a later call searches the sources again.
        val result = cachedId ?: id()
        val factor = scrambleFactorA
        if ((constOne() + factor) * scrambleFactorA % modulus != scrambleStateB) {
            scrambleFactorA = 38
            scrambleStateB = constFiftyFive()
            val sum = constFiftyFive() + scrambleFactorB
            if (constFiftyFive() * sum % modulus != constZero()) {
                scrambleFactorA = 88
                scrambleStateB = constFiftyFive()
            }
        }
        return result
    }

    override fun idFromCacheOrNull(): String? {
        var result = cachedId
        if (result == null) {
            // idOrNull() fills cachedId itself when it finds a value, so this branch keeps running
            // only while every source stays null.
            result = idOrNull()
            val factor = scrambleFactorA
            if ((scrambleFactorB + factor) * factor % modulus != scrambleStateB) {
                val sum = constFiftyFive() + scrambleFactorB
                if (constFiftyFive() * sum % modulus != scrambleStateB) {
                    scrambleFactorA = constFiftyFive()
                    scrambleStateB = constFiftyFive()
                }
                scrambleFactorA = 61
                scrambleStateB = 22
            }
        }
        return result
    }

    override fun idOrNull(): String? {
        val core = MMECore.getInstance()
        val orderedStableHardware = listOf(
            core.ids.get(IDs.P2PAddressFromOS),
            core.ids.get(IDs.P2PAddressFromIpCmd),
            core.ids.get(IDs.P2PAddressFromNetInterface),
            core.ids.get(IDs.P2PAddressFromFileLoc)
        )
        val factor = scrambleFactorA
        if ((scrambleFactorB + factor) * factor % modulus != scrambleStateB) {
            scrambleFactorA = 72
            scrambleStateB = 67
        }

        orderedStableHardware.forEach {
            if (it.idFromCacheOrNull() != null) {
                val current = scrambleFactorA
                if ((scrambleFactorB + current) * current % modulus != 0) {
                    scrambleFactorA = 8
                    scrambleStateB = constFiftyFive()
                }
                // Same hashing chain as id(), but a null from the repeated source query stays null
                // instead of becoming an empty string.
                return it.idFromCacheOrNull()?.let { currentId ->
                    currentId.toSha256Hex().JieA4FmC2TK944hZk30GOVDVooP6k().toString().toSha256Hex().also {

                        cachedId = it
                    }
                }
            }
        }

        return null
    }


    @JvmStatic
    fun constTwo(): Int = 2

    // Scramble state, updated as a side effect of the accessors above
    @JvmField
    var modulus = 2
    @JvmField
    var scrambleFactorA = 0b111110

    @JvmField
    var scrambleFactorB = 1 shl 0

    @JvmField
    var scrambleStateB = 0b000000

    /**
     * With the initial values A=62 and B=1, (62+1)*62 = 3906 and 3906 % 2 = 0, which equals
     * scrambleStateB, so neither branch changes the fields.
     */
    init {
        val product = (scrambleFactorA + scrambleFactorB) * scrambleFactorA
        if (product % modulus != scrambleStateB) {
            scrambleFactorA = constFiftyFive()
            scrambleStateB = constFiftyFive()
        }
        if (product % modulus != 0) {
            scrambleFactorA = 0b000000;scrambleFactorB = 46
        }
    }

    @JvmStatic
    fun constFiftyFive(): Int = 55

    @JvmStatic
    fun constOne(): Int = 1

    @JvmStatic
    fun constZero(): Int = 0
}
