/*
 * Parses and writes the CheckInStation result: a nullable storeCheckIn holding optional fueling
 * services, a list of pumps and a transaction configuration. Each nested object has its own
 * adapter, and parents combine them through obj, nullable and list, so the wrappers mirror how
 * nullable each level is. Each fromJson collects fields by name into locals and then builds the
 * model, using !! on required fields so a missing one throws. DiscountSettings reads its object
 * twice, first for __typename and then through the fragment adapter, which is why its parent
 * requests a buffered object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter
import com.fenbenix.chevron.type.ApplyRewardDiscountEnabled
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.FuelingServiceType
import com.fenbenix.chevron.type.adapter.ApplyRewardDiscountEnabled_ResponseAdapter
import com.fenbenix.chevron.type.adapter.FuelingServiceType_ResponseAdapter

public object CheckInStation_ResponseAdapter {
  public object Data : Adapter<CheckInStation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("storeCheckIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.Data {
      var storeCheckIn: CheckInStation.StoreCheckIn? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here produce Data with storeCheckIn = null instead of
          // failing.
          0 -> storeCheckIn = StoreCheckIn.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->break
        }
      }
      return CheckInStation.Data(
        storeCheckIn = storeCheckIn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.Data) {
      writer.name("storeCheckIn")
      StoreCheckIn.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeCheckIn)
    }
  }

  public object StoreCheckIn : Adapter<CheckInStation.StoreCheckIn> {
    public val RESPONSE_NAMES: List<String> = listOf("additionalFuelingServices", "fuelPumps",
        "transactionConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.StoreCheckIn {
      var additionalFuelingServices: List<CheckInStation.AdditionalFuelingService?>? = null
      var fuelPumps: List<CheckInStation.FuelPump?>? = null
      var transactionConfiguration: CheckInStation.TransactionConfiguration? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the last one inward: the list itself may be null, and so may each
          // element, so [{...}, null] gives a two-item list whose second entry is null.
          0 -> additionalFuelingServices = AdditionalFuelingService.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The list itself is not nullable here, though its elements may be. A missing fuelPumps
          // field reaches the !! below and throws.
          1 -> fuelPumps = FuelPump.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> transactionConfiguration = TransactionConfiguration.obj().fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // Only additionalFuelingServices may stay null. The other two are forced with !!, so JSON
      // lacking either throws NullPointerException instead of yielding a partial model.
      return CheckInStation.StoreCheckIn(
        additionalFuelingServices = additionalFuelingServices,
        fuelPumps = fuelPumps!!,
        transactionConfiguration = transactionConfiguration!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.StoreCheckIn) {
      // Each field is written as its name followed by its value, in a fixed order, and a null list
      // is written as null. The object braces come from the parent's obj() wrapper.
      writer.name("additionalFuelingServices")
      AdditionalFuelingService.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFuelingServices)
      writer.name("fuelPumps")
      FuelPump.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.fuelPumps)
      writer.name("transactionConfiguration")
      TransactionConfiguration.obj().toJson(writer, customScalarAdapters,
          value.transactionConfiguration)
    }
  }

  public object AdditionalFuelingService : Adapter<CheckInStation.AdditionalFuelingService> {
    public val RESPONSE_NAMES: List<String> = listOf("fuelingServiceType", "name", "price", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.AdditionalFuelingService {
      var fuelingServiceType: FuelingServiceType? = null
      var name: String? = null
      var price: Double? = null
      var value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fuelingServiceType = FuelingServiceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decimal is decoded by whatever adapter the passed CustomScalarAdapters holds for
          // Decimal.decimalType, typed as Double. toJson uses the same lookup, so both directions
          // agree.
          2 -> price = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          3 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required, so an entry with no price throws here. The element-level
      // nullable in StoreCheckIn covers only an entry that is JSON null as a whole.
      return CheckInStation.AdditionalFuelingService(
        fuelingServiceType = fuelingServiceType!!,
        name = name!!,
        price = price!!,
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.AdditionalFuelingService) {
      writer.name("fuelingServiceType")
      FuelingServiceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.fuelingServiceType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.price)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object FuelPump : Adapter<CheckInStation.FuelPump> {
    public val RESPONSE_NAMES: List<String> = listOf("pumpNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.FuelPump {
      var pumpNumber: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pumpNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // A pump object without pumpNumber throws here; {"pumpNumber": 3} yields FuelPump(pumpNumber
      // = 3).
      return CheckInStation.FuelPump(
        pumpNumber = pumpNumber!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.FuelPump) {
      writer.name("pumpNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.pumpNumber)
    }
  }

  public object TransactionConfiguration : Adapter<CheckInStation.TransactionConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("applyDiscountEnabled", "isPayInsideAllowed",
        "discountSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.TransactionConfiguration {
      var applyDiscountEnabled: ApplyRewardDiscountEnabled? = null
      var isPayInsideAllowed: Boolean? = null
      var discountSettings: CheckInStation.DiscountSettings? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ApplyRewardDiscountEnabled_ResponseAdapter is a class instantiated on each call, in
          // both fromJson and toJson, not a shared object.
          0 -> applyDiscountEnabled = ApplyRewardDiscountEnabled_ResponseAdapter().fromJson(reader, customScalarAdapters)
          1 -> isPayInsideAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // buffered = true supplies the whole DiscountSettings object at once, and the rewind in
          // DiscountSettings.fromJson relies on that buffering to read it a second time.
          2 -> discountSettings = DiscountSettings.obj(buffered = true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckInStation.TransactionConfiguration(
        applyDiscountEnabled = applyDiscountEnabled!!,
        isPayInsideAllowed = isPayInsideAllowed!!,
        discountSettings = discountSettings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.TransactionConfiguration) {
      writer.name("applyDiscountEnabled")
      ApplyRewardDiscountEnabled_ResponseAdapter().toJson(writer, customScalarAdapters, value.applyDiscountEnabled)
      writer.name("isPayInsideAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPayInsideAllowed)
      writer.name("discountSettings")
      DiscountSettings.obj(buffered = true).toJson(writer, customScalarAdapters,
          value.discountSettings)
    }
  }

  public object DiscountSettings : Adapter<CheckInStation.DiscountSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation.DiscountSettings {
      var __typename: String? = null

      // Only __typename is taken on this pass. The object's other fields are for the fragment
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The fragment adapter parses the same object from its start, and its result is kept as a
      // separate fragment value next to __typename.
      val discountSettings : com.fenbenix.chevron.fragment.DiscountSettings = DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader,
          customScalarAdapters)
      return CheckInStation.DiscountSettings(
        __typename = __typename!!,
        discountSettings = discountSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckInStation.DiscountSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment gets no name of its own. Its fields go into the same JSON object after
      // __typename, matching how fromJson read both from one object.
      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer, customScalarAdapters, value.discountSettings)
    }
  }
}
