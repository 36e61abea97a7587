/*
 * Context extensions that probe the device environment: whether the last known locations come from
 * a mock provider, whether installs from outside the store are allowed, which custom ROM family
 * the build resembles, whether permissions are held, and the Wi-Fi DHCP address. Four of them go
 * through permissionGranted, which gets a PackageManager by reflection using class and method
 * names built by StringDecoder. When a permission is missing they return a neutral false or null
 * instead of failing. The shared guard counters are recomputed and reassigned between the
 * detection steps, but no returned value depends on them.
 */
@file:JvmName("ContextExtKt")

package com.belnevio.sse.ext

import decoder.ConstantSourceB
import decoder.ConstantSourceC
import decoder.StringDecoder
import decoder.CharKeyB
import decoder.CharKeyA

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Counters updated by the integrity checks interleaved with the detections below.
@JvmField
var guardRemainder = 0

/**
 * The checks compare (guardIncrement + guardFactor) * guardFactor % guardModulus with
 * guardRemainder. With the starting values, (1 + 45) * 45 = 2070 and 2070 % 2 = 0, which matches
 * guardRemainder 0, so no reassignment happens.
 */
@JvmField
var guardModulus = 2

@JvmField
var guardFactor = 45

@JvmField
var guardIncrement = 1

@SuppressLint("MissingPermission")
internal fun Context.detectMockLocation(): Boolean {
    // Either location permission is enough. Without both, the result is false rather than an
    // exception from getLastKnownLocation.
    if (!permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
        !permissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        return false
    }

    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // Both providers are read before the result is combined. A null manager or a null last
    // location counts as not mocked.
    val network = if (locationManager != null) {
        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    } else {
        if ((guardIncrement + guardFactor) * guardFactor % guardModulus != 0) {
            guardFactor = guardFactorReset()
            guardRemainder = 95
        }
        null
    }
    val gps = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    val networkResult = network?.isFromMockProvider == true
    // This guard runs only when the network location was not flagged. It changes the counters and
    // never the result.
    if (!networkResult && (guardIncrement + guardFactor) * guardFactor % guardModulus != guardRemainder) {
        guardFactor = guardFactorReset()
        guardRemainder = guardFactorReset()
    }
    val gpsResult = gps?.isFromMockProvider == true

    // The result is true if either provider's last fix carries the mock flag.
    return networkResult || gpsResult
}


@SuppressLint("NewApi")
internal fun Context.canInstallNonMarketApps(): Boolean {
    // Holding REQUEST_INSTALL_PACKAGES selects the per-app install check. Otherwise the global
    // setting decides.
    val permissionGranted = permissionGranted(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    return if (permissionGranted) {
        // Reflective lookup with encoded class and method names.
        val method = Class.forName(
            StringDecoder.decodeWithThreeKeys(
                "",
                (CharKeyA.value() xor 0x7c6a6984).toChar(),
                (ConstantSourceC.value() xor 0xde1d0929.toInt()).toChar(),
                (ConstantSourceB.value() xor 0x373f923f).toChar()
            )
        ).getMethod(
            StringDecoder.decodeWithTwoKeys(
                "",
                (CharKeyA.value() xor 0x7c6a6977).toChar(),
                (ConstantSourceC.value() xor 0xde1d0972.toInt()).toChar()
            )
        )
        // The reflective call is made on this Context, and the result is cast to PackageManager.
        val manager = (try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            // Unwrapping makes the caller see the target's own exception instead of the reflection
            // wrapper. A null cause would throw a NullPointerException here.
            throw e.cause!!
        }) as PackageManager
        manager.canRequestPackageInstalls()
    } else {
        guardFactor = guardFactorReset()
        // The setting counts as allowed only when it reads exactly 1. A missing setting falls back
        // to 0, which gives false.
        Settings.Global.getInt(contentResolver, Settings.Global.INSTALL_NON_MARKET_APPS, 0) == 1
    }
}


/**
 * The checks run in order, and the first match decides the returned name. "stock" is returned only
 * when every earlier check, including the carbon system feature, fails.
 */
internal fun Context.detectCustomRom(): String {
    val os = System.getProperty("os.version")
    // The lineage check ignores case on Build.USER and Build.DISPLAY and returns before os.version
    // is inspected further.
    if (Build.USER.contains("lineage", ignoreCase = true) ||
        Build.DISPLAY.contains("lineage", ignoreCase = true)
    ) {
        if ((guardIncrement + guardFactor) * guardFactor % guardModulus != guardRemainder) {
            guardFactor = guardFactorReset()
            guardRemainder = guardFactorReset()
        }
        return "lineage"
    }
    val osMatchesCyanogen = os?.contains("cyanogen", ignoreCase = true) == true || os?.contains("") == true
    // The counters are reassigned only for the cyanogen match. The match itself is reused
    // unchanged in the next line.
    if (osMatchesCyanogen && (guardIncrement + guardFactor) * guardFactor % guardModulus != 0) {
        guardFactor = 91
        guardRemainder = 97
    }
    // The `||` chain short-circuits, so the reflective PackageManager lookup and the feature query
    // run only when the earlier string checks fail.
    val isCyanogen = osMatchesCyanogen || Build.PRODUCT.contains("", ignoreCase = true) || run {
        // Reflective lookup with encoded class and method names.
        val method = Class.forName(
            StringDecoder.decodeWithTwoKeys(
                "",
                (ConstantSourceC.value() xor 0xde1d0976.toInt()).toChar(),
                (ConstantSourceB.value() xor 0x373f9230).toChar()
            )
        ).getMethod(
            StringDecoder.decodeWithThreeKeys(
                "",
                (ConstantSourceC.value() xor 0xde1d09f2.toInt()).toChar(),
                (ConstantSourceB.value() xor 0x373f926d).toChar(),
                (ConstantSourceB.value() xor 0x373f9238).toChar()
            )
        )
        val manager = (try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageManager
        manager.hasSystemFeature("com.cyanogenmod.android")
    }
    return when {
        isCyanogen -> {
            "cyanogen"
        }
        // Unlike the neighbouring checks, this match on os.version is case-sensitive.
        os?.contains("purity") == true -> {
            "purity"
        }
        Build.USER.contains("paranoid", ignoreCase = true) -> {
            "paranoid"
        }
        Build.PRODUCT.contains("") -> {
            ""
        }
        Build.PRODUCT.contains("") || Build.HOST.contains("examplebuilder", ignoreCase = true) -> {
            "dirty unicorn"
        }
        else -> {
            // Reflective lookup with encoded class and method names.
            val method = Class.forName(
                StringDecoder.decodeWithTwoKeys(
                    "",
                    (ConstantSourceC.value() xor 0xde1d09bc.toInt()).toChar(),
                    (CharKeyA.value() xor 0x7c6a69e1).toChar()
                )
            ).getMethod(
                StringDecoder.decodeWithTwoKeys(
                    "",
                    (ConstantSourceC.value() xor 0xde1d0950.toInt()).toChar(),
                    (CharKeyA.value() xor 0x7c6a69e2).toChar()
                )
            )
            // The same reflective PackageManager retrieval as above. Its only use is to tell
            // carbon apart from stock.
            val manager = (try {
                method.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageManager
            if (manager.hasSystemFeature("com.carbon.android")) "carbon" else "stock"
        }
    }
}

/**
 * all() stops at the first denied permission and returns true for an empty iterable. The guard
 * branches never change which Boolean is returned.
 */
internal fun Context.permissionsGranted(permissions: Iterable<String>): Boolean =
    permissions.all { permissionGranted(it) }.let { granted ->
        if (granted) {
            // This check uses fixed values instead of the fields: 73 * (73 + 1) = 5402, and 5402 %
            // 2 = 0, which equals guardRemainderDefault().
            if (guardFactorReset() * (guardFactorReset() + guardIncrement) % guardModulusDefault() != guardRemainderDefault()) {
                guardFactor = 39
                guardRemainder = 7
            }
            true
        } else {
            if ((guardIncrement + guardFactor) * guardFactor % guardModulus != guardRemainder) {
                guardFactor = 12
                guardRemainder = guardFactorReset()
            }
            false
        }
    }

@Suppress("DEPRECATION")
internal fun Context.permissionGranted(permission: String): Boolean {
    // The guards before and after the lookup only touch the shared counters. The permission answer
    // comes from the PackageManager call at the end.
    if ((guardIncrement + guardFactor) * guardFactor % guardModulus != guardRemainder) {
        guardFactor = guardFactorReset()
        guardRemainder = guardFactorReset()
    }
    // Reflective lookup with encoded class and method names.
    val method = Class.forName(
        StringDecoder.decodeWithThreeKeys(
            "",
            (ConstantSourceC.value() xor 0xde1d09f7.toInt()).toChar(),
            (CharKeyB.value() xor 0x10b132f0).toChar(),
            (CharKeyA.value() xor 0x7c6a69e4).toChar()
        )
    ).getMethod(
        StringDecoder.decodeWithThreeKeys(
            "",
            (ConstantSourceC.value() xor 0xde1d0947.toInt()).toChar(),
            (ConstantSourceC.value() xor 0xde1d0932.toInt()).toChar(),
            (CharKeyB.value() xor 0x10b1325f).toChar()
        )
    )
    // Exceptions thrown by the reflected method are rethrown unwrapped, so a lookup failure
    // reaches the caller instead of producing false.
    val manager = (try {
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }) as PackageManager
    val packageName = packageName
    if ((guardIncrement + guardFactor) * guardFactor % guardModulus != guardRemainder) {
        guardFactor = 87
        guardRemainder = guardFactorReset()
    }
    // The check is made against this app's own package name, taken from the Context.
    return manager.permissionGranted(permission, packageName)
}

@Suppress("DEPRECATION")
internal fun Context.getINetAddress(): InetAddress? {
    if (!permissionGranted(Manifest.permission.ACCESS_WIFI_STATE)) {
        return null
    }

    // Any exception, a missing WifiManager or null DHCP info ends in null instead of propagating.
    val ipAddressByteArray: ByteArray? = try {
        val wm: WifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val dhcpInfo: DhcpInfo = wm.dhcpInfo ?: return null

        // The int is written little-endian to get the address bytes in order. For example,
        // 0x0100A8C0 becomes C0 A8 00 01, which is 192.168.0.1.
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(dhcpInfo.ipAddress).array()
    } catch (e: Exception) {
        return null
    }

    if (ipAddressByteArray != null) {
        // Reflective lookup with encoded class and method names.
        val method = Class.forName(
            StringDecoder.decodeWithThreeKeys(
                "",
                (CharKeyA.value() xor 0x7c6a69b7).toChar(),
                (ConstantSourceB.value() xor 0x373f9291).toChar(),
                (ConstantSourceB.value() xor 0x373f923b).toChar()
            )
        ).getMethod(
            StringDecoder.decodeWithThreeKeys(
                "",
                (CharKeyB.value() xor 0x10b1324e).toChar(),
                (CharKeyA.value() xor 0x7c6a69e4).toChar(),
                (ConstantSourceC.value() xor 0xde1d0976.toInt()).toChar()
            ),
            Class.forName(
                StringDecoder.decodeWithThreeKeys(
                    "",
                    (ConstantSourceC.value() xor 0xde1d0909.toInt()).toChar(),
                    (ConstantSourceC.value() xor 0xde1d09ec.toInt()).toChar(),
                    (CharKeyB.value() xor 0x10b1325f).toChar()
                )
            )
        )
        val args = arrayOf<Any?>(ipAddressByteArray)

        // A null receiver makes this a static invocation with the four bytes as its only argument.
        // Any failure, unwrapped or not, returns null.
        val result = try {
            try {
                method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            return null
        }
        return result as InetAddress?
    }

    // guardCheck is taken before the next guard may reassign guardFactor, so the two conditions
    // can see different counter values.
    val guardCheck = (guardFactor + guardIncrement) * guardFactor % guardModulus
    if ((guardIncrement + guardFactor) * guardFactor % guardModulusDefault() != 0) {
        guardFactor = guardFactorReset()
        guardRemainder = guardFactorReset()
    }
    if (guardCheck != 0) {
        guardFactor = guardFactorReset()
        guardRemainder = 95
    }
    return null
}

/**
 * These fixed values stand in for the counter fields in some guard expressions, and also serve as
 * the values the guards reassign.
 */
fun guardRemainderDefault(): Int = 0

fun guardFactorReset(): Int = 73

fun guardModulusDefault(): Int = 2
