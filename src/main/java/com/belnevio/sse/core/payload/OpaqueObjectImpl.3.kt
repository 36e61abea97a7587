package com.belnevio.sse.core.payload

import obfuscation.ConstantSourceB
import obfuscation.ConstantSourceC
import obfuscation.StringDecoder
import obfuscation.CharKeyB
import obfuscation.CharKeyA

import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toHex
import com.belnevio.sse.models.AndroidMessageDigest
import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjects.AmdApplicationObject
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom

internal class OpaqueObjectImpl : IOpaqueObjectCore {

    companion object

    internal fun generateRandomString(): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val randomBytes = SecureRandom().run { ByteArray(16).also { nextBytes(it) } }
        // Each byte is masked with (size - 1) to pick a character.
        return randomBytes.indices.map { chars[randomBytes[it].toInt() and (chars.size - 1)] }.joinToString("")
    }

    internal fun buildMessageDigestObject(): InMobileResult<IApplicationObject> {
        val applicationContext = MMECore.getInstance().appContext
        val packageName = applicationContext.packageName

        // Resolved reflectively from encoded names; the result is cast to PackageManager.
        val packageManagerAccessor = Class.forName(
            StringDecoder.decodeWithThreeKeys(
                "",
                (CharKeyA.key() xor 0x7c6a69cb).toChar(),
                (ConstantSourceC.key() xor 0xde1d096c.toInt()).toChar(),
                (CharKeyA.key() xor 0x7c6a69e6).toChar()
            )
        ).getMethod(
            StringDecoder.decodeWithTwoKeys(
                "",
                (CharKeyB.key() xor 0x10b132e4).toChar(),
                (ConstantSourceB.value() xor 0x373f9238).toChar()
            )
        )

        val applicationVersion = try {
            val packageManager = try {
                packageManagerAccessor.invoke(applicationContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as PackageManager

            PackageInfoCompat.getLongVersionCode(
                packageManager.getPackageInfo(packageName, 0)
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }

        if (applicationVersion.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "ERROR_GENERATING_OBJECT",
                "25294",
                "Failed to parse collection payload"
            )
        }

        val sourceDir = try {
            applicationContext
                .applicationContext
                .applicationInfo
                .sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }

        val sha256 = if (sourceDir != null) {
            try {
                val apk = File(sourceDir)
                if (apk.exists()) {
                    apk.readBytes().sha256().toHex()
                } else {
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                e.bio()
                null
            }
        } else {
            null
        }

        val messageDigest = if (sha256 == null) {
            null
        } else {
            listOf(sha256)
        }.orEmpty().let { AndroidMessageDigest(packageName, applicationVersion, it) }

        val applicationObject = AmdApplicationObject(
            "android_message_digest",
            AndroidMessageDigestContainer(listOf(messageDigest))
        )

        return InMobileResult(true, applicationObject)
    }
}
