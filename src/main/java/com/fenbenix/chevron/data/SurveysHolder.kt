/*
 * Holds the survey list in memory as a read-only StateFlow. update replaces the whole list and
 * clear empties it.
 */
package com.fenbenix.chevron.data

import com.fenbenix.chevron.model.Survey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object SurveysHolder {
    private val _surveys = MutableStateFlow(listOf<Survey>())
    val surveys = _surveys.asStateFlow()

    fun clear() {
        _surveys.value = emptyList()
    }

    fun update(items: List<Survey>) {
        _surveys.value = items
    }
}
