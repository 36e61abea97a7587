package com.fenbenix.chevron.feature.home.account.card.add

/**
 * Enum for the different Credit Card values used on the Add credit card screen
 */
enum class AddCreditCardFieldEnum {
    CARD_NUMBER,
    EXPIRATION_DATE,
    /**
     * CID and CVV stay separate entries, as their help variants differ.
     */
    CID,
    CVV,
    ZIP;
}
