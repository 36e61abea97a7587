package com.belnevio.sse.utilities

import decoding.CharKeyA
import decoding.CharKeyB
import decoding.ConstantSourceB
import decoding.ConstantSourceC
import decoding.StringDecoder

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.core.MMECore

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONObject

internal object RootDetection {

    /** Root detection sdk version. */
    const val rootSDKVersion = "5.0.1"

    /** Root detection sig list file version. */
    val sigFileVersion: String =
        runBlocking { MMECore.instance.storage.getPlainText("rootSigListVersion") ?: "" }

    /** Returns the package names of the given packages which have a launchable activity. */
    @SuppressLint("QueryPermissionsNeeded")
    private fun filterLaunchablePackages(packages: HashSet<String>): MutableList<String> {
        val context = MMECore.instance.appContext
        val method =
            Class.forName(
                StringDecoder.decodeWithThreeKeys(
                    "",
                    (CharKeyA.key() xor 0x7c6a691e).toChar(),
                    (CharKeyA.key() xor 0x7c6a69ad).toChar(),
                    (CharKeyB.key() xor 0x373f9238).toChar()
                )
            ).getMethod(
                StringDecoder.decodeWithThreeKeys(
                    "",
                    (ConstantSourceB.key() xor 0xde1d09d3.toInt()).toChar(),
                    (CharKeyB.key() xor 0x373f9273).toChar(),
                    (CharKeyB.key() xor 0x373f923b).toChar()
                )
            )

        val manager: PackageManager
        try {
            manager = method.invoke(context) as PackageManager
        } catch (e: InvocationTargetException) {
            throw e.cause as Throwable
        }

        val filtered = mutableListOf<String>()
        // Remove packages which are not launchable
        for (packageName in packages) {
            val launchIntent = manager.getLaunchIntentForPackage(packageName) ?: continue
            val list = manager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)

            if (list.isNotEmpty()) {
                filtered += list[0].activityInfo.applicationInfo.packageName
            }
        }

        return filtered
    }

    /**
     * Check for the presence of root binaries on device.
     * @param detectHiddenBinaries Boolean: Search the ':' separated paths in PATH for hidden root
     * binaries or not.
     * @param rootFileList List<String>: Paths of files we wouldn't expect to find on non-rooted
     * devices.
     * @return Boolean.
     */
    private fun detectRootBinaries(detectHiddenBinaries: Boolean,
                                   rootFileList: List<String>): Boolean {
        val searchPath: String?

        val method =
            Class.forName(
                StringDecoder.decodeWithTwoKeys(
                    "",
                    (ConstantSourceB.key() xor 0xde1d0912.toInt()).toChar(),
                    (CharKeyA.key() xor 0x7c6a69e5).toChar()
                )
            ).getMethod(
                StringDecoder.decodeWithThreeKeys(
                    "",
                    (ConstantSourceB.key() xor 0xde1d0996.toInt()).toChar(),
                    (ConstantSourceB.key() xor 0xde1d092b.toInt()).toChar(),
                    (CharKeyB.key() xor 0x373f923e).toChar()
                ),
                Class.forName(
                    StringDecoder.decodeWithTwoKeys(
                        "",
                        (ConstantSourceC.key() xor 0x10b132c3).toChar(),
                        (ConstantSourceB.key() xor 0xde1d097b.toInt()).toChar()
                    )
                )
            )

        try {
            searchPath = method.invoke(null, "PATH") as String?
        } catch (e: InvocationTargetException) {
            throw e.cause as Throwable
        }

        // If PATH is null the default search paths are used
        val searchPaths = searchPath?.plus(":/data/local:/")
            ?: "/system/xbin:/system/bin:/sbin:/vendor/bin:/vendor/xbin:/system/sbin:/system/xbin:/odm/bin:/data/local:/"

        if (Build.TAGS == "test-keys" || Build.TAGS == "dev-keys") { return true }

        val rootBinaryFileNames = searchPaths.split(":")

        for (path in rootBinaryFileNames) {
            for (rootFile in rootFileList) {
                val directory = if (path == "/") "" else path

                if (File("$directory$rootFile").exists()) { return true }
            }
        }

        if (detectHiddenBinaries) {
            val defaultSize: Long = File("/system/bin/ls").lastModified() // Default last modified time
            for (path in rootBinaryFileNames) {
                val binaries: String = execCommand("" + path)
                if (binaries.isNotEmpty()) { // Split file names and iterate through each
                    for (fileName in binaries.split("")) {
                        // Avoid known false positives
                        if (!fileName.contains("qcamera") &&
                            !fileName.contains("qmiproxy") &&
                            !fileName.contains("wifitest") &&
                            !fileName.contains("app_process")
                        ) {
                            val newPath = "$path/$fileName"

                            val file = File(newPath)
                            val lastModified: Long = file.lastModified()
                            val detectionTime = defaultSize - lastModified

                            if (file.isFile &&
                                file.length() > 10000L &&
                                detectionTime != 0L
                            ) {
                                val text = execCommand(newPath + "", 3)

                                if (text.isNotEmpty()) {
                                    if (text.contains("") ||
                                        text.contains("SuperSU")) {
                                        return true
                                    }
                                }
                            }

                        } // false positive filtering
                    } // Split file names and iterate through each
                }
            } // Hidden binary check
        }

        return false
    }

    /**
     * Execute a shell command and return the output.
     * @param command String: The command to be executed.
     * @param lineLimit Int?: Maximum of output lines taken into account.
     * @return String: The command response.
     */
    private fun execCommand(command: String, lineLimit: Int? = null): String {
        var returnString = ""
        val timer = Timer()

        try {
            val process = Runtime.getRuntime().exec(command)
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

            bufferedReader.use { reader ->
                // Kills the process if it still runs after the interval
                val timerTask = ProcessKillerTask(process)
                timer.schedule(timerTask, 50L)

                returnString = if (lineLimit != null) {
                    var text = ""

                    for (i in 1..lineLimit) {
                        val line = reader.readLine()
                        if (line != null) { text += line }
                    }
                    text.trim()
                } else {
                    reader.readText().trim()
                }

                process.waitFor()
                process.destroy()
                timerTask.cancel()
            }
        } catch (e: Exception) {
            // The output read so far is returned
        }
        return returnString
    }

    /**
     * Determines the root status code from the root checks, the loaded SuperSU policy and the
     * suhide cloaker.
     * @param rootDetected Boolean: If root checks returned true.
     * @return String: A rootStatusCode.
     */
    private fun getRootStatus(rootDetected: Boolean): String {
        val supolicyLoaded = execCommand("getprop supolicy.loaded")
        val cloakerDetected =
            File("sbin/supersu/suhide/suhide").exists() ||
            execCommand("pm list packages -e suhide") == "eu.chainfire.suhide"
        val supolicySwitch = supolicyLoaded == "1"

        if (!supolicySwitch && !rootDetected && !cloakerDetected) {
            return "DEVICE_NOT_ROOTED"
        }

        return if (cloakerDetected) { "DEVICE_ROOTED_WITH_CLOAK" } else { "DEVICE_ROOTED" }
    }

    /**
     * Gets the captured root sig file.
     * @throws InMobileException if an error occurs.
     * @return String.
     */
    private suspend fun loadRootSigFile(): String {
        val sigFile = MMECore.instance.storage.getSigfile("rootSigList")

        if (sigFile.isNullOrEmpty()) {
            throw InMobileException(
                "MISSING_ROOT_SIGNATURES", "25256",
                "Root signature file is null or empty"
            )
        }

        return sigFile
    }

    /**
     * Parses an array of strings and adds the new strings to an already defined HashSet.
     * @param dataArray JSONArray: array of strings.
     * @param setAdd HashSet<String>: already defined HashSet.
     * @return HashSet<String>.
     */
    private fun addToStringSet(dataArray: JSONArray, setAdd: HashSet<String>): HashSet<String> {
        for (n in 0 until dataArray.length()) {
            val data = dataArray.getJSONObject(n)
            val keys = data.names() ?: continue

            for (i in 0 until keys.length()) {
                setAdd.add(keys.getString(i))
            }
        }

        return setAdd
    }

    /**
     * Builds a RootLog. If root is detected the root status code is based on detection results.
     * If an exception occurs during detection COMPROMISED root status code is set with
     * TAMPER_DETECTED or INTERNAL_ERROR as root reason code.
     * @param detectHiddenBinaries Boolean: Search through folders in the Path for hidden binaries
     * or not.
     * @throws InMobileException if an error occurs.
     * @return RootLog object.
     */
    @Throws(InMobileException::class)
    suspend fun getRootDetectionLog(detectHiddenBinaries: Boolean): RootLog {
        val body = loadRootSigFile()

        var packages: MutableList<String>? = null
        var hiders: List<String>? = null

        try {

            val json = JSONObject(body)
            val entry = json.getJSONArray("entry")
            val keyEntries = entry.getJSONObject(0).getJSONArray("")
            val hiderEntries = entry.getJSONObject(1).getJSONArray("hiders")
            val relatedApps = entry.getJSONObject(2).getJSONArray("related_apps")

            /** List of package names of installed apps required for root detection. */
            val rootApps = HashSet<String>(keyEntries.length() + relatedApps.length())
            /** List of package names of installed apps required for detecting a root cloaker. */
            val rootHiders = HashSet<String>(hiderEntries.length())
            /** File to be searched when resolving paths. */
            val rootFileList: MutableList<String> = mutableListOf()

            // Keys starting with '/' are root file paths, the others are package names
            for (n in 0 until keyEntries.length()) {
                val keys = keyEntries.getJSONObject(n).names() ?: continue

                for (i in 0 until keys.length()) {
                    val key = keys.getString(i)

                    if (key.indexOf("/") == 0) {
                        if (key != "/" && key.indexOf("//") != 0 && key.length < 32) {
                            rootFileList.add(key)
                        }
                    } else {
                        rootApps.add(key)
                    }
                }
            }
            addToStringSet(hiderEntries, rootHiders)
            addToStringSet(relatedApps, rootApps)

            if (rootFileList.isEmpty()) {
                rootFileList.addAll(
                    arrayOf(
                        "",
                        "/daemonsu",
                        "/amphoras",
                        "/sugote",
                        "",
                        "/suhappy",
                        "/supolicy",
                    )
                )
            }

            try {
                packages = filterLaunchablePackages(rootApps)
                hiders = filterLaunchablePackages(rootHiders)

                packages.addAll(hiders)
            } catch (e: Exception) {
                packages = null
                hiders = null
            }

            // Root Status Code
            var rootStatusCode: String? = null
            // Root Reason Code
            var rootReasonCode: String? = null

            try {
                val rootDetected = detectRootBinaries(detectHiddenBinaries, rootFileList)
                rootStatusCode = getRootStatus(rootDetected)

                when {
                    rootDetected && hiders?.isNotEmpty() == true -> {
                        rootStatusCode = "DEVICE_ROOTED_WITH_CLOAK"
                    }
                    rootDetected -> { rootStatusCode = "DEVICE_ROOTED" }
                    hiders?.isNotEmpty() == true -> { rootStatusCode = "ROOT_CLOAKER_DETECTED" }
                    packages?.isNotEmpty() == true -> { rootStatusCode = "ROOT_APPLICATIONS_INSTALLED" }
                }

                rootReasonCode = "NO_ERROR"
            } catch (e: Exception) {
                rootStatusCode = "COMPROMISED"
                rootReasonCode = if ("TAMPER_DETECTED" == e.localizedMessage) {
                    "TAMPER_DETECTED" } else { "INTERNAL_ERROR"
                }
            }

            val storedVersion =
                MMECore.instance.storage.getPlainText("rootSigListVersion", "")

            return RootLog(rootSDKVersion, rootSDKVersion, storedVersion).apply {
                rootStatus = rootStatusCode
                this.rootReasonCode = rootReasonCode
                rootList = packages?.toList() ?: listOf()
            }
        } catch (e: Exception) {
            throw InMobileException(
                "SIGFILE_CORRUPT", "25257",
                "Root signature file is corrupt"
            )
        }
    }

    class ProcessKillerTask(private val process: Process) : TimerTask() {
        override fun run() {
            process.destroy()
        }
    }
}
