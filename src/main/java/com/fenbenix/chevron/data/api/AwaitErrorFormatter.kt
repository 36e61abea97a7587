/*
 * Renders an Apollo error as its extensions, a semicolon and its message, then a newline and a
 * two-space indent.
 */
package com.fenbenix.chevron.data.api

private object AwaitErrorFormatter : (com.apollographql.apollo3.api.Error) -> CharSequence {
    override fun invoke(error: com.apollographql.apollo3.api.Error): CharSequence {
        return StringBuilder().append(error.extensions)
            .append("; ").append(error.message).append("\n  ").toString()
    }
}
