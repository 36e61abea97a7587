/*
 * Adapts a Throwable handler into an InMobileCallback: each non-null error is logged, converted to
 * an InMobileException with code 6009 and delivered as onComplete(null, error).
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

import android.content.pm.PackageManager

internal class ErrorCallbackHandler6009Version(private val callback: InMobileCallback<Map<String, Any>>) : (Throwable?) -> Unit {
    override fun invoke(ex: Throwable?) {
        Bio.trace()
        ex.bio()
        // A null throwable produces no callback at all.
        if (ex != null) {
            try{
                val updatedException = ex.asInMobileException("6009")
                callback.onComplete(null, updatedException)
            }catch (nameEx: PackageManager.NameNotFoundException){
                // ignored without logging
            }catch (inmEx: Exception){
                inmEx.bio()
            }
        }
    }     }
