/*
 * Lists the RewardOfferCategory values as enum constants whose rawValue equals their name, plus an
 * UNKNOWN__ constant outside the schema list.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue repeats each string exactly as listed in the EnumType, so renaming a constant must
 * leave this string unchanged.
 */
enum class RewardOfferCategory(val rawValue: String) {
    Fuel("Fuel"),
    CStore("CStore"),
    CPG("CPG"),
    CompleteFullEnrollment("CompleteFullEnrollment"),
    ProvideZipOrDob("ProvideZipOrDob"),
    FirstVisit("FirstVisit"),
    GallonAchievement("GallonAchievement"),
    PointsMultiplier("PointsMultiplier"),
    VisitAchievement("VisitAchievement"),
    BaseEarnCampaign("BaseEarnCampaign"),
    EnrollmentCampaign("EnrollmentCampaign"),
    VisitChallengeCampaign("VisitChallengeCampaign"),
    CpgOfferCampaign("CpgOfferCampaign"),
    VisitBonusCampaign("VisitBonusCampaign"),
    PointsMultiplierCampaign("PointsMultiplierCampaign"),
    BillboardCampaign("BillboardCampaign"),
    BirthdayCampaign("BirthdayCampaign"),
    GallonChallengeCampaign("GallonChallengeCampaign"),
    /**
     * The only constant missing from the EnumType list, so it names no schema value.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds the eighteen schema values in declaration order; a new constant needs its string
         * added here as well.
         */
        val type: EnumType = EnumType("RewardOfferCategory", listOf("Fuel", "CStore", "CPG", "CompleteFullEnrollment", "ProvideZipOrDob", "FirstVisit", "GallonAchievement", "PointsMultiplier", "VisitAchievement", "BaseEarnCampaign", "EnrollmentCampaign", "VisitChallengeCampaign", "CpgOfferCampaign", "VisitBonusCampaign", "PointsMultiplierCampaign", "BillboardCampaign", "BirthdayCampaign", "GallonChallengeCampaign"))
    }
}
