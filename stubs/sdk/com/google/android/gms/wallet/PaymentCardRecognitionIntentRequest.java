/*
 * Stand-in for play-services-wallet's PaymentCardRecognitionIntentRequest: a request with no
 * options.
 */
package com.google.android.gms.wallet;

public final class PaymentCardRecognitionIntentRequest {
    private static final PaymentCardRecognitionIntentRequest DEFAULT = new PaymentCardRecognitionIntentRequest();

    private PaymentCardRecognitionIntentRequest() {
    }

    public static PaymentCardRecognitionIntentRequest getDefaultInstance() {
        return DEFAULT;
    }
}
