package com.belnevio.sse.core.ids

import com.belnevio.sse.ext.bio
import java.net.NetworkInterface
import java.util.Locale

/**
 * Obtains a device identifier by reading the MAC address of the `p2p0` network interface.
 *
 * This implementation attempts to read the hardware address of the peer-to-peer (P2P) network
 * interface. The MAC address, if present, is formatted as lowercase colon-separated hexadecimal
 * bytes.
 *
 * The value is cached in memory via [cachedId], and the stable storage key is exposed via
 * [getStorageKey].
 */
object P2PAddressFromNetImpl : IDeviceId {
    /**
     * Set only when a read yields an address. A missing interface is never cached, so cache
     * lookups read the interfaces again each time.
     */
    private var cachedId: String? = null

    /**
     * Supplies a stable key callers use to persist the generated identifier.
     */
    private val storageKey = "a_p2pNetInterface"

    /**
     * Reads the MAC address of the `p2p0` network interface as a colon-separated hexadecimal string.
     *
     * @return A lowercase colon-separated MAC address string, or `null` if unavailable.
     */
    private fun readMacAddress(): String? = try {
        /**
         * Join the MAC bytes as lowercase hex, separated by colons when present.
         */
        NetworkInterface.getNetworkInterfaces().asSequence()
            .firstOrNull { it.name == "p2p0" }
            ?.hardwareAddress
            ?.joinToString(":") { byte: Byte ->
                String.format(Locale.ENGLISH, "%02x", byte.toInt() and 0xFF)
            }
    } catch (e: Exception) {
        // Any failure while listing interfaces is reported via bio and treated the same as no
        // address.
        e.bio()
        null
    }

    override fun getStorageKey(): String {
        return storageKey
    }

    /**
     * Generates a device or installation identifier from the `p2p0` network interface.
     *
     * @return The MAC address of the P2P interface, or an empty string if unavailable.
     */
    override fun id(): String {
        // An empty string means no address here, whereas idOrNull returns null for the same case.
        return readMacAddress()?.also { mac: String ->
            /**
             * Cache the MAC address for fast retrieval.
             */
            cachedId = mac
        } ?: ""
    }

    override fun idFromCache(): String {
        // On a cache miss this reads again, which also fills the cache when an address is found.
        return cachedId ?: id()
    }

    override fun idFromCacheOrNull(): String? {
        return cachedId ?: idOrNull()
    }

    override fun idOrNull(): String? = readMacAddress()?.also { mac: String ->
        /**
         * Cache the MAC address for fast retrieval.
         */
        cachedId = mac
    }
}
