/*
 * Stand-in for Urban Airship's in-app message manager: keeps the adapter factory for each display
 * type. The Airship servers can't be had, so no in-app message arrives to be displayed.
 */
package com.urbanairship.iam;

import java.util.HashMap;
import java.util.Map;

public final class InAppMessageManager {
    private static final InAppMessageManager SHARED = new InAppMessageManager();

    private final Map<String, InAppMessageAdapter.Factory> adapterFactories = new HashMap<>();

    private InAppMessageManager() {
        adapterFactories.put(InAppMessage.TYPE_MODAL, new com.urbanairship.iam.modal.ModalAdapterFactory());
    }

    public static InAppMessageManager shared() {
        return SHARED;
    }

    public void setAdapterFactory(String displayType, InAppMessageAdapter.Factory factory) {
        adapterFactories.put(displayType, factory);
    }
}
