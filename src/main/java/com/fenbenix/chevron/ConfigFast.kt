/*
 * Describes a GraphQL query with no variables that fetches the app configuration and the discount
 * settings in one request. Apollo's runtime reads id, document and name to send it, uses adapter
 * to turn the response JSON into Data, and uses rootField to get the selection tree that matches
 * the document. Data holds two nullable wrappers, each pairing __typename with a fragment model.
 * Equality depends on class alone, so every instance is interchangeable.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ConfigFast_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.selections.ConfigFastSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class ConfigFast : Query<ConfigFast.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the per-field response adapter so it reads the top-level JSON object into Data;
     * its field order and names must match the selections and the document.
     */
    override fun adapter(): ObjectAdapter<Data> = ConfigFast_ResponseAdapter.Data.obj()

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField {
        val __builder = CompiledField.Builder(
                "data", GraphQlRootQuery.type
        )
        // The selections passed here describe the same fields as OPERATION_DOCUMENT; Apollo walks
        // this tree, for example when normalizing the response into its cache, so they must change
        // together.
        return __builder.selections(ConfigFastSelections.rootFields).build()
    }

    /**
     * The query carries no arguments, so any two instances are equal; hashCode uses the class too,
     * keeping the equals and hashCode contract.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = ConfigFast::class.hashCode()

    /**
     * Either field is null when the server returns null for that root field.
     */
    data class Data(
        val configuration: Configuration?,
        val discountConfig: DiscountConfig?
    ) : Query.Data

    /**
     * The fragment type is written fully qualified because this nested class has the same simple
     * name and would otherwise shadow it.
     */
    data class Configuration(
        val __typename: String,
        val configuration: com.fenbenix.chevron.fragment.Configuration
    )

    data class DiscountConfig(
        val __typename: String,
        val discountSettings: DiscountSettings
    )

    companion object {
        /**
         * Returned by id(); Apollo can send this identifier in place of the full document when
         * persisted queries are in use.
         */
        const val OPERATION_ID: String =
                "8f44b2205f105ab1a9812f24f1e2b7de8667abb6fbaba17d12f9f38b1857b2be"

        /**
         * The text lists every fragment reached by a spread, including nested ones, because the
         * server rejects a document that spreads an undefined fragment.
         */
        val OPERATION_DOCUMENT: String =
                "query ConfigFast { configuration { __typename ...Configuration } discountConfig { __typename ...DiscountSettings } }  fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  fragment StoreConfiguration on StoreConfiguration { disabledFilters }  fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }"

        val OPERATION_NAME: String = "ConfigFast"
    }
}
