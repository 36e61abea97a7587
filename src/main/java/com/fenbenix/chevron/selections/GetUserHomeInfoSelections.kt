/*
 * Describes, as Apollo compiled selection trees, the fields one home-screen query requests and how
 * each nested object expands. Most nested lists pair a non-null __typename field with an inline
 * fragment whose type condition and single possible type are the same name, and whose fields come
 * from a shared fragment selection object. For three list-like results, SelectionBuilders first
 * wraps an inner field around the per-item selections, and that wrapped result becomes the outer
 * field's selections. homeFields gathers everything into the root field list.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.fragment.selections.BeUserInfoSelections
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.DiscountCheckpointsSelections
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.fragment.selections.GroceryInfoSelections
import com.fenbenix.chevron.fragment.selections.ReceiptSummarySelections
import com.fenbenix.chevron.fragment.selections.SurveySelections
import com.fenbenix.chevron.fragment.selections.UserRewardDataSelections
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.Checkpoints
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.ReceiptSummary
import com.fenbenix.chevron.type.ReceiptsSummaryPayload
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload
import com.fenbenix.chevron.type.Survey
import com.fenbenix.chevron.type.SurveysPayload
import com.fenbenix.chevron.type.UserGroceryInfo
import com.fenbenix.chevron.type.UserInfo
import com.fenbenix.chevron.type.UserPaymentMethodType
import com.fenbenix.chevron.type.UserPaymentMethods
import com.fenbenix.chevron.type.UserRewardData

/**
 * Holds only immutable vals; Kotlin initializes them in textual order on first access, so
 * homeFields must stay last because it reads every other list.
 */
object GetUserHomeInfoSelections {
    /**
     * The __typename entry is what lets the response object be matched against the fragment's
     * possibleTypes; the fragment only applies when it reads UserInfo.
     */
    val userInfoSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserInfo",
            possibleTypes = listOf("UserInfo")
        ).apply {
            // Reuses the root field list of the shared user-info fragment, so changes there alter
            // what this query fetches.
            selections(BeUserInfoSelections.rootFields)
        }.build()
    )

    /**
     * Unlike the other nested lists, this one has no __typename and no fragment: it asks for the
     * single non-null provider field directly on the payload.
     */
    val providerSelections = listOf(
        CompiledField.Builder(
            name = "provider",
            type = RewardProvider.type.notNull()
        ).build()
    )

    /**
     * Same two-part shape as userInfoSelections, keyed on UserGroceryInfo.
     */
    val groceryInfoSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserGroceryInfo",
            possibleTypes = listOf("UserGroceryInfo")
        ).apply {
            // Field list comes from the grocery-info fragment selections.
            selections(GroceryInfoSelections.groceryInfoFields)
        }.build()
    )

    /**
     * Same __typename-plus-fragment shape, keyed on UserRewardData.
     */
    val userRewardDataSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserRewardData",
            possibleTypes = listOf("UserRewardData")
        ).apply {
            // Field list comes from the reward-data fragment selections.
            selections(UserRewardDataSelections.rewardDataFields)
        }.build()
    )

    /**
     * Describes a single payment method item; it is not attached to a root field directly but
     * wrapped by paymentMethodsField.
     */
    val paymentMethodSelections = listOf (
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserPaymentMethodType",
            possibleTypes = listOf("UserPaymentMethodType")
        ).apply {
            // Field list comes from the payment-method fragment selections.
            selections(BePayMethodSelections.paymentMethodFields)
        }.build()
    )

    /**
     * Builds the inner userPaymentMethods field of item type UserPaymentMethodType with
     * paymentMethodSelections beneath it; the result is used as the selections of the root field
     * of the same name, giving userPaymentMethods nested inside userPaymentMethods.
     */
    val paymentMethodsField = SelectionBuilders.buildFieldList(CompiledField.Builder(
        name = "userPaymentMethods",
        type = SelectionBuilders.nonNullTypeOf(UserPaymentMethodType.type)
    ), paymentMethodSelections)

    /**
     * Same __typename-plus-fragment shape, keyed on Configuration.
     */
    val configurationSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Configuration",
            possibleTypes = listOf("Configuration")
        ).apply {
            // Field list comes from the configuration fragment selections.
            selections(ConfigurationSelections.configurationFields)
        }.build()
    )

    /**
     * Same shape, keyed on DiscountSettings.
     */
    val discountSettingsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DiscountSettings",
            possibleTypes = listOf("DiscountSettings")
        ).apply {
            // Takes paymentDiscountsSelections from the discount-settings fragment, not a list
            // named after the type.
            selections(DiscountSettingsSelections.paymentDiscountsSelections)
        }.build()
    )

    /**
     * Same shape, keyed on Checkpoints.
     */
    val checkpointsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Checkpoints",
            possibleTypes = listOf("Checkpoints")
        ).apply {
            // Field list comes from the discount-checkpoints fragment selections.
            selections(DiscountCheckpointsSelections.checkpointsSelections)
        }.build()
    )

    /**
     * Describes one receipt summary item; receiptsField wraps it.
     */
    val receiptSummarySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ReceiptSummary",
            possibleTypes = listOf("ReceiptSummary")
        ).apply {
            // Field list comes from the receipt-summary fragment selections.
            selections(ReceiptSummarySelections.receiptSummaryFields)
        }.build()
    )

    /**
     * Inner receipts field of item type ReceiptSummary, used as the selections of
     * getReceiptSummaries.
     */
    val receiptsField = SelectionBuilders.buildFieldList(CompiledField.Builder(
        name = "receipts",
        type = SelectionBuilders.nonNullTypeOf(ReceiptSummary.type)
    ), receiptSummarySelections)

    /**
     * Describes one survey item; surveysField wraps it.
     */
    val surveySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Survey",
            possibleTypes = listOf("Survey")
        ).apply {
            // Field list comes from the survey fragment selections.
            selections(SurveySelections.surveyFields)
        }.build()
    )

    /**
     * Inner surveys field built from Survey.objectType rather than a type property, used as the
     * selections of the root surveys field.
     */
    val surveysField = SelectionBuilders.buildFieldList(CompiledField.Builder(
        name = "surveys",
        type = SelectionBuilders.nonNullTypeOf(Survey.objectType)
    ), surveySelections)

    /**
     * Root selections, in the order the fields are listed in the query. Root field types are used
     * without notNull, while every __typename is non-null. The two arguments are fixed literals,
     * not variables: userPaymentMethods always sends fetchGiftCardBalance false, and
     * getReceiptSummaries always sends limit 3, so at most three receipts are asked for. Changing
     * either means editing this list. openApp is a plain Boolean scalar with no sub-selections.
     */
    val homeFields = listOf(
        CompiledField.Builder(
            name = "user",
            type = UserInfo.type
        ).selections(
            selections = userInfoSelections
        ).build(),
        CompiledField.Builder(
            name = "userRewardProvider",
            type = RewardProviderPayload.type
        ).selections(
            selections = providerSelections
        ).build(),
        CompiledField.Builder(
            name = "userGrocery",
            type = UserGroceryInfo.type
        ).selections(
            selections = groceryInfoSelections
        ).build(),
        CompiledField.Builder(
            name = "userRewardData",
            type = UserRewardData.type
        ).selections(
            selections = userRewardDataSelections
        ).build(),
        CompiledField.Builder(
            name = "userPaymentMethods",
            type = UserPaymentMethods.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "input",
                value = mapOf(
                    "fetchGiftCardBalance" to false
                )
            ).build()
        )).selections(
            selections = paymentMethodsField
        ).build(),
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.configurationType
        ).selections(
            selections = configurationSelections
        ).build(),
        CompiledField.Builder(
            name = "discountConfig",
            type = DiscountSettings.discountSettingsType
        ).selections(
            selections = discountSettingsSelections
        ).build(),
        CompiledField.Builder(
            name = "checkpoints",
            type = Checkpoints.checkpointsType
        ).selections(
            selections = checkpointsSelections
        ).build(),
        CompiledField.Builder(
            name = "getReceiptSummaries",
            type = ReceiptsSummaryPayload.type
        ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = mapOf(
                    "limit" to 3
                )
            ).build()
        )
        ).selections(
            selections = receiptsField
        ).build(),
        CompiledField.Builder(
            name = "openApp",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "surveys",
            type = SurveysPayload.objectType
        ).selections(
            selections = surveysField
        ).build()
    )
}
