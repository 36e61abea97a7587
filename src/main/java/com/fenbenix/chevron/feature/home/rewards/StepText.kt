/*
 * Pairs a top string with a bottom string; both are required and read-only.
 */
package com.fenbenix.chevron.feature.home.rewards

class StepText(
	val top: String,
	val bottom: String,
)
