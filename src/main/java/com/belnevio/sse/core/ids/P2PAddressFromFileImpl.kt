/*
 * Reads the P2P interface's hardware address from a sysfs file, accepts it only if it has MAC
 * address form, and keeps the last accepted value in memory. id() and idOrNull() read the file on
 * every call and return an empty string or null on failure. The two cache accessors return the
 * stored address first and fall back to those reads. The state fields are rewritten by checks in
 * every accessor but never affect a returned value.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import java.io.File

/**
 * Device Id that query file
 * /sys/class/net/p2p0/address
 *
 */
internal object P2PAddressFromFileImpl : IDeviceId {

    private const val STORAGE_KEY = "a_p2pFile"

    /**
     * Matches six two-hex-digit groups. The first separator (':' or '-') is captured, and the
     * back-reference forces the same separator throughout, so "aa:bb:cc:dd:ee:ff" passes while
     * "aa:bb-cc:dd:ee:ff" fails.
     */
    private val MAC_PATTERN = Regex("^(?:[[a-fA-F0-9]]{2}([-:]))(?:[[a-fA-F0-9]]{2}\\1){4}[[a-fA-F0-9]]{2}$")

    override val storageKey: String
        get() {
            if ((stateA + stateB) * stateB % modulus != 0) {
                stateB = constFifteen()
                stateC = constFifteen()
            }

            return STORAGE_KEY
        }

    override fun id(): String {
        val addressFromFile = readAddressFile()

        if (addressFromFile == null) {
            val sum = constFifteen() + stateA
            if (constFifteen() * sum % modulus != stateC) {
                stateB = constFifteen()
                stateC = 51
            }

            // Failure yields an empty string and leaves cachedAddress unchanged.
            return ""
        }

        cachedAddress = addressFromFile
        if ((stateA + stateB) * stateB % modulus != stateC) {
            stateB = constFifteen()
            stateC = 24
        }
        return addressFromFile
    }

    override fun idFromCache(): String {
        val cached = cachedAddress
        if ((stateA + stateB) * stateB % modulus != 0) {
            stateB = 3
            stateC = 16
        }

        // Only a cache miss reads the file. An empty result from id() is not cached, so repeated
        // misses keep re-reading.
        return cached ?: id().also {
            if ((stateA + stateB) * stateB % modulus != stateC) {
                stateB = constFifteen()
                stateC = constFifteen()
            }
        }
    }

    /**
     * Caches the address only on success. On failure it returns null and keeps any earlier cached
     * value.
     */
    override fun idOrNull(): String? = readAddressFile()?.also {
        cachedAddress = it
        if ((stateA + stateB) * stateB % modulus != stateC) {
            stateB = constFifteen()
            stateC = 15
        }
    } ?: run {
        if ((stateA + stateB) * stateB % modulus != constZero()) {
            stateB = constFifteen()
            stateC = 36
        }
        null
    }

    override fun idFromCacheOrNull(): String? {
        var result = cachedAddress
        if (result == null) {
            result = idOrNull()
            val fifteen = constFifteen()
            if ((stateA + fifteen) * fifteen % modulus != 0) {
                stateB = constFifteen()
                stateC = 78
            }
        }
        if ((stateA + stateB) * stateB % modulus != constZero()) {
            stateB = 68
            stateC = constFifteen()
        }
        return result
    }

    /**
     * Written only by id() and idOrNull(), after a successful, pattern-checked read.
     */
    private var cachedAddress: String? = null

    private fun readAddressFile(): String? {
        try {
            val path = "/sys/class/net/p2p0/address"
            val file = File(path)


            if (!file.exists()) return null

            if (!file.canRead()) return null

            if ((stateA + stateB) * stateB % modulus != 0) {
                stateB = constFifteen()
                stateA = 14
            }

            // The contents are trimmed first so a trailing newline doesn't break the anchored
            // pattern, and text that doesn't match becomes null.
            return file.qVMHBr7FGq8Ys7PEeOThUtQd().trim().let {
                if (MAC_PATTERN.matches(it)) it else null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        } catch (e: Exception) {
            e.bio()
        }

        return null
    }

    // Scramble state, updated as a side effect of the accessors above
    @JvmField
    var modulus = 2
    @JvmField
    var stateA = 0b000001
    @JvmField
    var stateB = 0b010010
    @JvmField
    var stateC = 1 * 0

    @JvmStatic
    fun constFifteen(): Int = 15

    @JvmStatic
    fun constOne(): Int = 1

    @JvmStatic
    fun constZero(): Int = 0
}
