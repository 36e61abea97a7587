/*
 * Holds the shared field lists and card-number masks referenced by the AddCreditCardFlow objects;
 * JvmName fixes the Java facade class name.
 */
@file:JvmName("AddCreditCardFlowKt")

package com.fenbenix.chevron.feature.home.account.card.add

import kotlinx.collections.immutable.persistentListOf

val defaultFields = persistentListOf(
    AddCreditCardFieldEnum.CARD_NUMBER,
    AddCreditCardFieldEnum.EXPIRATION_DATE,
    AddCreditCardFieldEnum.CVV,
    AddCreditCardFieldEnum.ZIP
)

val zipFields =
    persistentListOf(AddCreditCardFieldEnum.ZIP)

/**
 * 19 x positions grouped 4-4-4-4-3, separated by spaces.
 */
const val defaultMask = "xxxx xxxx xxxx xxxx xxx"

const val amexMask = "xxxx xxxxxx xxxxx"

const val dinersMask = "xxxx xxxxxx xxxxxx xxx"
