package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
/**
 * Represents one carousel card.
 *
 * @param iconImageUrl  icon image URL; [hasIcon] is false when null or blank
 * @param title         headline
 * @param message       body text
 * @param actionUrl     action URL; [hasAction] is false when null or blank
 * @param bgImageUrl    background image URL; [hasBackground] is false when null or blank
 */
data class CarouselItem(
    val actionUrl: String? = null,
    val bgImageUrl: String? = null,
    val iconImageUrl: String? = null,
    val message: String = "",
    val title: String = "",
    val analyticsText: String = ""
) : Parcelable {

    fun hasAction(): Boolean {
        return !actionUrl.isNullOrBlank()
    }

    fun hasBackground(): Boolean {
        return !bgImageUrl.isNullOrBlank()
    }

    fun hasIcon(): Boolean {
        return !iconImageUrl.isNullOrBlank()
    }

    companion object {
        /**
         * STUB has no URLs, so hasAction, hasBackground and hasIcon all return false.
         */
        val STUB = CarouselItem(
            message = "message1",
            title = "title1",
            analyticsText = ""
        )
    }
}
