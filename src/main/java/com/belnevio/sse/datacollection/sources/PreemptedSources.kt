/*
 * Holds the preemptible data sources; the list contains only MalwareSource.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IPreemptible

internal object PreemptedSources {
    val sources: List<IPreemptible> = listOf(MalwareSource)
}
