/*
 * Defines a GraphQL query with no variables that fetches the data for one home screen in a single
 * request, and it is run through Apollo Kotlin. The query text, operation name and id are fixed
 * constants. The response adapter parses the returned JSON into the nested Data classes below.
 * Each wrapper class that selects a fragment pairs the server's __typename with the parsed
 * fragment object. The document, the adapter and the Data classes must be changed together,
 * because the adapter reads exactly the fields that the document selects.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetUserHomeInfo_ResponseAdapter
import com.fenbenix.chevron.selections.GetUserHomeInfoSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

/**
 * The type argument ties this query to its Data result. Callers build it with no arguments,
 * because every input is written inline in the document.
 */
class GetUserHomeInfo: Query<GetUserHomeInfo.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * With no variables, any two instances request the same thing, so they compare equal. The
     * check uses the exact runtime class, so an instance of a subclass is not equal to one of this
     * class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Hashes by class only, which keeps the hash consistent with equals, where all instances are
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Wraps the generated Data adapter as an object adapter with buffering turned off, so fields
     * are read in the order they stream in.
     */
    override fun adapter(): ObjectAdapter<Data> = GetUserHomeInfo_ResponseAdapter.Data.obj(false)

    /**
     * Writes nothing, because the document declares no variables. The gift card balance flag
     * (false) and the receipt limit (3) are fixed inside the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Describes the selection tree rooted at the root query type, built from homeFields. It must
     * list the same fields that the document requests.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = GraphQlRootQuery.type
        ).selections(GetUserHomeInfoSelections.homeFields).build()
    }
    companion object {
        /**
         * Returned by id() as the identifier for this operation.
         */
        const val OPERATION_ID: String =
            "3d4aa2424f6d88b7ab762afab9131cdf3efb06767e956a489d186ef66c0e0007"

        /**
         * One string holding the query and every fragment it uses, fragments nested in other
         * fragments included.
         */
        const val OPERATION_DOCUMENT: String =
            "query GetUserHomeInfo { user { __typename ...BeUserInfo } userRewardProvider { provider } userGrocery { __typename ...GroceryInfo } userRewardData { __typename ...UserRewardData } userPaymentMethods(input: { fetchGiftCardBalance: false } ) { userPaymentMethods { __typename ...BePayMethod } } configuration { __typename ...Configuration } discountConfig { __typename ...DiscountSettings } checkpoints { __typename ...DiscountCheckpoints } getReceiptSummaries(input: { limit: 3 } ) { receipts { __typename ...ReceiptSummary } } openApp surveys { surveys { __typename ...Survey } } }  fragment BeUserInfo on UserInfo { id createdAt phone email isPinExist isSignupCompleted privacyPolicyAgreed hasSuccessTransactions lastTransactionWasSucceeded termsAndConditionsAgreed pendingChangingPhone externalCarDevice externalWatchDevice profile { firstName lastName email zipCode birthDate } preferences { receiveEmailReceipts printReceipts receiveEmailNewsAndUpdates useBiometric smsNotifications pushNotifications } }  fragment GroceryInfo on UserGroceryInfo { safewayRewardsCardNumber }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }  fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  fragment StoreConfiguration on StoreConfiguration { disabledFilters }  fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }  fragment RewardDiscountCheckpoint on RewardDiscountCheckpoint { pointsFrom discountInCents }  fragment DiscountCheckpoints on Checkpoints { checkpoints { __typename ...RewardDiscountCheckpoint } }  fragment ReceiptSummary on ReceiptSummary { activityId burnedPoints date description imageUrl title detailsTitle detailsSubtext points totalSale transactionId type }  fragment Survey on Survey { id fieldId questionId question points control minUnits maxUnits unitOfMeasure }"

        /**
         * Matches the operation name written inside OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "GetUserHomeInfo"
    }

    /**
     * Every top-level field is nullable, so a missing or null field leaves only that property
     * null. Callers must check each one on its own.
     */
    data class Data(
        val user: User?,
        val userRewardProvider: UserRewardProvider?,
        val userGrocery: UserGrocery?,
        val userRewardData: UserRewardData?,
        val userPaymentMethods: UserPaymentMethods?,
        val configuration: Configuration?,
        val discountConfig: DiscountConfig?,
        val checkpoints: Checkpoints?,
        val getReceiptSummaries: GetReceiptSummaries?,
        val openApp: Boolean?,
        val surveys: Surveys?,
    ): Query.Data

    /**
     * The wrapper pattern used for each fragment below: __typename records the concrete type and
     * beUserInfo holds the fields parsed through the fragment.
     */
    data class User(
        val __typename: String,
        val beUserInfo: com.fenbenix.chevron.fragment.BeUserInfo,
    )

    data class UserRewardProvider(
        val provider: RewardProvider,
    )

    data class UserGrocery(
        val __typename: String,
        val groceryInfo: com.fenbenix.chevron.fragment.GroceryInfo,
    )

    data class UserRewardData(
        val __typename: String,
        val userRewardData: com.fenbenix.chevron.fragment.UserRewardData,
    )

    /**
     * The list itself is non-null, but it can be empty.
     */
    data class UserPaymentMethods(
        val userPaymentMethods: List<UserPaymentMethod>,
    )

    data class UserPaymentMethod(
        val __typename: String,
        val bePayMethod: com.fenbenix.chevron.fragment.BePayMethod,
    )

    data class Configuration(
        val __typename: String,
        val configuration: com.fenbenix.chevron.fragment.Configuration,
    )

    data class DiscountConfig(
        val __typename: String,
        val discountSettings: com.fenbenix.chevron.fragment.DiscountSettings,
    )

    data class Checkpoints(
        val __typename: String,
        val discountCheckpoints: com.fenbenix.chevron.fragment.DiscountCheckpoints,
    )

    /**
     * The document asks for a limit of 3, but this class does not enforce any size. It holds
     * whatever list the server returns.
     */
    data class GetReceiptSummaries(
        val receipts: List<Receipt>,
    )

    data class Receipt(
        val __typename: String,
        val receiptSummary: com.fenbenix.chevron.fragment.ReceiptSummary,
    )

    /**
     * Non-null list of surveys, each parsed through the Survey fragment. It can be empty.
     */
    data class Surveys(
        val surveys: List<Survey>,
    )

    data class Survey(
        val __typename: String,
        val survey: com.fenbenix.chevron.fragment.Survey,
    )
}
