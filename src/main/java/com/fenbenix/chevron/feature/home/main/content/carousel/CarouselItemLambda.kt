/*
 * Adapts one callback to three uses, picked by branch, with target and count fixed at
 * construction: open a CarouselItem through a HomeInteractions handler, forward a shortened
 * String, or fill a StoreDetailsScreen's text from a StoreFeature.
 */
package com.fenbenix.chevron.feature.home.main.content.carousel

import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.screens.StoreDetailsScreen
import com.fenbenix.chevron.feature.home.main.HomeInteractions
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.store.StoreFeature

class CarouselItemLambda(
    private val target: Any,
    private val count: Int,
    private val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (branch) {
            0 -> {
                val item = value as CarouselItem
                (target as (HomeInteractions.OpenCarouselItem) -> Unit).invoke(
                    HomeInteractions.OpenCarouselItem(item, count)
                )
            }
            1 -> {
                val text = value as String
                (target as (String) -> Unit).invoke(text.take(count))
            }
            else -> {
                val feature = value as StoreFeature
                val screen: BaseChevronCarScreen = target as StoreDetailsScreen
                // The first StoreFeature constant shows count, and every other constant shows its
                // title.
                when (feature.ordinal) {
                    0 -> screen.text(count)
                    else -> screen.text(feature.title)
                }
            }
        }
    }
}
