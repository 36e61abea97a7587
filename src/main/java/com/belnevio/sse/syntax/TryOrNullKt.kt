/*
 * Runs func and returns its result, or null when it throws an Exception; other Throwables still
 * propagate.
 */
package com.belnevio.sse.syntax

import android.content.pm.PackageManager
import com.belnevio.sse.ext.logException

fun <T> tryOrNull(suppressError: Boolean = false, func: () -> T): T? {
    return try {
        func()
    }catch(_: PackageManager.NameNotFoundException){
        return null
    } catch (e: Exception) {
        if(!suppressError){ e.logException() }
        return null
    }
}
