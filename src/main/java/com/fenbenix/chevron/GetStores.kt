package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetStores_ResponseAdapter
import com.fenbenix.chevron.adapter.GetStores_VariablesAdapter
import com.fenbenix.chevron.selections.GetStoresSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.StoreLocatorInputType

/**
 * Queries stores with one required StoreLocatorInputType. Equal inputs make equal instances.
 */
data class GetStores(
  val input: StoreLocatorInputType,
) : Query<GetStores.Data> {
  override fun adapter(): ObjectAdapter<Data> = GetStores_ResponseAdapter.Data.obj()

  /**
   * The selections under "data" must match the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootQuery.type
      ).selections(
        GetStoresSelections.storesField
      ).build()

  /**
   * Writes input as $input, which the document declares non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetStores_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * stores is nullable, so a response without a stores object parses as null instead of failing.
   */
  data class Data(
    val stores: Stores?,
  ) : Query.Data

  /**
   * The stores list may be null while count is always present. Nothing here ties count to the list
   * size, so do not derive one from the other.
   */
  data class Stores(
    val stores: List<Store?>?,
    val count: Int,
  )

  /**
   * The property type is fully qualified because this nested Store class shadows the fragment's
   * Store name.
   */
  data class Store(
    val __typename: String,
    val store: com.fenbenix.chevron.fragment.Store,
  )

  companion object {
    const val OPERATION_ID: String = "a378ffe05cb3f9318aebe7a61528f038489a7f6a1037c7a50fbcde1a16452454"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     * query GetStores($input: StoreLocatorInputType!) {
     *   stores(input: $input) {
     *     stores {
     *       __typename
     *       ...Store
     *     }
     *     count
     *   }
     * }
     * fragment Address on Address {
     *   address
     *   city
     *   state
     *   zip
     * }
     * fragment Store on StoreType {
     *   id
     *   checkinLocationId
     *   brand
     *   phone
     *   address {
     *     __typename
     *     ...Address
     *   }
     *   location {
     *     latitude
     *     longitude
     *   }
     *   features {
     *     rewards
     *     restroom
     *     extramile
     *     mobilePayments
     *     cstore
     *     gasRewards
     *     carwash
     *     fullsvcarwash
     *     charge
     *     amazonLocker
     *     diesel
     *     deliver
     *     renewdiesel
     *     serviceBay
     *     selfCheckout
     *     cngas
     *     propane
     *     e85
     *     hydrogen
     *     payInside
     *   }
     *   distance
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query GetStores(${'$'}input: StoreLocatorInputType!) { stores(input: ${'$'}input) { stores { __typename ...Store } count } }  fragment Address on Address { address city state zip }  fragment Store on StoreType { id checkinLocationId brand phone address { __typename ...Address } location { latitude longitude } features { rewards restroom extramile mobilePayments cstore gasRewards carwash fullsvcarwash charge amazonLocker diesel deliver renewdiesel serviceBay selfCheckout cngas propane e85 hydrogen payInside } distance }"

    /**
     * Operation name when sending to a server.
     */
    const val OPERATION_NAME: String = "GetStores"
  }
}
