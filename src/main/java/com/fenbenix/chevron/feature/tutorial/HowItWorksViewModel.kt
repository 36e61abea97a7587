/*
 * Holds the values the tutorial layouts bind to, each read once when the model is built, plus the
 * screen title for the current page.
 */
package com.fenbenix.chevron.feature.tutorial

import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.regularSteps
import com.fenbenix.chevron.utils.user.LocalUserHelper

class HowItWorksViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    var currentType = HowItWorksType.FUEL_UP

    val isLoggedIn = localUserHelper.loggedInStateFlow.value
    val pointsEarnOnFuel = OffersHolder.pointsEarnOnFuel
    val pointsEarnInStore = OffersHolder.pointsEarnInStore
    /**
     * Largest centsPerGallon among the regular reward steps: steps of 5 and 10 give 10, and no
     * steps give 0.
     */
    val maxCentsPerGallon = localUserHelper.prefs.rewardsSteps.regularSteps().maxOfOrNull { it.centsPerGallon } ?: 0

    override fun screenTitle() = if (currentType == HowItWorksType.FUEL_UP) "howToFuelUp" else "howRewardsWork"
    override fun screenId(): String = "help"
}
