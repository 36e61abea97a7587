package com.jalvafen.api.analytics.network

import android.content.Context
import com.jalvafen.api.analytics.AnalyticsConstants
import com.jalvafen.api.analytics.model.FormSession

/**
 * Neither constructor parameter is kept as a property; only the shared current session is read.
 */
class PostData(requestBody: String, context: Context) {

    init {
        val session: FormSession? = AnalyticsConstants.currentSession
    }
}
