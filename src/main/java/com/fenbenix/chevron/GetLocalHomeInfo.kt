/*
 * Defines one GraphQL query for an Apollo client, together with the typed result classes it
 * yields. To build the request, the client takes the query text from document() and writes the
 * variables through serializeVariables(), which sends location and the fixed storesLimit. The JSON
 * reply is then parsed by adapter() into a Data tree. Data holds four nullable branches, and each
 * list element or fragment holder pairs the server's __typename with a fragment object. Every
 * class compares field by field and builds its hash by multiplying the running result by 31.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetLocalHomeInfo_ResponseAdapter
import com.fenbenix.chevron.adapter.GetLocalHomeInfo_VariablesAdapter
import com.fenbenix.chevron.fragment.CarouselItem
import com.fenbenix.chevron.selections.GetLocalHomeInfoSelections
import com.fenbenix.chevron.type.GeoLocationInputType
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

/**
 * This denotes the request for the home page. It returns the following:
 *  - Up to `storesLimit` stores near `location`
 *  - A collection of carousel items available to the user
 *  - A collection of available features
 *  - The user's rewards provider
 */
class GetLocalHomeInfo(val location: GeoLocationInputType) : Query<GetLocalHomeInfo.Data> {
    /**
     * storesLimit is fixed at 50 rather than passed to the constructor, so every instance sends
     * the same count, yet it still takes part in equals, hashCode and toString.
     */
    val storesLimit = 50

    override fun document(): String {
        // The text declares $location and $storesLimit, so the variables adapter must write values
        // under exactly those names. Stores are requested with skip 0, so only the first batch is
        // fetched, and all four fragments the query spreads are defined within this same string.
        return "query GetLocalHomeInfo(\$location: GeoLocationInputType!, \$storesLimit: Int!) { stores(input: { location: \$location count: \$storesLimit skip: 0 } ) { stores { __typename ...Store } } getCarousel(input: { location: \$location } ) { items { __typename ...CarouselItem } } features(input: { location: \$location } ) { __typename ...Features } userRewardProvider { provider } }  fragment Address on Address { address city state zip }  fragment Store on StoreType { id checkinLocationId brand phone address { __typename ...Address } location { latitude longitude } features { rewards restroom extramile mobilePayments cstore gasRewards carwash fullsvcarwash charge amazonLocker diesel deliver renewdiesel serviceBay selfCheckout cngas propane e85 hydrogen payInside } distance }  fragment CarouselItem on CarouselItem { actionUrl backgroundImageUrl carouselItemType iconImageUrl message title carouselText }  fragment Features on Features { availabilities { featureType available } }"
    }

    override fun rootField(): CompiledField {
        // The selection tree is rooted at a field named data of the root query type, and it must
        // describe the same shape that the response adapter reads.
        return CompiledField.Builder(name = "data", type = GraphQlRootQuery.Companion.type)
            .selections(GetLocalHomeInfoSelections.localHomeFields)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passing this instance lets the adapter read both location and storesLimit when writing
        // the variables.
        GetLocalHomeInfo_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> {
        // obj() wraps the Data adapter as an object adapter, which is the type this override must
        // return.
        return GetLocalHomeInfo_ResponseAdapter.Data.instance.obj()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetLocalHomeInfo) return false
        // Because storesLimit is 50 in every instance, two queries in practice differ only by
        // location.
        return location == other.location && storesLimit == other.storesLimit
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        // For example, a location hash of 7 gives 31 * 7 + 50 = 267, since an Int's hash is its
        // own value.
        result = 31 * result + storesLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetLocalHomeInfo(location=$location, storesLimit=$storesLimit)"
    }

    override fun id(): String {
        // The same constant identifier is returned for every instance, whatever location it
        // carries.
        return "7e868fbccf102acb03b20028bfa27e9dac91c6e475d06fb3b2758301854e0ac1"
    }

    override fun name(): String {
        return "GetLocalHomeInfo"
    }

    companion object

    /**
     * Each of the four branches is nullable, so readers must handle any of them being absent
     * independently of the others.
     */
    class Data(
        val stores: Stores?,
        val getCarousel: GetCarousel?,
        val features: Features?,
        val userRewardProvider: UserRewardProvider?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.Data) return false
            if (stores != other.stores) return false
            if (getCarousel != other.getCarousel) return false
            if (features != other.features) return false
            if (userRewardProvider != other.userRewardProvider) return false
            return true
        }

        override fun hashCode(): Int {
            // A null branch contributes 0 to the hash. Hashing getCarousel's items gives the same
            // value as GetCarousel.hashCode, and hashing the provider gives the same value as
            // UserRewardProvider.hashCode, so the result stays consistent with equals.
            var result = stores?.hashCode() ?: 0
            result = 31 * result + (getCarousel?.items?.hashCode() ?: 0)
            result = 31 * result + (features?.hashCode() ?: 0)
            result = 31 * result + (userRewardProvider?.provider?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(stores=$stores, getCarousel=$getCarousel, features=$features, userRewardProvider=$userRewardProvider)"
        }
    }

    /**
     * Both the list and each of its entries may be null, and a null list hashes to 0.
     */
    class Stores(
        val stores: List<Store?>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.Stores) return false
            if (stores != other.stores) return false
            return true
        }

        override fun hashCode(): Int {
            return stores?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Stores(stores=$stores)"
        }
    }

    /**
     * Each store entry pairs the concrete __typename with the Store fragment data, and two entries
     * are equal only when both parts match.
     */
    class Store (
        val __typename: String,
        val store: com.fenbenix.chevron.fragment.Store
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.Store) return false
            if (__typename != other.__typename) return false
            if (store != other.store) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + store.hashCode()
            return result
        }

        override fun toString(): String {
            return "Store(__typename=$__typename, store=$store)"
        }
    }

    /**
     * Unlike Stores, both the items list and its elements are non-null, so hashCode needs no null
     * fallback.
     */
    class GetCarousel(
        val items: List<GetLocalHomeInfo.Item>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.GetCarousel) return false
            if (items != other.items) return false
            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun toString(): String {
            return "GetCarousel(items=$items)"
        }
    }

    /**
     * Carousel entries follow the same pattern as stores, holding the __typename alongside the
     * CarouselItem fragment.
     */
    class Item (
        val __typename: String,
        val carouselItem: CarouselItem
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.Item) return false
            if (__typename != other.__typename) return false
            if (carouselItem != other.carouselItem) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + carouselItem.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(__typename=$__typename, carouselItem=$carouselItem)"
        }
    }

    /**
     * The fragment type is fully qualified because this nested class shares its simple name.
     */
    class Features (
        val __typename: String,
        val features: com.fenbenix.chevron.fragment.Features
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.Features) return false
            if (__typename != other.__typename) return false
            if (features != other.features) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + features.hashCode()
            return result
        }

        override fun toString(): String {
            return "Features(__typename=$__typename, features=$features)"
        }
    }

    /**
     * The provider itself is non-null, so only the enclosing userRewardProvider field in Data can
     * be null.
     */
    class UserRewardProvider(
        val provider: RewardProvider
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetLocalHomeInfo.UserRewardProvider) return false
            if (provider != other.provider) return false
            return true
        }

        override fun hashCode(): Int {
            return provider.hashCode()
        }

        override fun toString(): String {
            return "UserRewardProvider(provider=$provider)"
        }

    }
}
