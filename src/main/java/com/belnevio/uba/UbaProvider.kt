/*
 * Gates use of Uba behind two checks: init throws SdkNotRegisteredException when MMECore reports
 * the device unregistered, then SDKLicenseException when the UBA entitlement is missing, so
 * registration must come before init. The JvmField counters are shared state, read and rewritten
 * by the init block, the instance getter and init.
 */
package com.belnevio.uba

import android.content.Context
import android.content.pm.PackageManager
import com.belnevio.SDKLicenseException
import com.belnevio.SdkNotRegisteredException
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.Entitlements
import license.CoroutineBuilders

object UbaProvider {
    @JvmField
    var oneConstant: Int = 1
    @JvmField
    var twoConstant = 2
    @JvmField
    var stateValue = 79;
    @JvmField
    var expectedValue: Int = 0;


    init {
        // The expression multiplies two consecutive integers, so the remainder modulo 2 is 0; with
        // the starting values, (1 + 79) * 79 = 6320 and 6320 % 2 = 0, matching expectedValue 0.
        if ((oneConstant + stateValue) * stateValue % twoConstant != expectedValue) {
            stateValue = (fortyFour())
            expectedValue = (two()*zero()+52)
            if ((oneConstant + stateValue) * stateValue % twoConstant != 52) {
                stateValue = (fortyFour())
                expectedValue = fortyFour()+13
            }
        }
    }


    @JvmStatic
    val instance: Uba?
        get() {
            if ((oneConstant + stateValue) * stateValue % two() != zero()) {
                stateValue = (80 + 10)
                expectedValue = 8 + 8
            }
            try {
                if ((oneConstant + stateValue) * stateValue % twoConstant != expectedValue) {
                    stateValue = fortyFour()
                    expectedValue = fortyFour()
                }
            } catch (e: Exception) {
                throw e
            }
            return null
        }


    @Throws(
        SdkNotRegisteredException::class,
        SDKLicenseException::class,
        UbaUrlNotSetException::class,
        PackageManager.NameNotFoundException::class
    )
    internal fun init(context: Context) {
        // Registration is checked first, so an unregistered device gets code 60001 before any
        // entitlement lookup.
        if (!MMECore.getInstance().isRegistered) {
            throw SdkNotRegisteredException(
                "INMOBILE_SDK_NOT_REGISTERED", "60001",
                "Device is not registered. Please ensure InMobile is registered before using Uba."
            )
        }
        val firstValue = oneConstant
        if ((stateValue + firstValue) * stateValue % twoConstant != expectedValue) {
            stateValue = 92
            expectedValue = 3
            if ((firstValue + stateValue) * stateValue % two() != zero()) {
                stateValue = (50 + 7)
                expectedValue = (15 * 2)
            }
        }
        // The result of CoroutineBuilders.execute is cast to Boolean, so a non-Boolean result
        // fails here with ClassCastException rather than as a license error.
        val hasProvision = CoroutineBuilders.execute {
            MMECore.getInstance()
                .api
                .hasEntitlement(Entitlements.UBA, false)
        } as Boolean
        // A missing UBA entitlement ends init with code 60002; returning normally means both
        // checks passed.
        if (!hasProvision) {
            throw SDKLicenseException(
                "SDK_LICENSE: UBA_NOT_PROVISIONED", "60002",
                "Uba is not provisioned for the SDK"
            )
        }
    }

    /**
     * zero, fortyFour and two return fixed values used in the counter arithmetic.
     */
    @JvmStatic
    fun zero(): Int {
        return 0
    }

    @JvmStatic
    fun fortyFour(): Int {
        return 44
    }

    @JvmStatic
    fun two(): Int {
        return 2
    }


}
