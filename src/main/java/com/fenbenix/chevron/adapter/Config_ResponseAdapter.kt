/*
 * Converts the Config operation's JSON response to Config.Data and back through Apollo Kotlin's
 * Adapter interface. Data reads the five top-level fields and passes each to a nested adapter
 * wrapped in obj and nullable. Four of those nested adapters read only __typename, then rewind the
 * buffered object and let a fragment adapter read the same object again. UserRewardProvider reads
 * its single field directly, so it is the only one read without buffering.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.Config
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountCheckpointsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

public object Config_ResponseAdapter {

  public object Data : Adapter<Config.Data> {
    /**
     * Position in this list is the number selectName returns, so entries must stay in the same
     * order as the when branches in fromJson; appending a field means adding a branch with the
     * next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "configuration",
      "discountConfig",
      "checkpoints",
      "features",
      "userRewardProvider"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.Data {
      var configuration: Config.Configuration? = null
      var discountConfig: Config.DiscountConfig? = null
      var checkpoints: Config.Checkpoints? = null
      var features: Config.Features? = null
      var userRewardProvider: Config.UserRewardProvider? = null
      // The loop ends on any selectName result that is not a listed index, so each branch must
      // fully consume its value before the next selectName call, and fields may arrive in any
      // order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that its adapter can call reader.rewind() and
          // read it a second time for the fragment; without buffering the rewind would have
          // nothing to go back to.
          0 -> configuration = Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> discountConfig = DiscountConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> checkpoints = Checkpoints.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> features = Features.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // UserRewardProvider never rewinds, so its object is streamed without buffering.
          4 -> userRewardProvider = UserRewardProvider.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON keeps its initial null, the same result as an explicit JSON
      // null passed through nullable(), so the two cases cannot be told apart here.
      return Config.Data(
        configuration = configuration,
        discountConfig = discountConfig,
        checkpoints = checkpoints,
        features = features,
        userRewardProvider = userRewardProvider
      )
    }

    /**
     * Every name is written even when its value is null; nullable() then emits JSON null, so a
     * round trip turns a missing field into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.Data) {
      writer.name("configuration")
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters, value.configuration)
      writer.name("discountConfig")
      DiscountConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.discountConfig)
      writer.name("checkpoints")
      Checkpoints.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkpoints)
      writer.name("features")
      Features.obj(true).nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("userRewardProvider")
      UserRewardProvider.obj(false).nullable().toJson(writer, customScalarAdapters, value.userRewardProvider)
    }
  }

  public object DiscountConfig : Adapter<Config.DiscountConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.DiscountConfig {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading __typename consumed part of the buffered object, so rewind returns to its start
      // and the fragment adapter sees every field, __typename included.
      reader.rewind()
      val discountSettings = DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader, customScalarAdapters)
      // The double bang throws NullPointerException when the object had no __typename.
      return Config.DiscountConfig(__typename!!, discountSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.DiscountConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the object already opened by the obj
      // wrapper, right after __typename, so both share one JSON object.
      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer, customScalarAdapters, value.discountSettings)
    }
  }

  public object Configuration : Adapter<Config.Configuration> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as DiscountConfig: typename first, then rewind and hand the whole
      // object to the Configuration fragment adapter.
      reader.rewind()
      val configuration = ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader, customScalarAdapters)
      return Config.Configuration(__typename!!, configuration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.Configuration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters, value.configuration)
    }
  }

  public object Checkpoints : Adapter<Config.Checkpoints> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.Checkpoints {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val discountCheckpoints = DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.fromJson(reader, customScalarAdapters)
      return Config.Checkpoints(__typename!!, discountCheckpoints)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.Checkpoints) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.toJson(writer, customScalarAdapters, value.discountCheckpoints)
    }
  }

  public object Features : Adapter<Config.Features> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.Features {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
      return Config.Features(__typename!!, features)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.Features) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }
  }

  /**
   * Unlike the other nested adapters, it maps no fragment and reads only the provider value
   * through RewardProvider_ResponseAdapter.
   */
  public object UserRewardProvider : Adapter<Config.UserRewardProvider> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "provider"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config.UserRewardProvider {
      var provider: com.fenbenix.chevron.type.RewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // provider is required: if the object lacked it, the double bang throws NullPointerException
      // instead of building a value.
      return Config.UserRewardProvider(
        provider = provider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config.UserRewardProvider) {
      writer.name("provider")
      RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
