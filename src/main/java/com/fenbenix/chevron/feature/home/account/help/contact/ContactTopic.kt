/*
 * Lists the topics a contact request can be filed under. Each topic pairs a display string
 * resource with the AboutContactType that goes to the backend. ContactTopicViewModel shows the
 * entries in the order they are declared here, and ContactViewModel sends beType when the form is
 * submitted.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import androidx.annotation.StringRes

import com.fenbenix.chevron.R
import com.fenbenix.chevron.type.AboutContactType

enum class ContactTopic(@StringRes val title: Int, val beType: AboutContactType) {
    /**
     * ContactViewModel uses USER_HELP as its initial topic and falls back to it whenever no topic
     * is set.
     */
    USER_HELP(R.string.resources__user_help, AboutContactType.AppConnectionAndUserHelp),
    PAYMENT_HELP(R.string.resources__payment_help, AboutContactType.Payment),
    MISSING_POINTS(R.string.resources__missing_points, AboutContactType.MissingPoints),
    EXTRAMILE(R.string.resources__extramile, AboutContactType.ExtraMile),
    LOYALTY(R.string.resources__rewards_and_loyalty, AboutContactType.PromotionsAndLoyalty),
    TECHRON_ACCOUNT(R.string.techron_account_title, AboutContactType.TechronAdvantage),
    GEOLOCATION(R.string.resources__geolocation, AboutContactType.GeolocationAndStationFinder),
    SUGGESTIONS(R.string.resources__suggestions_and_feedback, AboutContactType.SuggestionsAndFeedback)
}
