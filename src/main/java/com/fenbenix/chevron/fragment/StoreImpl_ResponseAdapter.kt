/*
 * Converts a store query fragment between JSON and Kotlin model objects using Apollo adapters. The
 * Store adapter reads the top-level fields itself and hands the nested address, location and
 * features objects to sibling adapters wrapped in obj() and nullable(). Each fromJson gathers
 * fields by index into local nullable variables until the reader reports no further listed name,
 * then builds the model, so keys may arrive in any order. Address is the one adapter that reads
 * its object twice, which depends on the buffered reader Store requests for it. The toJson methods
 * write only names and values; the obj() wrapper supplies the surrounding braces.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.adapter.Brand_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Inside this object the short names Store, Features, Location and Address resolve to these
 * adapter objects, so every model type is written with its full package path.
 */
object StoreImpl_ResponseAdapter {
  object Features : Adapter<com.fenbenix.chevron.fragment.Store.Features> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on those
     * indexes, so reordering or inserting a name must be mirrored there; for example "diesel" at
     * index 10 feeds the diesel variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "rewards",
        "restroom",
        "extramile",
        "mobilePayments",
        "cstore",
        "gasRewards",
        "carwash",
        "fullsvcarwash",
        "charge",
        "amazonLocker",
        "diesel",
        "deliver",
        "renewdiesel",
        "serviceBay",
        "selfCheckout",
        "cngas",
        "propane",
        "e85",
        "hydrogen",
        "payInside"
    )

    /**
     * All twenty flags are required: each starts as null, is set when its key is read, and is
     * forced with !! at construction. An object lacking any key therefore throws a
     * NullPointerException instead of defaulting to false, and a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Store.Features {
      var rewards: Boolean? = null
      var restroom: Boolean? = null
      var extramile: Boolean? = null
      var mobilePayments: Boolean? = null
      var cstore: Boolean? = null
      var gasRewards: Boolean? = null
      var carwash: Boolean? = null
      var fullsvcarwash: Boolean? = null
      var charge: Boolean? = null
      var amazonLocker: Boolean? = null
      var diesel: Boolean? = null
      var deliver: Boolean? = null
      var renewdiesel: Boolean? = null
      var serviceBay: Boolean? = null
      var selfCheckout: Boolean? = null
      var cngas: Boolean? = null
      var propane: Boolean? = null
      var e85: Boolean? = null
      var hydrogen: Boolean? = null
      var payInside: Boolean? = null
      // The loop runs once per matched key; the else branch, taken when selectName returns a value
      // outside 0..19 such as -1, is its only exit.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> restroom = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> extramile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mobilePayments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> cstore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> gasRewards = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> carwash = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullsvcarwash = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> charge = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> amazonLocker = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> diesel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> deliver = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> renewdiesel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> serviceBay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> selfCheckout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> cngas = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> propane = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> e85 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> hydrogen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> payInside = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.Store.Features(
        rewards = rewards!!,
        restroom = restroom!!,
        extramile = extramile!!,
        mobilePayments = mobilePayments!!,
        cstore = cstore!!,
        gasRewards = gasRewards!!,
        carwash = carwash!!,
        fullsvcarwash = fullsvcarwash!!,
        charge = charge!!,
        amazonLocker = amazonLocker!!,
        diesel = diesel!!,
        deliver = deliver!!,
        renewdiesel = renewdiesel!!,
        serviceBay = serviceBay!!,
        selfCheckout = selfCheckout!!,
        cngas = cngas!!,
        propane = propane!!,
        e85 = e85!!,
        hydrogen = hydrogen!!,
        payInside = payInside!!
      )
    }

    /**
     * Writes the twenty name/value pairs in RESPONSE_NAMES order but no braces, because Store
     * wraps this adapter in obj(), which opens and closes the object around these calls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.Store.Features
    ) {
      writer.name("rewards")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rewards)
      writer.name("restroom")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.restroom)
      writer.name("extramile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.extramile)
      writer.name("mobilePayments")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.mobilePayments)
      writer.name("cstore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cstore)
      writer.name("gasRewards")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.gasRewards)
      writer.name("carwash")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.carwash)
      writer.name("fullsvcarwash")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.fullsvcarwash)
      writer.name("charge")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.charge)
      writer.name("amazonLocker")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.amazonLocker)
      writer.name("diesel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.diesel)
      writer.name("deliver")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deliver)
      writer.name("renewdiesel")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.renewdiesel)
      writer.name("serviceBay")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.serviceBay)
      writer.name("selfCheckout")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.selfCheckout)
      writer.name("cngas")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cngas)
      writer.name("propane")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.propane)
      writer.name("e85")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.e85)
      writer.name("hydrogen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hydrogen)
      writer.name("payInside")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.payInside)
    }
  }

  /**
   * Scalar fields are read inline, while address, location and features are delegated to the
   * sibling adapters, each wrapped in nullable() so a JSON null becomes a Kotlin null.
   */
  object Store : Adapter<com.fenbenix.chevron.fragment.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "checkinLocationId",
        "brand",
        "phone",
        "address",
        "location",
        "features",
        "distance"
    )

    /**
     * Only id, checkinLocationId and distance are forced with !!, so their absence throws. Brand,
     * phone, address, location and features are passed through as they are and stay null when the
     * key is absent or its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Store {
      var storeId: String? = null
      var checkinLocationId: String? = null
      var brand: Brand? = null
      var phone: String? = null
      var address: com.fenbenix.chevron.fragment.Store.Address? = null
      var location: com.fenbenix.chevron.fragment.Store.Location? = null
      var features: com.fenbenix.chevron.fragment.Store.Features? = null
      var distance: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The "id" key is collected into storeId and passed as the id argument when the model is
          // built.
          0 -> storeId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> checkinLocationId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> brand = Brand_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the address object so that its adapter can rewind and read it a
          // second time; location and features use obj(false) and are read once as they stream.
          4 -> address =
              Address.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          5 -> location =
              Location.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          6 -> features =
              Features.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          7 -> distance =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.Store(
        id = storeId!!,
        checkinLocationId = checkinLocationId!!,
        brand = brand,
        phone = phone,
        address = address,
        location = location,
        features = features,
        distance = distance!!
      )
    }

    /**
     * Emits every field, nulls included, in RESPONSE_NAMES order. Each nested adapter is wrapped
     * exactly as in fromJson, so JSON written here can be read back by this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.Store
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkinLocationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.checkinLocationId)
      writer.name("brand")
      Brand_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.brand)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("address")
      Address.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("location")
      Location.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("features")
      Features.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("distance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
    }
  }

  /**
   * Adapter for the coordinate pair held in Store.location.
   */
  object Location : Adapter<com.fenbenix.chevron.fragment.Store.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    /**
     * Both coordinates are required Doubles, so an object missing either key makes the !! below
     * throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Store.Location {
      var latitude: Double? = null
      var longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> longitude =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.Store.Location(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    /**
     * Writes latitude and then longitude with no enclosing braces, which the obj() wrapper in
     * Store supplies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.Store.Location
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.longitude)
    }
  }

  /**
   * Adapter for an address object that carries its own __typename as well as the fields of a
   * separate address fragment read by AddressImpl_ResponseAdapter.
   */
  object Address : Adapter<com.fenbenix.chevron.fragment.Store.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The first pass keeps only __typename and loops until selectName returns nothing from the
     * list. The reader is then rewound so that the fragment adapter sees the object from its first
     * key. Rewinding relies on the buffered reader Store sets up with obj(true); a plain streaming
     * reader could not go back.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Store.Address {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Address fragment
      reader.rewind()
      // Because it reads from the rewound start, both __typename and the fragment fields come from
      // the same JSON object.
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // __typename is forced with !!, so an address object without it throws even when the
      // fragment read succeeded.
      return com.fenbenix.chevron.fragment.Store.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.Store.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment fields are written after __typename into the same open object, so the output
      // is one flat JSON object rather than a nested one, matching what fromJson reads.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }
}
