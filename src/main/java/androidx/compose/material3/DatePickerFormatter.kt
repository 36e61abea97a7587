/*
 * Holds three date-format skeletons and turns calendar months and dates into locale-specific
 * strings by passing the matching skeleton to a CalendarModel. Month titles use the year-selection
 * skeleton. Dates use the short selected-date skeleton, or the longer description skeleton when
 * the text is for accessibility. Equality and hashing cover all three skeletons, so formatters
 * with the same patterns compare equal.
 */
package androidx.compose.material3

import androidx.compose.runtime.Immutable

import java.util.Locale

@ExperimentalMaterial3Api
@Immutable
class DatePickerFormatter(
    internal val yearSelectionSkeleton: String = "yMMMM",
    internal val selectedDateSkeleton: String = "yMMMd",
    internal val selectedDateDescriptionSkeleton: String = "yMMMMEEEEd"
) {

    internal fun formatMonthYear(
        month: CalendarMonth?,
        calendarModel: CalendarModel,
        locale: Locale
    ): String? {
        // A null month returns null without calling the model.
        return month?.let { calendarModel.formatWithSkeleton(it, yearSelectionSkeleton, locale) }
    }

    internal fun formatDate(
        date: CalendarDate?,
        calendarModel: CalendarModel,
        locale: Locale,
        forContentDescription: Boolean = false
    ): String? {
        return date?.let {
            // With the defaults, visible text uses "yMMMd" and content descriptions use
            // "yMMMMEEEEd", which adds the weekday and the full month name.
            calendarModel.formatWithSkeleton(
                date,
                if (forContentDescription) selectedDateDescriptionSkeleton else selectedDateSkeleton,
                locale
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DatePickerFormatter) {
            return false
        }

        if (yearSelectionSkeleton != other.yearSelectionSkeleton) {
            return false
        }
        if (selectedDateSkeleton != other.selectedDateSkeleton) {
            return false
        }
        if (selectedDateDescriptionSkeleton != other.selectedDateDescriptionSkeleton) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The three skeleton hashes are combined with the usual multiplier of 31, which keeps the
        // hash consistent with equals.
        var result = yearSelectionSkeleton.hashCode()
        result = 31 * result + selectedDateSkeleton.hashCode()
        result = 31 * result + selectedDateDescriptionSkeleton.hashCode()
        return result
    }
}
