/*
 * Rates how likely the device is an emulator by adding up hit counts from many independent probes.
 * The probes cover Build fields, `getprop` output, `/proc/cpuinfo`, file paths, network interface
 * names, telephony values, launchable packages and the Wi-Fi SSID. `getEmulatorData` creates one
 * cached `EmulatorData` and stores the score from `computeEmulatorScore` in it. Probes that
 * recognise a product overwrite the shared `emulatorType`, so the last match in run order decides
 * the type. The radio and CPU probes run only after earlier probes have scored, and an exception
 * that escapes the sequence turns the whole score into -1.
 */
package com.belnevio.sse.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.belnevio.MMEUtilities
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.EmulatorData
import decoding.CharKeyA
import decoding.CharKeyB
import decoding.StringDecoder
import kotlinx.coroutines.coroutineScope
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import java.util.Locale

object EmulatorDetection {

    /**
     * Cached result; it stays null until the first `getEmulatorData` call. Probes write
     * `emulatorType` through it with safe calls, so those writes are dropped whenever it is still
     * null.
     */
    private var emulatorData: EmulatorData? = null

    /**
     * Returns the emulator data. The emulator score is computed on the first call and
     * the same data is returned afterwards.
     *
     * @return the emulator data
     */
    suspend fun getEmulatorData(application:Context): EmulatorData = coroutineScope{
        if (emulatorData == null) {
            // The object is assigned before scoring starts so that the type writes made by the
            // probes during `computeEmulatorScore` land on the instance that is returned.
            emulatorData = EmulatorData()
            emulatorData?.run {
                emulatorScore = computeEmulatorScore(application)
            }
        }
        // Non-null here, because the branch above assigns it whenever it was null.
        emulatorData!!
    }

    /**
     * Reads every line printed by `getprop` and counts property hints. Any exception ends the scan
     * and returns the points counted so far.
     */
    private fun countGetpropEmulatorHints(): Int {
        var inp: BufferedReader? = null
        var score = 0
        try {
            val p =
                Runtime.getRuntime().exec("getprop")
            inp = BufferedReader(
                InputStreamReader(p.inputStream)
            )
            // These Build.HARDWARE checks run once, before any output is read, so they add at most
            // their own points regardless of how many lines `getprop` prints.
            if (Build.HARDWARE.contains("goldfish")) {
                score++
            }
            if (Build.HARDWARE.contains("")) {
                score++
            }
            val hardware = Build.HARDWARE.toLowerCase(Locale.getDefault())
            if (hardware.contains("")) {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                score++
            }

            // Branches are tried in order and each one ends with `continue`. A line is therefore
            // scored only by the first key it mentions, even if it also mentions later keys.
            while (true) {
                val line = inp.readLine() ?: break
                if (line.contains("")
                    || line.contains("net.eth0.dns1")
                    || line.contains("init.svc.console")
                    || line.contains("ro.radio.use-ppp")
                ) {
                    score++
                    continue
                }
                // Uppercasing with `Locale.ENGLISH` keeps the ASCII keys matching under locales
                // whose case rules map letters differently.
                val lineAllCaps = line.toUpperCase(Locale.ENGLISH)
                if (lineAllCaps.contains("GENYMOTION")
                    || lineAllCaps.contains("GENYD")
                ) {
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
                    score++
                    continue
                }
                // A `rild.libpath` line scores only when it names the reference RIL library, but
                // it skips the remaining checks either way.
                if (line.contains("rild.libpath")) {
                    if (line.contains("/system/lib/libreference-ril.so")) {
                        score++
                    }
                    continue
                }
                if (line.contains("ro.hardware")) {
                    if (lineAllCaps.contains("GOLDFISH")) {
                        score++
                    }
                    continue
                }
                // A `ro.build.type` line is the only kind that can add two points, one for each
                // test inside this branch.
                if (line.contains("ro.build.type")) {
                    if (line.contains("userdebug")) {
                        score++
                    }
                    if (line.contains("")) {
                        score++
                    }
                    continue
                }
            }
            // Closing and destroying happen on the normal path; the `finally` block closes the
            // reader again, which has no effect on an already closed `BufferedReader`.
            try {
                inp.close()
            } catch (e: IOException) {
                bio(e)
            }
            try {
                p.destroy()
            } catch (e: Exception) {
                // Exception ignored
            }
        } catch (exception: Exception) {
        } finally {
            if (inp != null) {
                try {
                    inp.close()
                } catch (e: IOException) {
                    bio(e)
                }
            }
        }
        return score
    }


    @SuppressLint("MissingPermission", "HardwareIds")
    private fun checkTelephonyIds(context:Context): Int {
        var score = 0
        try {
            if (!com.belnevio.MMEUtilities.isPermissionEnabled(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                return 0
            }
            val telephony = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            // `deviceId` and `subscriberId` are read only below Android 10. On Q and later they
            // throw `SecurityException` for ordinary apps, which would skip the remaining checks.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val id = "000000000000000"
                if (telephony.deviceId == id) {
                    score++
                }
                val imsi = ""
                if (telephony.subscriberId == imsi) {
                    score++
                }
            }
            val number = ""
            // A null `line1Number` or `voiceMailNumber` makes the safe call give null, and `==
            // true` turns that into no point.
            if (telephony.line1Number?.startsWith(number) == true) {
                score++
            }
            val vmnumber = ""
            if (telephony.voiceMailNumber?.contains(vmnumber) == true) {
                score++
            }
        } catch (exception: Exception) {
        }
        return score
    }

    /**
     * Scans `/proc/cpuinfo` until the first line naming either x86 vendor string. The result is
     * therefore 0 or 1, and a missing file or a read error gives 0.
     */
    private fun checkCpuInfo(): Int {
        var score = 0
        try {
            val brand = "GenuineIntel"
            val man = "AuthenticAMD"
            var f = File("/proc/cpuinfo")
            if (f.exists()) {
                val reader = BufferedReader(FileReader(f))
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.contains(brand)) {
                        score++
                        break
                    }
                    if (line.contains(man)) {
                        score++
                        break
                    }
                }
                try {
                    reader.close()
                } catch (e: Exception) {
                    // Exception ignore
                }
            }
        } catch (exception: Exception) {
        }
        return score
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    private fun checkEmulatorLaunchers(application: Context): Int {
        var score = 0
        val wellKnownEmulatorPackageNames: MutableList<String> =
            ArrayList()
        wellKnownEmulatorPackageNames.add("com.google.android.launcher.layouts.genymotion")
        wellKnownEmulatorPackageNames.add("com.vphone.launcher")
        wellKnownEmulatorPackageNames.add("com.bignox.app")
        wellKnownEmulatorPackageNames.add("com.bignox.appcenter")
        wellKnownEmulatorPackageNames.add("")
        wellKnownEmulatorPackageNames.add("com.bluestacks")
        wellKnownEmulatorPackageNames.add("com.bluestacks.home")
        wellKnownEmulatorPackageNames.add("com.bluestacks.appmart")
        wellKnownEmulatorPackageNames.add("com.bluestacks.gamepophome")
        wellKnownEmulatorPackageNames.add("com.bluestacks.filemanager")
        val reflectedClass =
            Class.forName(
                StringDecoder.decode(
                    "",
                    (CharKeyA.key() xor 0x10b1321f).toChar(),
                    (CharKeyA.key() xor 0x10b13258).toChar()
                )
            )
        val packageManagerGetter =
            reflectedClass.getMethod(
                StringDecoder.decode(
                    "",
                    (CharKeyA.key() xor 0x10b13234).toChar(),
                    (CharKeyB.key() xor 0x7c6a69e6).toChar()
                )
            )
        // Failures of the reflective call itself count as no match
        val result = try {
            // An exception thrown inside the invoked method arrives wrapped. Rethrowing its cause
            // lets the outer catch return 0 when that cause is an `Exception`.
            try {
                packageManagerGetter.invoke(application)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (exception: Exception) {
            return score
        }
        // This cast sits outside any try, so a result that is not a `PackageManager` throws out of
        // the method and makes the total -1.
        val packageManager = result as PackageManager
        // An exception while querying packages ends the loop and keeps the points counted so far.
        try {
            for (packageName in wellKnownEmulatorPackageNames) {
                val launchableIntent = packageManager.getLaunchIntentForPackage(packageName)
                if (launchableIntent != null) {
                    val list = packageManager.queryIntentActivities(
                        launchableIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (list.isNotEmpty()) {
                        // Packages are visited in list order, so when several match, the type
                        // comes from the last matching one.
                        if (packageName.contains("genymotion")
                        ) {
                            emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
                        } else if (packageName.contains("com.vphone.launcher"
                            ) || packageName.contains(""
                            )
                        ) {
                            emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                        } else if (packageName.contains("bluestacks"
                            )
                        ) {
                            emulatorData?.emulatorType = EmulatorData.EmulatorType.BLUE_STACKS
                        }
                        score++
                    }
                }
            }
        } catch (exception: Exception) {
        }
        return score
    }

    /**
     * Adds one point per existing path, and each hit in the array also sets the Nox type. An
     * exception is logged through `bio` and keeps the partial count.
     */
    private fun checkEmulatorFiles(): Int {
        var score = 0
        try {
            var f = File("")
            if (f.exists()) {
                score++
            }
            f = File("/proc/sys/net/ipv4/tcp_syncookies")
            if (f.exists()) {
                score++
            }
            val s = arrayOf(
                "",
                "",
                "",
                ""
            )
            for (file in s) {
                f = File(file)
                if (f.exists()) {
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                    score++
                }
            }
        } catch (exception: Exception) {
            bio(exception)
        }
        return score
    }

    private fun checkRadioVersion(): Int {
        var score = 0
        // `Build.getRadioVersion()` may return null, so null and empty are both treated as no
        // radio, giving 0 or 1.
        if (Build.getRadioVersion() == null || Build.getRadioVersion().isEmpty()) {
            score++
        }
        return score
    }

    private fun checkBootloader(): Int {
        // Returns 0 or 1 and, on a match, also sets the Nox type.
        val bootloader = Build.BOOTLOADER.toLowerCase(Locale.getDefault())
        val unknown = ""
        if (bootloader.contains(unknown)) {
            // A local copy gives the `run` block a stable receiver. The elvis fallback keeps the
            // result at 1 even when no cached object exists yet.
            val emulatorData = emulatorData
            return emulatorData?.run {
                emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                1
            }
                ?: 1
        }
        return 0
    }

    /**
     * Each test is independent, so one model string can add several points, and the Android Studio
     * models also set that type.
     */
    private fun checkModel(): Int {
        val model = Build.MODEL
        var score = 0
        if (model.contains("google_sdk")) {
            score++
        }
        if (model.contains("Emulator")) {
            score++
        }
        if (model.contains("Android SDK built for x86")
            || model.contains("sdk_gphone_x86")
        ) {
            emulatorData?.emulatorType = EmulatorData.EmulatorType.ANDROID_STUDIO
            score++
        }
        if (model.contains("Chrome")) {
            score++
        }
        val lcModel = model.toLowerCase(Locale.getDefault())
        if (lcModel.contains("")) {
            score++
        }
        return score
    }

    /**
     * The three prefixes exclude one another, so the result is 0 or 1; for example,
     * `generic/sdk/...` gives 1.
     */
    private fun checkFingerprint(): Int {
        val finger = Build.FINGERPRINT
        var score = 0
        if (finger.startsWith("generic")) {
            score++
        }
        if (finger.startsWith("unknown")) {
            score++
        }
        if (finger.startsWith("chromium")) {
            score++
        }
        return score
    }

    /**
     * Returns 0 without `ACCESS_WIFI_STATE`. Otherwise it compares the current SSID with known
     * emulator network names.
     */
    private fun checkWifiSsid(context: Context): Int {
        var score = 0
        if (!com.belnevio.MMEUtilities.isPermissionEnabled(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        ) {
            return 0
        }
        try {
            val wifiMan = context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiMan?.connectionInfo

            @Suppress("SpellCheckingInspection")
            if (wifiInfo?.ssid == "\"BlueStacks\"") {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.BLUE_STACKS
                score++
            }
            if (wifiInfo?.ssid ==
                ""
            ) {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                score++
            }
        }
        catch (exception : Exception) {
            bio(exception)
        }
        return score
    }

    /**
     * `generic_x86` gives 1 through the prefix test. `chromium` matches anywhere in the brand.
     */
    private fun checkBrand(): Int {
        var score = 0
        val brand = Build.BRAND
        if (brand.contains("chromium")) {
            score++
        }
        if (brand.startsWith("generic")) {
            score++
        }
        return score
    }

    /**
     * Counts every interface whose name contains the marker, so several matching interfaces add
     * several points. Any exception keeps the count so far.
     */
    private fun checkNetworkInterfaces(): Int {
        var score = 0
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val inf = interfaces.nextElement()
                val name = inf.name
                if (name.contains("")) {
                    score++
                }
            }
        } catch (exception: java.lang.Exception) {
        }
        return score
    }

    /**
     * Gives 0 or 1 depending on the `generic` prefix of `Build.DEVICE`.
     */
    private fun checkDevice(): Int {
        val device = Build.DEVICE
        var score = 0
        if (device.startsWith("generic")) {
            score++
        }
        return score
    }

    /**
     * The substring tests overlap, so one value can add several points. For example, `sdk_x86`
     * matches both `sdk` and `sdk_x86` for 2, and `google_sdk` matches `sdk` and `google_sdk` for
     * 2.
     */
    private fun checkProduct(): Int {
        val product = Build.PRODUCT
        var score = 0
        if (product.contains("")) {
            score++
        }
        if (product.contains("sdk")) {
            score++
        }
        if (product.contains("google_sdk")
        ) {
            score++
        }
        if (product.contains("sdk_x86")) {
            score++
        }
        if (product.contains("")) {
            score++
        }
        val lcProduct = product.toLowerCase(Locale.getDefault())
        if (lcProduct.contains("")) {
            val emulatorData = emulatorData
            emulatorData?.run {
                emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
            }
            score++
        }
        return score
    }

    /**
     * The lowercased board gives 0 or 1 and sets the Nox type on a match.
     */
    private fun checkBoard(): Int {
        val board = Build.BOARD.toLowerCase(Locale.getDefault())
        var score = 0
        if (board.contains(
                ""
            )) {
            score++
            emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
        }
        return score
    }

    /**
     * `Genymotion` must appear with that exact casing. It scores and sets the type, while
     * `chromium` only scores.
     */
    private fun checkManufacturer(): Int {
        val manufacturer = Build.MANUFACTURER
        var score = 0
        if (manufacturer.contains("Genymotion")
        ) {
            score++
            emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
        }
        if (manufacturer.contains("chromium")) {
            score++
        }
        return score
    }

    /**
     * The order of these calls fixes which probe's `emulatorType` write survives, since later
     * writes replace earlier ones.
     */
    private fun computeEmulatorScore(context:Context): Int {
        try {
            var emuScore: Int = checkEmulatorFiles()
            emuScore += checkNetworkInterfaces()
            emuScore += checkFingerprint()
            emuScore += checkModel()
            emuScore += checkProduct()
            emuScore += checkBrand()
            emuScore += checkBoard()
            emuScore += checkBootloader()
            emuScore += checkDevice()
            emuScore += checkManufacturer()
            var props = 0
            props = countGetpropEmulatorHints()
            // Every probe returns a count of 0 or more, so each guard here simply adds the probe's
            // result.
            if (props > 0) {
                emuScore += props
            }
            props = checkTelephonyIds(context)
            if (props > 0) {
                emuScore += props
            }
            props = checkEmulatorLaunchers(context)
            if (props > 0) {
                emuScore += props
            }
            props = checkWifiSsid(context)
            if (props > 0) {
                emuScore += props
            }
            // The radio and CPU probes run only when something already scored. A device with no
            // radio and an x86 CPU but no other hits therefore stays at 0.
            if (emuScore > 0) {
                props = checkRadioVersion()
                if (props > 0) {
                    emuScore += props
                }
                props = checkCpuInfo()
                if (props > 0) {
                    emuScore += props
                }
            }
            return emuScore
        } catch (exception: Exception) {
            // Only exceptions that the probes let escape reach here, such as the reflective
            // lookups in `checkEmulatorLaunchers`. The cached `emulatorScore` then becomes -1.
            return -1
        }
    }

}
