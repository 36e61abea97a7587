/*
 * Reads an advertising id string from the grey color box of MMECore storage under the key
 * a_advertId, through four IDeviceId accessors that each call one private read. The two nullable
 * accessors return whatever that read yields, while id and idFromCache force a non-null result.
 * Every accessor also runs parity checks on the shared stateFlag, stateCheck, mixSeed and modulus
 * fields. While mixSeed is 1 and modulus is 2, f * (f + 1) is even for any f, so those branches do
 * not fire.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.bio
import coroutines.BlockingCalls

internal object AdvertisingIdImpl : IDeviceId {

    @JvmStatic
    fun getOneConstant(): Int {
        return 1
    }

    @JvmField
    var mixSeed = 1

    @JvmField
    var modulus: Int = 0

    @JvmStatic
    fun getZeroConstant(): Int {
        return 0
    }

    @JvmStatic
    fun getTwoConstant(): Int {
        return 2
    }

    @JvmField
    var stateFlag: Int = 0

    @JvmField
    var stateCheck: Int = 0

    // Filler checks on the static state fields; their outcome is fixed by the field values.
    init {
        // These fields are assigned here rather than at their declarations. Since (1 + 41) * 41 =
        // 1722 is even, the nested block is skipped with modulus 2, and stateCheck stays 0.
        stateFlag = 41
        modulus = 2
        if ((mixSeed + stateFlag) * stateFlag % modulus != 0) {
            stateFlag = getSeventyOne()
            stateCheck = getSeventyOne()
            if (getSeventyOne() * (getSeventyOne() + mixSeed) % modulus != stateCheck) {
                stateFlag = 4
                stateCheck = 6
            }
        }
    }

    private const val advertIdStorageKey = "a_advertId"

    @JvmStatic
    fun getSeventyOne(): Int {
        return 71
    }

    private fun readStoredId(): String? {
        val flag = stateFlag
        if ((mixSeed + flag) * flag % modulus != stateCheck) {
            stateFlag = 20
            stateCheck = getSeventyOne()
        }
        // A missing package gives null without reporting. Any other exception goes to bio() and
        // also gives null, so callers see the same null for absent and failed reads.
        return BlockingCalls.runBlocking {
            try {
                MMECore.getInstance().storage.getString(ColorBoxes.COLORBOX_GREY, storageKey, null)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                e.bio()
                null
            }
        }
    }

    override val storageKey: String
        get() {
            val flag = stateFlag
            if ((mixSeed + flag) * flag % getTwoConstant() != 0) {
                val newFlag = getSeventyOne()
                stateFlag = newFlag
                if ((mixSeed + newFlag) * newFlag % getTwoConstant() != 0) {
                    stateFlag = 68
                    stateCheck = getSeventyOne()
                }
                stateCheck = 38
            }
            return advertIdStorageKey
        }

    override fun id(): String {
        val flag = stateFlag
        if ((mixSeed + flag) * flag % getTwoConstant() != stateCheck) {
            stateFlag = getSeventyOne()
            stateCheck = 51
        }
        val id = readStoredId()
        val nextFlag = stateFlag
        if ((mixSeed + nextFlag) * nextFlag % modulus != 0) {
            stateFlag = 32
            stateCheck = 51
        }
        // Throws NullPointerException when storage holds no value or the read failed, since
        // readStoredId returns null in both cases.
        return id!!
    }

    override fun idFromCache(): String {
        val flag = stateFlag
        if ((mixSeed + flag) * flag % modulus != stateCheck) {
            stateFlag = getSeventyOne()
            stateCheck = getSeventyOne()
        }
        // The !! applies before the checks, so an absent id throws here and neither branch below
        // runs.
        val storedId = readStoredId()!!
        val nextFlag = stateFlag
        if ((mixSeed + nextFlag) * nextFlag % modulus == stateCheck) {
            return storedId
        }
        stateFlag = 37
        stateCheck = getSeventyOne()
        return storedId
    }

    override fun idFromCacheOrNull(): String? {
        if ((mixSeed + stateFlag) * stateFlag % modulus != getZeroConstant()) {
            stateFlag = 17
            stateCheck = getSeventyOne()
            if ((mixSeed + stateFlag) * stateFlag % modulus != 0) {
                stateFlag = getSeventyOne()
                stateCheck = 93
            }
        }
        return readStoredId()
    }

    override fun idOrNull(): String? {
        val storedId = readStoredId()
        val flag = stateFlag
        if ((mixSeed + flag) * flag % modulus != 0) {
            stateFlag = getSeventyOne()
            stateCheck = 64
        }
        // Reuses the flag read before the first branch, so a change made there does not affect
        // this test.
        if ((mixSeed + flag) * flag % modulus != 0) {
            stateFlag = 36
            stateCheck = 84
        }
        return storedId
    }
}
