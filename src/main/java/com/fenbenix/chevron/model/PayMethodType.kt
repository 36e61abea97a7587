package com.fenbenix.chevron.model

/**
 * The app's kinds of payment method; ModelsKt maps them to and from the API's PaymentMethodType.
 */
enum class PayMethodType {
    ACH,
    AMEX,
    DINERS,
    DISCOVER,
    EPAY,
    GIFT,
    GIFT_CHEV,
    GIFT_E,
    GIFT_PROMO,
    GIFT_TEX,
    GPAY,
    JCB,
    MASTERCARD,
    PAYPAL,
    PLCC,
    PLCC_VISA,
    UNION_PAY,
    UNKNOWN,
    VENMO,
    VISA,
}
