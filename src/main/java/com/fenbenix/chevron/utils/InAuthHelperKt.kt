package com.fenbenix.chevron.utils

import android.util.Log
import com.belnevio.InMobileException
import com.fenbenix.chevron.data.api.FenbenixException
import kotlin.reflect.jvm.jvmName

/**
 * Builds one log line per exception type; FenbenixException lists its errors as comma-separated
 * code=beMsg pairs.
 */
fun Throwable.getLogMessage(): String {

  val logMsg = (when (this) {
    is RootDetectedException -> "RootDetectedException: ${message}."
    is InMobileException -> {
      "InMobileException: msg = ${message}, debugMessage = ${debugMessage}"
    }
    is FenbenixException ->
      "FenbenixException, errors: ${errors.joinToString { "${it.code}=${it.beMsg}" }}"
    else ->
      "${this::class.jvmName}: msg = ${message}"
  })
  return logMsg
}

/**
 * Logs getLogMessage under T's name and returns it.
 */
inline fun <reified T> Throwable.logMessage(): String = getLogMessage().also { Log.w(T::class.java.simpleName, it) }
