package com.fenbenix.chevron.model

/**
 * The app's kinds of payment method; ModelsKt maps them to and from the API's PaymentMethodType.
 */
enum class PayMethodType(val typeName: String) {
    ACH("Bank account"),
    AMEX("American Express"),
    DINERS("Diners Club"),
    DISCOVER("Discover"),
    EPAY("ePay"),
    GIFT("Gift card"),
    GIFT_CHEV("Chevron gift card"),
    GIFT_E("eGift card"),
    GIFT_PROMO("Promo card"),
    GIFT_TEX("Texaco gift card"),
    GPAY("Google Pay"),
    JCB("JCB"),
    MASTERCARD("Mastercard"),
    PAYPAL("PayPal"),
    PLCC("Chevron card"),
    PLCC_VISA("Chevron Visa"),
    UNION_PAY("UnionPay"),
    UNKNOWN("Card"),
    VENMO("Venmo"),
    VISA("Visa");

    val isGiftCard: Boolean get() = this in listOf(GIFT, GIFT_CHEV, GIFT_E, GIFT_PROMO, GIFT_TEX)

    val isPlcc: Boolean get() = this == PLCC || this == PLCC_VISA

    fun isBrainTreeType(): Boolean = this == PAYPAL || this == VENMO

    /** A card of an open network (not a gift card or a Chevron card), as a bank issues them. */
    val isOpenLoop: Boolean get() = this in listOf(AMEX, DINERS, DISCOVER, JCB, MASTERCARD, UNION_PAY, VISA)
}
