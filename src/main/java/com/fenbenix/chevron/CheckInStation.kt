/*
 * Models a GraphQL mutation that checks the user in at a store and reads back its fuel pumps,
 * optional fueling services and transaction settings. The Apollo runtime identifies the operation
 * through id, document and name. It writes the single input argument through the variables adapter
 * and parses the reply into the nested Data classes through the response adapter. rootField binds
 * the root mutation type to the generated selection set.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.CheckInStation_ResponseAdapter
import com.fenbenix.chevron.adapter.CheckInStation_VariablesAdapter
import com.fenbenix.chevron.selections.CheckInStationSelections
import com.fenbenix.chevron.type.ApplyRewardDiscountEnabled
import com.fenbenix.chevron.type.CheckInStoreInput
import com.fenbenix.chevron.type.FuelingServiceType
import com.fenbenix.chevron.type.GraphQlRootMutation

/**
 * Checks the user in at a station and returns its fuel pumps, extra fueling services
 * and transaction configuration.
 */
@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
data class CheckInStation(
  val input: CheckInStoreInput,
) : Mutation<CheckInStation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes `input` as the `$input` variable declared in the document, so the property name and the
   * variable name must stay in step.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckInStation_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  /**
   * Parses the top-level response object into Data, then into the nested classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = CheckInStation_ResponseAdapter.Data.obj(false)

  /**
   * Names the root "data" field on the mutation root type and attaches the selections the runtime
   * uses to walk the response.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", GraphQlRootMutation.type)
        .selections(CheckInStationSelections.rootSelections)
        .build()
  }

  /**
   * storeCheckIn is nullable, so callers must handle a missing check-in result.
   */
  data class Data(
    val storeCheckIn: StoreCheckIn?,
  ) : Mutation.Data

  /**
   * The services list and its items may both be null, while fuelPumps is always present but may
   * hold null entries.
   */
  data class StoreCheckIn(
    val additionalFuelingServices: List<AdditionalFuelingService?>?,
    val fuelPumps: List<FuelPump?>,
    val transactionConfiguration: TransactionConfiguration,
  )

  data class AdditionalFuelingService(
    val fuelingServiceType: FuelingServiceType,
    val name: String,
    val price: Double,
    val value: String,
  )

  data class FuelPump(
    val pumpNumber: Int,
  )

  data class TransactionConfiguration(
    val applyDiscountEnabled: ApplyRewardDiscountEnabled,
    val isPayInsideAllowed: Boolean,
    val discountSettings: DiscountSettings,
  )

  /**
   * __typename is requested beside the spread fragment, and the fragment's fields are held in the
   * nested fragment object.
   */
  data class DiscountSettings(
    val __typename: String,
    val discountSettings: com.fenbenix.chevron.fragment.DiscountSettings,
  )

  companion object {
    const val OPERATION_ID: String =
        "b34f01c20925c50a1d2d9829989a456c6a249f8bf90f33ce86c5e45d76f933e3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CheckInStation($input: CheckInStoreInput!) {
     *   storeCheckIn(input: $input) {
     *     additionalFuelingServices {
     *       fuelingServiceType
     *       name
     *       price
     *       value
     *     }
     *     fuelPumps {
     *       pumpNumber
     *     }
     *     transactionConfiguration {
     *       applyDiscountEnabled
     *       isPayInsideAllowed
     *       discountSettings {
     *         __typename
     *         ...DiscountSettings
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation CheckInStation(\$input: CheckInStoreInput!) { storeCheckIn(input: \$input) { additionalFuelingServices { fuelingServiceType name price value } fuelPumps { pumpNumber } transactionConfiguration { applyDiscountEnabled isPayInsideAllowed discountSettings { __typename ...DiscountSettings } } } }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "CheckInStation"
  }
}
