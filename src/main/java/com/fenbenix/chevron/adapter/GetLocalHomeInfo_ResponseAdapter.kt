/*
 * Turns the JSON response of the GetLocalHomeInfo query into GetLocalHomeInfo.Data and back. Data
 * reads the four top-level fields and hands each one to the nested adapter for its type. Stores
 * and GetCarousel read lists whose elements go to Store and Item. Store, Item and Features first
 * read __typename, rewind the reader, and then let a fragment adapter parse the same object again.
 * Each adapter keeps one shared instance and its field names in a companion object.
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
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.fragment.CarouselItemImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.StoreImpl_ResponseAdapter
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

class GetLocalHomeInfo_ResponseAdapter {
	class Data : Adapter<GetLocalHomeInfo.Data> {
		/**
		 * Reads fields in whatever order the JSON gives them: selectName returns the index of a
		 * name in responseNames, and the loop stops once it returns anything that matches no
		 * branch. A field missing from the object leaves its variable null, so an object holding
		 * only "features" gives a Data whose stores, getCarousel and userRewardProvider are null.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.Data {
			var nextName = reader.selectName(responseNames)
			var stores: GetLocalHomeInfo.Stores? = null
			var getCarousel: GetLocalHomeInfo.GetCarousel? = null
			var features: GetLocalHomeInfo.Features? = null
			var userRewardProvider: GetLocalHomeInfo.UserRewardProvider? = null
			while(true) {
				when (nextName) {
					0 -> stores = Stores.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
					1 -> getCarousel = GetCarousel.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
					// Features is the only field here wrapped with obj(true), the buffered form,
					// because its adapter calls reader.rewind() and reads the object twice.
					2 -> features = Features.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
					3 -> userRewardProvider = UserRewardProvider.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
				nextName = reader.selectName(responseNames)
			}
			return GetLocalHomeInfo.Data(
			stores = stores,
			getCarousel = getCarousel,
			features = features,
			userRewardProvider = userRewardProvider
			)
		}

		/**
		 * Writes the four names in a fixed order. The nullable wrappers write JSON null for a null
		 * property, so every field appears in the output even when it has no value.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.Data) {
			writer.name("stores")
			Stores.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.stores)
			writer.name("getCarousel")
			GetCarousel.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.getCarousel)
			writer.name("features")
			Features.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.features)
			writer.name("userRewardProvider")
			UserRewardProvider.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.userRewardProvider)
		}

		companion object {
			val instance = Data()

			/**
			 * The index selectName returns for a name is its position in this list, and the when
			 * branches in fromJson are keyed by those positions, so reordering the list changes
			 * which branch parses which field.
			 */
			val responseNames: List<String> = listOf(
				"stores",
				"getCarousel",
				"features",
				"userRewardProvider"
			)
		}
	}

	class Stores : Adapter<GetLocalHomeInfo.Stores> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.Stores {
			var nextName = reader.selectName(responseNames)
			var stores: List<GetLocalHomeInfo.Store?>? = null
			while(true) {
				when (nextName) {
					// Both the list and each element may be null, so [null, {...}] gives a
					// two-entry list whose first entry is null. Each element is buffered with
					// obj(true) because Store rewinds it.
					0 -> stores = Store.instance.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
				nextName = reader.selectName(responseNames)
			}
			return GetLocalHomeInfo.Stores(
			stores = stores
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.Stores) {
			writer.name("stores")
			Store.instance.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.stores)
		}

		companion object {
			val instance = Stores()

			val responseNames: List<String> = listOf(
				"stores"
			)
		}
	}

	class Store : Adapter<GetLocalHomeInfo.Store> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.Store {
			// Read __typename first, then rewind so the fragment adapter sees the whole object
			var __typename: String? = null
			// The loop ends on the first selectName result other than 0, and a repeated __typename
			// would overwrite the earlier value.
			while (reader.selectName(responseNames) == 0) {
				__typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}

			reader.rewind()
			val store = StoreImpl_ResponseAdapter.Store.fromJson(reader, customScalarAdapters)
			// The !! throws when the object had no __typename, so one such store aborts parsing of
			// the whole response.
			return GetLocalHomeInfo.Store(
				__typename = __typename!!,
				store = store
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.Store) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The fragment fields are written right after __typename, into the same output object
			// that Stores opened through its obj wrapper.
			StoreImpl_ResponseAdapter.Store.toJson(writer, customScalarAdapters, value.store)
		}

		companion object {
			val instance = Store()

			val responseNames: List<String> = listOf(
				"__typename"
			)
		}
	}

	class GetCarousel : Adapter<GetLocalHomeInfo.GetCarousel> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.GetCarousel {
			var nextName = reader.selectName(responseNames)
			var items: List<GetLocalHomeInfo.Item>? = null
			while(true) {
				when (nextName) {
					// Unlike Stores, neither the list nor its elements are wrapped with
					// nullable(), and each item is buffered because Item rewinds it.
					0 -> items = Item.instance.obj(true).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
				nextName = reader.selectName(responseNames)
			}
			// items!! throws when the object had no items field, so a carousel without one aborts
			// parsing.
			return GetLocalHomeInfo.GetCarousel(
			items = items!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.GetCarousel) {
			writer.name("items")
			Item.instance.obj(true).list().toJson(writer, customScalarAdapters, value.items)
		}

		companion object {
			val instance = GetCarousel()

			val responseNames: List<String> = listOf(
				"items"
			)
		}
	}

	/**
	 * Uses the same two-pass read as Store, handing the rewound object to
	 * CarouselItemImpl_ResponseAdapter.CarouselItem. A missing __typename throws at the !! below.
	 */
	class Item : Adapter<GetLocalHomeInfo.Item> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.Item {
			var __typename: String? = null
			while (reader.selectName(responseNames) == 0) {
				__typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}

			reader.rewind()
			val carouselItem = CarouselItemImpl_ResponseAdapter.CarouselItem.fromJson(reader, customScalarAdapters)
			return GetLocalHomeInfo.Item(
				__typename = __typename!!,
				carouselItem = carouselItem
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.Item) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			CarouselItemImpl_ResponseAdapter.CarouselItem.toJson(writer, customScalarAdapters, value.carouselItem)
		}

		companion object {
			val instance = Item()

			val responseNames: List<String> = listOf(
				"__typename"
			)
		}
	}

	/**
	 * Uses the same two-pass read as Store and Item, with FeaturesImpl_ResponseAdapter.Features
	 * parsing the rewound object. Data passes obj(true) for this field so the rewind has buffered
	 * content to go back to.
	 */
	class Features : Adapter<GetLocalHomeInfo.Features> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.Features {
			var __typename: String? = null
			while (reader.selectName(responseNames) == 0) {
				__typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}

			reader.rewind()
			val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
			return GetLocalHomeInfo.Features(
				__typename = __typename!!,
				features = features
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.Features) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
		}

		companion object {
			val instance = Features()

			val responseNames: List<String> = listOf(
				"__typename"
			)
		}
	}

	class UserRewardProvider : Adapter<GetLocalHomeInfo.UserRewardProvider> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo.UserRewardProvider {
			var nextName = reader.selectName(responseNames)
			var provider: RewardProvider? = null
			while(true) {
				when (nextName) {
					// The value goes straight to RewardProvider_ResponseAdapter with no obj or
					// nullable wrapper.
					0 -> provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
				nextName = reader.selectName(responseNames)
			}
			// provider!! throws when the object had no provider field.
			return GetLocalHomeInfo.UserRewardProvider(
			provider = provider!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo.UserRewardProvider) {
			writer.name("provider")
			RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
		}

		companion object {
			val instance = UserRewardProvider()

			val responseNames: List<String> = listOf(
				"provider"
			)
		}
	}
}
