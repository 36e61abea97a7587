/*
 * Parses a Uri's raw query into a map from each decoded name to every value given for it, in order
 * of appearance.
 */
package com.fenbenix.common.utils

import android.net.Uri

object UriUtils {
    fun getQueryParameters(uri: Uri): Map<String, List<String?>> {
        val queryParameters = HashMap<String, ArrayList<String?>>()

        // A missing or blank query gives an empty map.
        val query = uri.encodedQuery ?: return queryParameters
        if (query.isBlank()) return queryParameters

        query
            .split("&")
            .forEach { queryParam ->
                val queryParamData = queryParam.split("=")
                val name = if (queryParamData.isNotEmpty()) {
                    Uri.decode(queryParamData[0])
                } else {
                    null
                }
                val value = if (queryParamData.size >= 2) {
                    Uri.decode(queryParamData[1])
                } else {
                    null
                }

                // Example: "a=1&a=2&b&=3" gives a to [1, 2] and b to [null]; the pair with an
                // empty name is dropped.
                if (!name.isNullOrEmpty()) {
                    var queryParamValues = queryParameters[name]
                    if (queryParamValues == null) {
                        queryParamValues = ArrayList()
                        queryParameters[name] = queryParamValues
                    }
                    queryParamValues.add(value)
                }
            }
        return queryParameters
    }
}
