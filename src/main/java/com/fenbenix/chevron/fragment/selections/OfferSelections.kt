/*
 * Describes the reward offer selection set as Apollo compiled fields, each naming a field and its
 * GraphQL type. Three small lists hold the child fields for the progress, visual content and
 * enrollment objects, and offerFields attaches them to the matching object-typed fields through
 * selections(). Kotlin initializes object properties from top to bottom, so those three lists must
 * stay declared before offerFields. If they were moved below it, they would still be null when
 * offerFields is built.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardOfferAchievementProgress
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferEnrollmentData
import com.fenbenix.chevron.type.RewardOfferPresentationType
import com.fenbenix.chevron.type.RewardOfferVisualContent

object OfferSelections {
    /**
     * Both bounds use the Decimal custom scalar through decimalType and both are non-null, so a
     * progress object always carries current and max together.
     */
    val progressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "current",
            type = Decimal.decimalType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "max",
            type = Decimal.decimalType.notNull()
        ).build(),
    )

    /**
     * All eleven content fields are non-null: order is an Int and the other ten are Strings.
     */
    val offerContentFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "order",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "adaText",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "imageUrl",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "line1",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "line2",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "longText",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "popupText",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "shortText",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "terms",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "utmCode",
                type = GraphQLString.type.notNull()
            ).build(),
    )

    /**
     * These fields are selected under enrollmentData, and both values are non-null Strings.
     */
    val offerRewardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "offerReward",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rewardLimit",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * Only id, active, category and visualContent are non-null here. The counts such as points,
     * currentUses and targetVisits may be null, as may expiresOn, presentationType and the other
     * two object fields. The three object-typed fields take their child fields from the lists
     * above, and a field built without selections() would select no subfields. Because
     * visualContent is non-null while achievementProgress and enrollmentData are nullable, the
     * content block is the only nested object every offer must carry.
     */
    val offerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "active",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "category",
            type = RewardOfferCategory.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expiresOn",
            type = CustomDateTime.customDateTimeType
        ).build(),
        CompiledField.Builder(
            name = "points",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pointMultiplier",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "currentUses",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "maxUses",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "currentVisits",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "targetVisits",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "achievementProgress",
            type = RewardOfferAchievementProgress.type
        )
            .selections(progressFields)
            .build(),
        CompiledField.Builder(
            name = "presentationType",
            type = RewardOfferPresentationType.type
        ).build(),
        CompiledField.Builder(
            name = "visualContent",
            type = RewardOfferVisualContent.type.notNull()
        )
            .selections(offerContentFields)
            .build(),
        CompiledField.Builder(
            name = "enrollmentData",
            type = RewardOfferEnrollmentData.type
        )
            .selections(offerRewardFields)
            .build(),
    )
}
