/*
 * Categories a fulfilled receipt offer can have, held in ReceiptFulfilledOffer.type.
 */
package com.fenbenix.chevron.model

enum class ReceiptFulfilledOfferType {
    PETROL,
    PRESENT,
    STORE
}
