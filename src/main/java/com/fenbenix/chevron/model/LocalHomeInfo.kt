/*
 * Plain holder pairing a list of Store with a list of CarouselItem.
 */
package com.fenbenix.chevron.model

class LocalHomeInfo(
    val stores: List<Store>,
    val carousel: List<CarouselItem>,
) {
}
