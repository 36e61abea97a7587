/*
 * Callback delivering a payload and an exception, with both parameters marked nullable.
 */
package com.braintreepayments.api;

import androidx.annotation.Nullable;

public interface Qeegiom73u {
    void xAbo529P1fvymNjX5vvKsnz7hdeK(@Nullable GMy5clFrqguBYEHpKwxk payload, @Nullable Exception exception);
}
