/*
 * On each call, returns the networks that the connectivity service currently knows about, using
 * the context held by the given holder.
 */
package app.inmobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.core.content.ContextCompat

class NetworkListProvider(private val context: ContextHolder3) :
    () -> Array<Network> {

    override fun invoke(): Array<Network> {
        return context.context.fetchNetworks()
    }

    private fun Context.fetchNetworks(): Array<Network> {
        // If the context provides no connectivity service, this throws IllegalStateException
        // instead of returning an empty array.
        val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
            ?: error("Unable to obtain a system service of type ${ConnectivityManager::class.qualifiedName}")

        return connectivityManager.allNetworks
    }
}
