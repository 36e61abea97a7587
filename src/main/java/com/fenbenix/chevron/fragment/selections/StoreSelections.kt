/*
 * Builds the store selection set as Apollo compiled selections: small leaf lists for coordinates
 * and feature flags, plus an address selection, are nested under the address, location and
 * features fields of storeFields. The lists are plain properties of one object and refer to each
 * other, so declaration order matters. Kotlin initializes object properties top to bottom, and a
 * list read before its own initializer has run would be null inside the later list.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.Address
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.GeoLocationType
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLFloat
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StoreFeaturesType

object StoreSelections {
    /**
     * Declared non-null because every GraphQL object can report __typename. It is kept private and
     * used only as the first entry of typenameAndAddressFields.
     */
    private val __typenameField: CompiledField = CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()

    /**
     * Typed as CompiledSelection because it mixes a field with an inline fragment. The fragment's
     * fields, taken from AddressSelections.addressFields, apply only when the object's type
     * matches the Address condition, and the requested __typename is what lets that match be
     * checked. Because possibleTypes holds just Address, an object of any other typename would get
     * only __typename.
     */
    val typenameAndAddressFields: List<CompiledSelection> = listOf(__typenameField,
        CompiledFragment.Builder(
            typeCondition = "Address",
            possibleTypes = listOf("Address")
        ).selections(
            selections = AddressSelections.addressFields
        ).build()
    )

    /**
     * Both coordinates are non-null Floats, yet the location field that nests them is nullable. A
     * store may lack a location, but one that is present is declared with both latitude and
     * longitude.
     */
    val locationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "latitude",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "longitude",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * Twenty non-null Boolean flags, one per feature, each built with the explicit builder. As
     * with location, the enclosing features field is nullable, so the whole object may be absent
     * while any present object carries every flag.
     */
    val featureFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "rewards",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "restroom",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "extramile",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "mobilePayments",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "cstore",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "gasRewards",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "carwash",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fullsvcarwash",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "charge",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amazonLocker",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "diesel",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deliver",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "renewdiesel",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "serviceBay",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "selfCheckout",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "cngas",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "propane",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "e85",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hydrogen",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "payInside",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Eight fields of a store: id, checkinLocationId and distance are non-null, brand and phone
     * are nullable leaves, and address, location and features are nullable objects whose contents
     * come from the lists above. For example, the address entry expands to address { __typename
     * ... on Address { addressFields } }, so its sub-selection is two levels deep.
     */
    val storeFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "checkinLocationId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "brand",
            type = Brand.type
        ).build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "address",
            type = Address.type
        ).selections(
            selections = typenameAndAddressFields
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = GeoLocationType.type
        ).selections(
            selections = locationFields
        ).build(),
        CompiledField.Builder(
            name = "features",
            type = StoreFeaturesType.type
        ).selections(
            selections = featureFields
        ).build(),
        CompiledField.Builder(
            name = "distance",
            type = GraphQLFloat.type.notNull()
        ).build()
    )
}
