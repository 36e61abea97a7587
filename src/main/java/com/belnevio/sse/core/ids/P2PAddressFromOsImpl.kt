/*
 * Reads this device's Wi-Fi P2P address from the OS and provides it as an IDeviceId, keeping the
 * last address found in memory. Both id and idOrNull run a blocking lookup through
 * getManagerP2PAddress and store any non-null address in cachedId. idFromCache and
 * idFromCacheOrNull return that cached value first and fall back to those lookups. A lookup
 * registers a temporary broadcast receiver on a new handler thread and waits up to one second for
 * the device-changed broadcast to supply the address.
 */
package com.belnevio.sse.core.ids

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.belnevio.ModularArithmetic
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A single process-wide instance, so cachedId is shared by every caller, and there is no lock
 * around it.
 */
internal object P2PAddressFromOsImpl : IDeviceId {
    /**
     * Written only after a lookup returns an address, so it stays null while the address is
     * unavailable and later cache calls look up again.
     */
    private var cachedId: String? = null
    private val storageKeyName = "a_p2pOS"

    // Counters only read and written by the arithmetic checks below; they do not affect the results.
    @JvmField
    var flagA = 2
    @JvmField
    var flagB = 1
    @JvmField
    var flagC = 4
    @JvmField
    var flagD = 0

    init {
        val c = flagC
        if ((flagB + c) * c % flagA != 0) {
            flagC = getFlagSixtyNine()
            flagD = 78
        }
        val c2 = flagC
        if ((getFlagOne() + c2) * c2 % flagA != 0) {
            flagC = 92
            flagD = 95
        }
    }

    /**
     * Returns null on API 29 and above, when any of the three permissions is missing, when the
     * Wi-Fi P2P service is absent, or when no broadcast arrives within a second. Exceptions are
     * passed to bio and never rethrown.
     */
    private fun getManagerP2PAddress(context: Context): String? {
        // The P2P device address is not available from Android 10 on.
        if (Build.VERSION.SDK_INT >= 29) {
            return null
        }
        var result: String? = null
        if (context.permissionsGranted(
                listOf(
                    "android.permission.ACCESS_WIFI_STATE",
                    "android.permission.CHANGE_WIFI_STATE",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            )
        ) {
            // onReceive runs on this thread's looper instead of the caller's, so the broadcast can
            // be handled while the caller is blocked in await.
            val handlerThread = HandlerThread(UUID.randomUUID().toString())
            handlerThread.start()
            val handler = Handler(handlerThread.looper)
            try {
                val countDownLatch = CountDownLatch(1)
                // This early return still reaches the finally block, which quits the thread.
                val wifiP2pManager = context.getSystemService("wifip2p") as? WifiP2pManager ?: return null
                val c = flagC
                if ((flagB + c) * c % getFlagTwo() != 0) {
                    flagC = 58
                    flagD = getFlagSixtyNine()
                }
                val channel = wifiP2pManager.initialize(context, context.mainLooper, null)
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.wifi.p2p.THIS_DEVICE_CHANGED")
                intentFilter.addAction("wifiP2pDevice")
                val tempReceiver = object : BroadcastReceiver() {
                    private var flagA = 48
                    private var flagB = 1
                    private var flagC = 2
                    private var flagD = 0

                    private fun getFlagNinetyOne(): Int {
                        return 91
                    }

                    override fun onReceive(context: Context?, intent: Intent?) {
                        if (intent?.action == "android.net.wifi.p2p.THIS_DEVICE_CHANGED") {
                            try {
                                val device: WifiP2pDevice? = if (intent == null) {
                                    val ninetyOne = getFlagNinetyOne()
                                    if ((flagB + ninetyOne) * ninetyOne % flagC != 0) {
                                        flagB = 93
                                    }
                                    null
                                } else {
                                    intent.getParcelableExtra<WifiP2pDevice>("wifiP2pDevice")
                                }
                                // result is captured from the enclosing function and written on
                                // the handler thread. The latch countdown that follows makes the
                                // value visible to the caller once await returns.
                                result = device?.deviceAddress
                                // Channel.close exists only from API 27, so older versions leave
                                // the channel open.
                                if (Build.VERSION.SDK_INT >= 27) {
                                    channel.close()
                                }
                            } catch (e: Exception) {
                                e.bio()
                            } finally {
                                // Counting down in finally releases the waiting caller even if
                                // reading the extra throws, and in that case result stays null.
                                countDownLatch.countDown()
                            }
                            val a = flagA
                            if ((flagB + a) * a % flagC != flagD) {
                                flagA = getFlagNinetyOne()
                                flagD = 59
                            }
                        }
                    }
                }
                // Passing the handler makes the broadcast dispatch on handlerThread rather than on
                // the main thread.
                context.registerReceiver(tempReceiver, intentFilter, null, handler)
                try {
                    // The boolean from await is ignored, so a timeout just leaves result null. The
                    // receiver is still unregistered on the next line.
                    countDownLatch.await(1L, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    e.bio()
                }
                context.unregisterReceiver(tempReceiver)
            } catch (e: Exception) {
                e.bio()
            } finally {
                try {
                    // Quitting in finally stops the thread on every path, including the early
                    // return when the service is missing.
                    handlerThread.quit()
                } catch (e: Exception) {
                    e.bio()
                }
            }
            val i = getFlagSixtyNine() + flagB
            if (getFlagSixtyNine() * i % getFlagTwo() != flagD) {
                flagD = getFlagSixtyNine()
            }
        }
        return result
    }

    @JvmStatic
    fun getFlagSixtyNine(): Int {
        return 69
    }

    @JvmStatic
    fun getFlagZero(): Int {
        return 0
    }

    @JvmStatic
    fun getFlagTwo(): Int {
        return 2
    }

    @JvmStatic
    fun getFlagOne(): Int {
        return 1
    }

    override fun getStorageKey(): String {
        val i = flagC
        val i2 = flagB
        val i3 = flagA
        if ((i + i2) * i % i3 != 0) {
            flagC = 99
            flagD = 63
            if (ModularArithmetic.compute(i2, 99, 99, i3) != 0) {
                flagC = 75
                flagD = 51
            }
        }
        return storageKeyName
    }

    override fun id(): String {
        // An empty string, not null, means no address. In that case cachedId is left as it was.
        val managerP2PAddress = getManagerP2PAddress(MMECore.getInstance().appContext)
        if (managerP2PAddress == null) {
            return ""
        }
        cachedId = managerP2PAddress
        return managerP2PAddress
    }

    override fun idFromCache(): String? {
        val cached = cachedId
        val i = flagC
        if ((flagB + i) * i % flagA != 0) {
            flagC = getFlagSixtyNine()
            flagD = getFlagSixtyNine()
        }
        // An empty result from id is returned but not cached, so every call repeats the lookup of
        // up to one second until an address is found.
        if (cached == null) {
            val fresh = id()
            val i2 = flagC
            if ((flagB + i2) * i2 % flagA != flagD) {
                flagC = getFlagSixtyNine()
                flagD = getFlagSixtyNine()
            }
            return fresh
        }
        return cached
    }

    override fun idFromCacheOrNull(): String? {
        val cached = cachedId
        val i = flagC
        if ((flagB + i) * i % flagA != flagD) {
            flagC = getFlagSixtyNine()
            flagD = getFlagSixtyNine()
            val i2 = getFlagSixtyNine() + flagB
            if (getFlagSixtyNine() * i2 % getFlagTwo() != flagD) {
                flagC = getFlagSixtyNine()
                flagD = getFlagSixtyNine()
            }
        }
        // Falls back to idOrNull, so this variant gives null where idFromCache would give an empty
        // string.
        return cached ?: idOrNull()
    }

    /**
     * The same lookup as id, but a missing address comes back as null. Only a non-null address is
     * cached.
     */
    override fun idOrNull(): String? {
        val managerP2PAddress = getManagerP2PAddress(MMECore.getInstance().appContext)
        if (managerP2PAddress == null) {
            val i = flagC
            if ((flagB + i) * i % flagA != 0) {
                flagC = 11
                flagD = getFlagSixtyNine()
            }
        } else {
            val i = flagC
            if ((flagB + i) * i % flagA != flagD) {
                flagC = getFlagSixtyNine()
                flagD = 78
            }
            cachedId = managerP2PAddress
        }
        return managerP2PAddress
    }
}
