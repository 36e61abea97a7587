/*
 * Parses and writes the Carousel query result through nested adapters, one per selection level.
 * They run from the Data root down to the carousel items, the features object and the reward
 * provider. Each fromJson loops over selectName until the reader returns a name outside its list,
 * then builds the model, with !! rejecting missing required fields. Item and Features read
 * __typename, rewind, and pass the same object to a fragment adapter. That is why their callers
 * wrap them with obj(true), whose buffering makes the rewind possible.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.Carousel
import com.fenbenix.chevron.fragment.CarouselItemImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

object Carousel_ResponseAdapter {
  object Data : Adapter<Carousel.Data> {
    /**
     * List positions map to the when branches below: 0 is getCarousel, 1 is features, 2 is
     * userRewardProvider.
     */
    val RESPONSE_NAMES: List<String> = listOf("getCarousel", "features", "userRewardProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Carousel.Data {
      var getCarousel: Carousel.GetCarousel? = null
      var features: Carousel.Features? = null
      var userRewardProvider: Carousel.UserRewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three root fields pass through nullable(), so a JSON null leaves the property null
          // instead of failing.
          0 -> getCarousel = GetCarousel.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // Features uses obj(true) because its adapter rewinds the reader; the other two never
          // rewind and use obj(false).
          1 -> features = Features.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> userRewardProvider = UserRewardProvider.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data has no !!, so an empty object gives a Data with all three properties null.
      return Carousel.Data(
        getCarousel = getCarousel,
        features = features,
        userRewardProvider = userRewardProvider
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Carousel.Data
    ) {
      writer.name("getCarousel")
      GetCarousel.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.getCarousel)
      writer.name("features")
      Features.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("userRewardProvider")
      UserRewardProvider.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.userRewardProvider)
    }
  }

  object GetCarousel : Adapter<Carousel.GetCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Carousel.GetCarousel {
      var items: List<Carousel.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() decodes the array element by element, in order, and obj(true) buffers each
          // element so Item can rewind over it.
          0 -> items = Item.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "items" key throws here, while an empty array gives an empty list.
      return Carousel.GetCarousel(
        items = items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Carousel.GetCarousel
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<Carousel.Item> {
    /**
     * Only __typename is picked out here; the remaining item fields belong to the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Carousel.Item {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader returns to the start of the same object, so CarouselItemImpl_ResponseAdapter
      // sees every field, including __typename again.
      reader.rewind()
      val carouselItem = CarouselItemImpl_ResponseAdapter.CarouselItem.fromJson(reader,
          customScalarAdapters)
      return Carousel.Item(
        __typename = typename!!,
        carouselItem = carouselItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Carousel.Item
    ) {
      // The typename is written first, and the fragment adapter then adds its fields to this same
      // JSON object rather than a nested one, because no name precedes that call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)


      CarouselItemImpl_ResponseAdapter.CarouselItem.toJson(writer, customScalarAdapters,
          value.carouselItem)
    }
  }

  object Features : Adapter<Carousel.Features> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Carousel.Features {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind pattern as Item: the second pass lets FeaturesImpl_ResponseAdapter read the
      // whole features object.
      reader.rewind()
      val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
      return Carousel.Features(
        __typename = typename!!,
        features = features
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Carousel.Features
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)


      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }
  }

  object UserRewardProvider : Adapter<Carousel.UserRewardProvider> {
    val RESPONSE_NAMES: List<String> = listOf("provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Carousel.UserRewardProvider {
      var provider: RewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if "provider" never appeared, since this is the only selected field.
      return Carousel.UserRewardProvider(
        provider = provider!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Carousel.UserRewardProvider
    ) {
      writer.name("provider")
      RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
