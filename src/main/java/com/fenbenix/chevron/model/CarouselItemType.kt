/*
 * Lists the kinds of carousel items; PROMO is the only kind.
 */
package com.fenbenix.chevron.model

enum class CarouselItemType {
    PROMO
}
