package com.jalvafen.api.analytics.model

/**
 * Analytics Error A class which stores error exceptions
 * @property exception String?
 * @property message String?
 */
internal class AnalyticsErrorLog (val exception: String?,val message: String?){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two logs are equal when both strings match; a null field equals only another null.
        return other is AnalyticsErrorLog && exception == other.exception && message == other.message
    }

    /**
     * A null field contributes 0, so a log with both fields null hashes to 0.
     */
    override fun hashCode(): Int = (exception?.hashCode() ?: 0) * 31 + (message?.hashCode()
        ?: 0)

    override fun toString(): String = buildString {
        append("AnalyticsErrorLog(")
        append("exception=$exception, ")
        append("message=$message)")
    }
}
