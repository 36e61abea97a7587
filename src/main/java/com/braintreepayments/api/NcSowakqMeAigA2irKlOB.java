/*
 * Callback, visible only within its library group, taking a response and an exception.
 */
package com.braintreepayments.api;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface NcSowakqMeAigA2irKlOB {
    void xAbo529P1fvymNjX5vvKsnz7hdeK(ar4TaEsIYyEv5x response, Exception exception);
}
