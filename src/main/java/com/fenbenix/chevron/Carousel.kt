/*
 * Describes one read operation that fetches carousel items, feature availabilities and the user's
 * reward provider in a single request. The query text from document() is sent together with the
 * variables that serializeVariables writes. The reply is parsed through adapter() into the nested
 * Data classes, while rootField() gives the selection tree rooted at the query type. Both
 * constructor values are Optional, and the query text declares both variables without "!", so
 * either may be left absent.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.Carousel_ResponseAdapter
import com.fenbenix.chevron.adapter.Carousel_VariablesAdapter
import com.fenbenix.chevron.fragment.CarouselItem
import com.fenbenix.chevron.selections.CarouselSelections
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.type.GeoLocationInputType
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

data class Carousel(
  val location: Optional<GeoLocationInputType?>,
  val featuresInput: Optional<FeaturesInput?>
) : Query<Carousel.Data> {

  override fun name(): String = "Carousel"

  /**
   * Only location is passed into getCarousel, wrapped inside an inline input object, while
   * featuresInput goes straight to features. The two fragment definitions at the end are the field
   * sets behind the CarouselItem and Features fragment classes.
   */
  override fun document(): String
      =
      "query Carousel(${'$'}location: GeoLocationInputType, ${'$'}featuresInput: FeaturesInput) { getCarousel(input: { location: ${'$'}location } ) { items { __typename ...CarouselItem } } features(input: ${'$'}featuresInput) { __typename ...Features } userRewardProvider { provider } }  fragment CarouselItem on CarouselItem { actionUrl backgroundImageUrl carouselItemType iconImageUrl message title carouselText }  fragment Features on Features { availabilities { featureType available } }"

  override fun id(): String = "4c55a5432cba7c5db20585c898320bf594bfa982c94d0a4f5f2b7cc436f46be9"

  override fun adapter(): ObjectAdapter<Data> = Carousel_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = GraphQlRootQuery.type
    )
        .selections(CarouselSelections.rootSelections)
        .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this whole instance, so it reads location and featuresInput
    // directly from the constructor values.
    Carousel_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object

  /**
   * All three top-level fields are nullable, so any one of them can come back null without the
   * others being lost.
   */
  data class Data(
    val getCarousel: GetCarousel?,
    val features: Features?,
    val userRewardProvider: UserRewardProvider?
  ) : Query.Data

  data class GetCarousel(
    val items: List<Item>
  )

  /**
   * The query asks for __typename on each item before spreading CarouselItem, so the type name is
   * kept beside the fragment data.
   */
  data class Item(
    val __typename: String,
    val carouselItem: CarouselItem
  )

  data class Features(
    val __typename: String,
    val features: com.fenbenix.chevron.fragment.Features
  )

  data class UserRewardProvider(
    val provider: RewardProvider
  )
}
