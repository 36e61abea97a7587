/*
 * Holds a rewards offer as an immutable data holder that implements Apollo's Fragment.Data, with
 * nested value types for progress, enrollment and display content, and has no logic of its own.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferPresentationType
import java.util.Date

/**
 * Only id, active, category and visualContent are non-null, so callers must handle every other
 * field being absent.
 */
data class Offer (
    val id : String,
    val active : Boolean,
    val category : RewardOfferCategory,
    val expiresOn : Date?,
    val points : Int?,
    val pointMultiplier : Int?,
    val currentUses : Int?,
    val maxUses : Int?,
    val currentVisits : Int?,
    val targetVisits : Int?,
    val achievementProgress : AchievementProgress?,
    val presentationType : RewardOfferPresentationType?,
    val visualContent : VisualContent,
    val enrollmentData: EnrollmentData?






) : Fragment.Data{

    data class AchievementProgress (
        val current:Double,
        val max:Double,


        )

    data class EnrollmentData(
        val offerReward:String,
        val rewardLimit:String
    )


/**
 * Every display field is a non-null String, so each one must be supplied when this is built.
 */
data class VisualContent(
       val order : Int,
       val adaText : String,
       val imageUrl : String,
       val line1 : String,
       val line2 : String,
       val longText : String,
       val popupText : String,
       val shortText : String,
       val terms : String,
       val title : String,
       val utmCode : String,

       )
}
