/*
 * Describes a GraphQL query with no variables that fetches the user's recent stores as a store
 * list and a count. Because there are no variables, all instances are treated as the same query:
 * equals accepts any GetRecentStores and hashCode uses the class hash. The response adapter parses
 * replies into Data, RecentStores and Store, and each Store wraps the Store fragment with its
 * address, location and feature flags.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetRecentStores_ResponseAdapter
import com.fenbenix.chevron.selections.GetRecentStoresSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class GetRecentStores : Query<GetRecentStores.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The class hash is the same for every instance, which matches equals below.
   */
  override fun hashCode(): Int {
    var result = GetRecentStores::class.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean = other is GetRecentStores

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = GetRecentStores_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val type = GraphQlRootQuery.type
    val selectionsBuilder = CompiledField.Builder("data", type)
    selectionsBuilder.selections(GetRecentStoresSelections.recentStoresField)
    return selectionsBuilder.build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  data class Data(
    val recentStores: RecentStores?,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, while count is always present, so callers must
   * handle each null level separately.
   */
  data class RecentStores(
    val stores: List<Store?>?,
    val count: Int,
  )

  /**
   * This nested Store hides the fragment type of the same name inside the class, so the field
   * names the fragment by its full package path.
   */
  data class Store(
    val __typename: String,
    val store: com.fenbenix.chevron.fragment.Store,
  )

  companion object {
    val OPERATION_ID: String =
        "a6b371f0b14721f462386677a2d64c861f7137071009fe0696e4f5d997f7457a"

    val OPERATION_DOCUMENT: String = "query GetRecentStores { recentStores { stores { __typename ...Store } count } }  fragment Address on Address { address city state zip }  fragment Store on StoreType { id checkinLocationId brand phone address { __typename ...Address } location { latitude longitude } features { rewards restroom extramile mobilePayments cstore gasRewards carwash fullsvcarwash charge amazonLocker diesel deliver renewdiesel serviceBay selfCheckout cngas propane e85 hydrogen payInside } distance }"

    val OPERATION_NAME: String = "GetRecentStores"
  }
}
