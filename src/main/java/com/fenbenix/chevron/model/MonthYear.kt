/*
 * Plain pair of month and year numbers, with no range checks.
 */
package com.fenbenix.chevron.model

data class MonthYear(
    val month: Int,
    val year: Int,
)
