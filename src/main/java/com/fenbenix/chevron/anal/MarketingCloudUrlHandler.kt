/*
 * Answers Marketing Cloud URL requests with a PendingIntent that starts whichever activity handles
 * an ACTION_VIEW of the URL. The companion adds a helper that builds an IllegalStateException from
 * a message.
 */
package com.fenbenix.chevron.anal

import com.apollographql.apollo3.api.AdapterContext
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apollographql.apollo3.api.json.JsonReader
import com.salesforce.marketingcloud.UrlHandler
import java.util.Random

class MarketingCloudUrlHandler : UrlHandler {
    companion object {
        // Builds the exception for a failed read; readerName and contextName only label the arguments
        @JvmStatic
        fun createStateError(
            reader: JsonReader,
            readerName: String,
            context: AdapterContext,
            contextName: String,
            message: String,
        ): IllegalStateException = IllegalStateException(message)
    }

    override fun handleUrl(
        context: Context,
        url: String,
        currentActivityName: String
    ): PendingIntent? {
        // A random request code makes it unlikely that this PendingIntent matches an earlier one,
        // and FLAG_IMMUTABLE keeps whoever sends it from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            context, Random().nextInt(), Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }
}
