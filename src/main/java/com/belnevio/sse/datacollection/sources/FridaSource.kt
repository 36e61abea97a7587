/*
 * Reports whether the current process shows signs of Frida, and answers only one value key through
 * the data-source lookup. The check first looks for known server files under /data/local/tmp. It
 * then reads the process's own memory map through a cat subprocess and searches that text for
 * agent or gadget names and for the listed map-entry fragments. Any other key yields null.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.FridaValues
import com.belnevio.sse.ext.bio
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

internal object FridaSource : IDataSource {
    // Memory map entry fragments (offset, device, inode) known to belong to Frida
    private val offsets = listOf(
        " 015bc000 fc:00 36658 ",
        " 01575000 fc:00 36658 ",
        " 00e03000 b3:1c 627095 ",
        " 00db3000 b3:1c 627095 ",
        " 01632000 fd:20 36804 ",
        " 015ab000 fd:20 36804 ",
        " 012ea000 fd:03 23093 ",
        " 0125c000 fd:03 23093 ",
        " 008b8000 fc:00 36664 ",
        " 00893000 fc:00 36664 ",
        " 0075d000 fd:03 21139 ",
        " 00717000 fd:03 21139 ",
        " 009c4000 fd:20 36732 ",
        " 00980000 fd:20 36732 ",
        " 00dea000 b3:1c 627094 ",
        " 00d94000 b3:1c 627094 ",
        " 015e8000 fc:00 36664 ",
        " 0159e000 fc:00 36664 ",
        " 01319000 fd:03 22183 ",
        " 0127f000 fd:03 22183 ",
        " 01649000 fd:20 36731 ",
        " 01649000 fd:20 36731 ",
        " 00df1000 b3:1c 627094 ",
        " 00d9b000 b3:1c 627094 ",
        " 015d9000 fc:00 36664 ",
        " 0158f000 fc:00 36664 ",
        " 0127f000 fd:03 22183 ",
        " 01631000 fd:20 36731 ",
        " 015a3000 fd:20 ",
        " 0131b000 fd:03 10957 ",
        " 00df2000 b3:1c 627094 ",
        " 00d9c000 b3:1c 627094 ",
        " 015db000 fc:00 36664 ",
        " 01591000 fc:00 36664 ",
        " 0131b000 fd:03 20931 ",
        " 01281000 fd:03 20931 ",
        " 01634000 fd:20 36731 ",
        " 015a6000 fd:20 36731 ",
        " 01282000 fd:04 351 ",
        " 0131c000 fd:04 351 ",
        " 015a7000 fd:20 36737 ",
        " 01635000 fd:20 36737 ",
        " 01592000 fc:00 36663 ",
        " 015dc000 fc:00 36663 ",
        " 00d9d000 b3:1c 627094 ",
        " 00df3000 b3:1c 627094 ",
        " 0127f000 fd:03 22940 ",
        " 01281000 fd:03 17170 ",
        " 0127f000 fd:03 22940 ",
        " 01319000 fd:03 22940 ",
        " 0131b000 fd:03 17170 ",
        " 01281000 fd:03 10957 "
    )

    /**
     * Returns true as soon as a server file exists; if the maps cannot be read it returns false,
     * so an error counts as no detection.
     */
    private fun detectTampering(): Boolean {
        try {
            if (File("/data/local/tmp/frida-server").exists()
                || File("/data/local/tmp/re.frida.server").exists()
            ) {
                return true
            }
        } catch (e: Exception) {
            // An exception from the file check is reported and the map scan still runs.
            e.bio()
        }
        var reader: InputStreamReader? = null
        val fileAsString: String
        var proc: Process? = null
        try {
            // The pid is this app's own, so the child cat reads this process's maps, not its own.
            proc = Runtime.getRuntime().exec("cat /proc/${android.os.Process.myPid()}/maps")
            reader = InputStreamReader(proc!!.inputStream)
            // use closes the BufferedReader, and with it the wrapped stream, once the whole text
            // has been read.
            fileAsString = BufferedReader(reader).use {
                it.readText()
            }
        } catch (e: Exception) {
            e.bio()
            // Any exec or read failure ends the check as not detected.
            return false
        }

        var result = fileAsString.contains("frida-agent") || fileAsString.contains("frida-gadget")
        if (!result) {
            // Checks whether any of the known Frida map entries appear in the process maps
            result = offsets.any { fileAsString.contains( it ) }
        }

        // Errors during cleanup are reported but never change the result already computed.
        try {
            reader?.close()
            proc?.waitFor()
            proc?.destroy()
        } catch (e: Exception) {
            e.bio()
        }

        return result
    }

    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        // Throws NullPointerException for any key other than FRIDA_DETECTION, because getOrNull
        // returns null for it.
        return getOrNull(dataSourceValue)!!
    }

    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        return when (dataSourceValue) {
            // The cast to the generic T is unchecked, so callers must request a Boolean.
            FridaValues.FRIDA_DETECTION -> detectTampering() as? T
            else -> null
        }
    }
}
