package com.belnevio.sse.core.api

import kotlinx.coroutines.CoroutineScope
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.MalwareValues
import com.belnevio.sse.utilities.RootDetection

/**
 * Collects the current version of the signature file specified by [name].
 *
 * @param name A string representing the signature file you're interested in. One of: [MW_SIG, REMOTE_ROOT_SIG, REMOTE_LOG_CONFIG, ROOT_SIG, LOG_CONFIG, REMOTE_MW_SIG]
 *
 * @return Returns an InMobileResult containing the version string of the requested sigfile and null for the error value if successful.
 *         If the name is not recognised, InMobileResult holds a MISSING_SIGFILE error result.
 */
suspend fun CoroutineScope.sigFileVersion(name: String): InMobileResult<String> {
    // Names match exactly and case-sensitively, so any other string, including an empty one, falls
    // through to the MISSING_SIGFILE error.
    when (name) {
        "MW_SIG" -> {
            // The local malware version comes from the collected malware data source, while the
            // remote and log-config versions are read from plain-text storage keys.
            val version = MMECore.getInstance().dataSources
                .get(DataSources.MALWARE)
                .get(MalwareValues.SIGFILE_VERSION)
            // Every recognised name reports success with whatever value the lookup returned, and
            // that value is not checked.
            return InMobileResult(true, version, null)
        }
        "REMOTE_MW_SIG" -> {
            val version = MMECore.getInstance().storage
                .getPlainText("remoteMwSigVersion")
            return InMobileResult(true, version, null)
        }
        "ROOT_SIG" -> {
            val version = RootDetection.getSigFileVersion()
            return InMobileResult(true, version, null)
        }
        "REMOTE_ROOT_SIG" -> {
            val version = MMECore.getInstance().storage
                .getPlainText("remoteRootSigVersion")
            return InMobileResult(true, version, null)
        }
        "LOG_CONFIG" -> {
            val version = MMECore.getInstance().storage
                .getPlainText("logConfigListVersion")
            return InMobileResult(true, version, null)
        }
        "REMOTE_LOG_CONFIG" -> {
            val version = MMECore.getInstance().storage
                .getPlainText("remoteLogConfigVersion")
            return InMobileResult(true, version, null)
        }
        else -> {
            // Code 1241 goes with MISSING_SIGFILE for unrecognised names.
            return InMobileResult.errorResult(
                "MISSING_SIGFILE",
                "1241",
                "Could not find a valid sigfile"
            )
        }
    }
}
