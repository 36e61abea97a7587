/*
 * Suspend block that collects the host app's package name, its long version code as a string, and
 * a hex-encoded hash of the installed APK file. These are passed to appObjectFactory.create. A
 * version-code failure is fatal: it is reported and rethrown as InMobileFailedException. Failures
 * to find or read the APK are only logged and lower the digest list to empty.
 */
package app.inmobile

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.belnevio.InMobileFailedException
import java.io.File
import kotlinx.coroutines.CoroutineScope

class PackageDigestCollector(
    private val owner: SdkController
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws ClassCastException if the route returns anything that is not HasApp.
        val holder = SdkController.route(90193, owner) as HasApp
        val ctx = holder.context
        val pkgName = ctx.packageName
        val longVerCode = runCatching {
            // API 33 and above use the PackageInfoFlags overload, and older releases use the
            // int-flag one.
            val pkgInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.packageManager.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                ctx.packageManager.getPackageInfo(pkgName, 0)
            }
            androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(pkgInfo).toString()
        }.onFailure {
            // The original error is reported first; the throw means getOrThrow is reached only on
            // success.
            ErrorReporter2.report(ServiceRegistry.registrar, it, ReportTags.tag)
            throw InMobileFailedException("Failed to generate message digest, version code invalid")
        }.getOrThrow()

        val apkPath = try {
            ctx.applicationInfo.sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            null
        }

        val digest = apkPath?.let { path ->
            try {
                val f = File(path)
                if (f.exists()) {
                    // The whole APK is read into memory before hashing.
                    val bytes = f.readBytes()
                    val sha = hashBytes(bytes)
                    toHex(sha)
                } else {
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                ExceptionLogger.log(e)
                null
            }
        }

        // A null digest drops out and yields an empty list. A missing file's "" stays in, giving a
        // one-element list holding an empty string.
        return holder.appObjectFactory.create(185215, pkgName, longVerCode, listOfNotNull(digest))
    }
}
