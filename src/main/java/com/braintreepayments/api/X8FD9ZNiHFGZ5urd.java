package com.braintreepayments.api;

public final class X8FD9ZNiHFGZ5urd implements eNri92mvoV6PWxpbr5HRevIwirJ.vF3TTFLgIfoARrZpxZJpaXo {
    // Compares two bytes as unsigned values
    public static int xAbo529P1fvymNjX5vvKsnz7hdeK(byte a, byte b) {
        // Masking stops sign extension: a=-1, b=1 gives 255-1=254, not -2.
        return (a & 255) - (b & 255);
    }
}
