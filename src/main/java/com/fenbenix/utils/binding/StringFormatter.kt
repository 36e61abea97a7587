package com.fenbenix.utils.binding

import android.content.Context
import android.os.Parcelable
import com.fenbenix.chevron.R
import kotlinx.parcelize.Parcelize

/**
 * A helper class that holds a Android resource int id to a [String] and formatting arguments
 * that can be converted to a [String].
 *
 * @param resId The Android resource int id.
 * @param values The formatting arguments.
 */
@Parcelize
data class StringFormatter(
	val resId: Int,
	val values: List<String> = emptyList(),
	val animateChange: Boolean = false
) : Parcelable {
	constructor(resId: Int, values: Array<String>, animateChange: Boolean = false) : this(
		resId,
		values.asList(),
		animateChange
	)
	constructor(resId: Int, vararg values: String) : this(resId, values.asList())

	/**
	 * Uses the fixed resource id that isEmpty treats as empty when this single value is null or
	 * empty.
	 */
	constructor(value: String, animateChange: Boolean = false) : this(
		R.string.empty_format,
		listOf(value),
		animateChange
	)


	companion object {
		/**
		 * A static method for determining if a [StringFormatter] will produce no visible text.
		 *
		 * @param formatter The [StringFormatter] to test.
		 * @return true if empty or null, false if not.
		 */
		@JvmStatic
		fun isEmpty(formatter: StringFormatter?): Boolean = formatter?.isEmpty() != false
	}

	/**
	 * If formatting [values] to [resId] will produce empty [String].
	 *
	 * @see toString
	 */
	fun isEmpty(): Boolean {
		// Only these two ids are recognised; every other resource is assumed to produce visible
		// text.
		return when (resId) {
			R.string.empty -> true
			R.string.empty_format -> values.firstOrNull().isNullOrEmpty()
			else -> false
		}
	}

	fun toString(ctx: Context): String {
		return ctx.getString(resId, *values.toTypedArray())
	}
}
