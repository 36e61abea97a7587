/*
 * Stand-in for play-services-wallet's CreditCardExpirationDate: a scanned card's expiry month and
 * year.
 */
package com.google.android.gms.wallet;

import java.io.Serializable;

public final class CreditCardExpirationDate implements Serializable {
    private final int month;
    private final int year;

    public CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
