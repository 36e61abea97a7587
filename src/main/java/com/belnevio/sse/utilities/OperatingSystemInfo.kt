/*
 * Classifies the running system as one of several named custom ROMs or as "stock", and returns
 * that label as a string. It checks the kernel version property first, then the build user and
 * product fields, then features reported by the package manager, and stops at the first match. The
 * package manager is obtained by a reflective call on the app context held by the core singleton.
 * The class and method names for that call are decoded at runtime.
 */
package com.belnevio.sse.utilities

import decoder.KeySeed
import decoder.MaskSeed
import decoder.SaltSeed
import decoder.StringDecoder

import android.content.pm.PackageManager
import android.os.Build

import com.belnevio.sse.core.MMECore

import java.lang.reflect.InvocationTargetException

// Detects whether the device runs a known custom ROM

object OperatingSystemInfo {

    fun customRomScan(): String {
        // The core singleton must already hold an application context, because it is the receiver
        // of the reflective call below.
        val appCtx = MMECore.getInstance().appContext
        // The context class and the method name are resolved from encoded strings
        val contextClass = Class.forName(StringDecoder.decodeClassName("",
                (KeySeed.value() xor 0x10b13249).toChar(),
                (MaskSeed.value() xor 0xde1d0973.toInt()).toChar()))
        val getPMMethod = contextClass.getMethod(StringDecoder.decodeMethodName("",
                (SaltSeed.value() xor 0x7c6a6976).toChar(),
                (MaskSeed.value() xor 0xde1d092a.toInt()).toChar(),
                (KeySeed.value() xor 0x10b1325c).toChar()))
        val pm: PackageManager
        try {
            pm = getPMMethod.invoke(appCtx) as PackageManager
        }
        catch (e: InvocationTargetException) { // Rethrow the reflected call's own exception.
            throw e.cause!!
        }
        // This value may be null. Comparing the safe calls with != true treats a null version like
        // a non-matching one, so the checks go on.
        val checkDevHack = System.getProperty("os.version")
        var customROM = "cyanogen"
        if (checkDevHack?.contains("cyanogen") != true) {
            if (checkDevHack?.contains("") != true && checkDevHack?.contains("") != true) {
                if (checkDevHack?.contains("purity") != true) {
                    if (Build.USER.contains("paranoid")) {
                        customROM = "paranoid"
                    } else if (Build.PRODUCT.contains("")) {
                        customROM = ""
                    } else if (!Build.PRODUCT.contains("") && !Build.PRODUCT.contains("nychitman")) {
                        if (pm.hasSystemFeature("com.cyanogenmod.android")) {
                            // customROM still holds its initial value at this point, so this
                            // returns that label.
                            return customROM
                        }
                        if (pm.hasSystemFeature("com.carbon.android")) {
                            return "carbon"
                        }
                        // When nothing else has matched, the result is "stock".
                        return if (Build.USER.contains("lineage")) "lineage" else "stock"
                    } else {
                        customROM = "dirty unicorn"
                    }
                } else {
                    customROM = "purity"
                }
            }
        }
        return customROM
    }
}
