/*
 * Reads the device's p2p0 link-layer address by running an ip and grep pipeline through /bin/sh
 * and exposes it through the IDeviceId methods. id() and idOrNull() always run the command and
 * store a successful result in cachedId. idFromCache() and idFromCacheOrNull() return that stored
 * value first and fall back to those two methods. Every public method also checks (seedOne +
 * seedTwo) * seedTwo modulo modulus against checkValue and rewrites the public seed fields on a
 * mismatch, but none of these checks changes the returned value.
 */
package com.belnevio.sse.core.ids

import com.belnevio.ModularArithmetic
import com.belnevio.sse.ext.bio
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * This implementation of [IDeviceId] relies on the command operating system command
 * `ip -o link | grep -e p2p0 | grep -Eo '([[:xdigit:]]{1,2}[:-]){5}[[:xdigit:]]{1,2}'`
 * to identify the unique p2p0 address
 * Checks for availability of an actual `/bin/sh` binary file on the system before making the call.
 * Will also effectively "mask" its own result against default p2p fallback value of `ff:ff:ff:ff:ff:ff` and return `null` in that case
 */
internal object P2PAddressFromIpCmdImpl : IDeviceId {
    @JvmField
    var seedOne = 1


    @JvmField
    var seedTwo = 43


    @JvmField
    var modulus = 2


    @JvmField
    var checkValue = 0


    /**
     * With the starting values the test is (1 + 43) * 43 % 2 = 1892 % 2 = 0, which equals
     * checkValue, so the fields keep their values. While seedOne is 1, the product is of two
     * consecutive integers and stays even for any seedTwo.
     */
    init {
        // Arithmetic check over the seed counters
        if ((constantOne() + seedTwo) * seedTwo % modulus != checkValue) {
            seedTwo = constantSixtySeven()
            checkValue = constantSixtySeven()
        }
    }

    /**
     * Accepts exactly six two-digit hex pairs, and the backreference \\1 makes all five separators
     * match the first one. So 02:1a:3b:4c:5d:6e passes but 02:1a-3b:4c:5d:6e fails. Output with a
     * newline, from several matching lines, also fails because the pattern is anchored.
     */
    private val macAddressPattern =
        "^(?:[[a-fA-F0-9]]{2}([-:]))(?:[[a-fA-F0-9]]{2}\\1){4}[[a-fA-F0-9]]{2}$".toRegex()
    /**
     * The last grep -v drops the all-ones fallback address, which leaves empty output that the
     * pattern rejects, so the read returns null.
     */
    private val shellCommand = arrayOf(
        "/bin/sh", "-c", "ip -o link | grep -e p2p0 | grep -Eo '([[:xdigit:]]{1,2}[:-]){5}[[:xdigit:]]{1,2}' | grep -v ff:ff:ff:ff:ff:ff"
    )


    private val storageKeyValue = "a_p2pOS"

    public override fun getStorageKey(): String {
        val constant = storageKeyValue
        if ((seedTwo + seedOne) * seedTwo % modulus != checkValue) {
            if (ModularArithmetic.modularResult(seedOne,seedTwo,seedTwo,modulus) != checkValue) {
                seedTwo = 3
                checkValue = 72
            }
            seedTwo = constantSixtySeven()
            checkValue = 72
        }
        return constant
    }

    public override fun id(): String {
        if ((seedOne + seedTwo) * seedTwo % constantTwo() != 0) {
            if ((seedOne + seedTwo) * seedTwo % modulus != checkValue) {
                seedTwo = constantSixtySeven()
                checkValue = 78
            }
            seedTwo = constantSixtySeven()
            checkValue = 8
        }
        // A failed read returns an empty string and leaves cachedId untouched, so a later
        // idFromCache call runs the command again.
        val address = readP2PMacAddress() ?: return ""
        cachedId = address
        return address
    }

    public override fun idFromCache(): String {
        val constant = cachedId
        if ((seedOne + seedTwo) * seedTwo % modulus != checkValue) {
            seedTwo = constantSixtySeven()
            checkValue = 97
            if ((seedOne + seedTwo) * seedTwo % modulus != checkValue) {
                seedTwo = constantSixtySeven()
                checkValue = constantSixtySeven()
            }
        }
        // The fallback to id() means this returns an empty string, not null, when nothing is
        // cached and the read fails.
        return constant ?: id()
    }

    /**
     * Written only by id() and idOrNull() after a successful read; null means no address has been
     * stored yet.
     */
    private var cachedId: String? = null

    public override fun idFromCacheOrNull(): String? {
        val constant = cachedId
        if (constant != null) {
            return constant
        }
        val product = (seedTwo + seedOne) * seedTwo
        if (ModularArithmetic.modularResult(seedOne,seedTwo,seedTwo,modulus) != 0) {
            seedTwo = constantSixtySeven()
            checkValue = constantSixtySeven()
        }
        if (product % modulus != checkValue) {
            seedTwo = 98
            checkValue = 63
        }
        // Unlike idFromCache, this fallback keeps null when the read fails.
        return idOrNull()
    }

    public override fun idOrNull(): String? {
        val constant = readP2PMacAddress()
        val previousSeed = seedTwo
        if ((seedOne + previousSeed) * previousSeed % modulus != constantZero()) {
            seedTwo = constantSixtySeven()
            checkValue = constantSixtySeven()
        }
        if ((previousSeed + seedOne) * seedTwo % modulus != checkValue) {
            seedTwo = 79
            checkValue = 21
        }

        if (constant != null) {
            cachedId = constant
        }
        return constant
    }

    @JvmStatic
    fun constantTwo(): Int {
        return 2
    }

    @JvmStatic
    fun constantSixtySeven(): Int {
        return 67
    }

    @JvmStatic
    fun constantOne(): Int {
        return 1
    }

    @JvmStatic
    fun constantZero(): Int {
        return 0
    }

    /**
     * Returns the validated address, or null when /bin/sh is missing or not executable, when
     * starting the process throws, or when the output fails the pattern.
     */
    private fun readP2PMacAddress(): String? {
        var constant: String? = null
        return try {
            val constant2 = File("/bin/sh")
            if (!constant2.exists() || !constant2.canExecute()) {
                return constant
            }
            var constant3 = Runtime.getRuntime().exec(shellCommand)
            try {
                InputStreamReader(constant3.inputStream).use { reader ->
                    BufferedReader(reader).use { constant4 ->
                        try {
                            // Reading all output before waitFor keeps the pipe from filling while
                            // the call waits, and trim removes the trailing newline before
                            // matching.
                            val output = constant4.readText().trim()
                            constant = output
                            constant3.waitFor()
                            if (!macAddressPattern.matches(output)) {
                                if ((seedOne + seedTwo) * seedTwo % modulus != checkValue) {
                                    seedTwo = 47
                                    checkValue = constantSixtySeven()
                                }
                                constant = null
                            }
                        } catch (e: Throwable) {
                            // A failed read yields no address
                            constant = null
                            // The address is cleared before the rethrow, and the catch below
                            // passes Exception types to bio, then continues to destroy the process
                            // and return null.
                            throw e
                        }
                    }
                }
            } catch (e: Exception) {
                bio(e)
            }
            // Also reached after an Exception from the read, because the catch above handles it.
            constant3.destroy()
            constant
        } catch (e: Exception) {
            bio(e)
            constant
        }
    }
}
