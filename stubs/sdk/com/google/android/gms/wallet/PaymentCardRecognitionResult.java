/*
 * Stand-in for play-services-wallet's PaymentCardRecognitionResult: the card number and expiry
 * date that a card scan found, carried in the scanner's result Intent.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import java.io.Serializable;

public final class PaymentCardRecognitionResult implements Serializable {
    static final String EXTRA_RESULT = "com.google.android.gms.wallet.PaymentCardRecognitionResult";

    private final String pan;
    private final CreditCardExpirationDate creditCardExpirationDate;

    public PaymentCardRecognitionResult(String pan, CreditCardExpirationDate creditCardExpirationDate) {
        this.pan = pan;
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    /** Null when the Intent carries no scan result. */
    public static PaymentCardRecognitionResult getFromIntent(Intent intent) {
        return (PaymentCardRecognitionResult) intent.getSerializableExtra(EXTRA_RESULT);
    }

    public String getPan() {
        return pan;
    }

    /** Null when the scan found no expiry date. */
    public CreditCardExpirationDate getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }
}
