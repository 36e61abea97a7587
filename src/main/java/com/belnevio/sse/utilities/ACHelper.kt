package com.belnevio.sse.utilities

import android.content.Context

/**
 * Holds a globally accessible [Context].
 */
class ACHelper {

    companion object {

        private lateinit var sContext: Context

        /**
         * Returns the stored context; throws if [setContext] was never called.
         */
        @JvmStatic
        fun getContext(): Context {
            // Reading the unset lateinit property raises UninitializedPropertyAccessException.
            return sContext
        }

        /**
         * Stores the given context for later retrieval.
         */
        @JvmStatic
        fun setContext(context: Context) {
            // Each call replaces any earlier value, so the most recent caller's context wins.
            sContext = context
        }
    }
}
