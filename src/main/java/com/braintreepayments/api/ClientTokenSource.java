/*
 * Supplies a token on demand: getToken reads the value held by the shared registry's token source,
 * casts it to TokenValue and returns the result of resolve.
 */
package com.braintreepayments.api;

import token.TokenRegistry;
import token.TokenValue;

public class ClientTokenSource implements supplier.TokenSupplier {

    /**
     * Single shared instance, created once when the class loads.
     */
    public static final ClientTokenSource instance = new ClientTokenSource();
    public static final holder.SharedHolder sharedHolder =
        new holder.SharedHolder();

    @Override
    public Object getToken() {
        supplier.SharedState sharedState = supplier.SharedStateHolder.current;
        return ((TokenValue) TokenRegistry.shared.tokenSource.get()).resolve();
    }
}
