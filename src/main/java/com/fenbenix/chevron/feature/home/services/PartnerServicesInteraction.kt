/*
 * Lists the taps that the partner services screen reports to its host, as stateless objects that a
 * when can match exhaustively.
 */
package com.fenbenix.chevron.feature.home.services

sealed class PartnerServicesInteraction {

    /**
     * Close button tapped
     */
    data object CloseSelected: PartnerServicesInteraction()

    /**
     * ChevronAutoClub tapped
     */
    data object ChevronAutoClubSelected: PartnerServicesInteraction()

    /**
     * Acorns tapped
     */
    data object AcornsSelected: PartnerServicesInteraction()
}
