/*
 * Integer consumer holding a home list controller, for callbacks that deliver only a number but
 * need to act on that list.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.service.common.utilities.functional.Consumer;

class ControllerConsumer implements Consumer<Integer> {
    public final HomeListController controller;

    public ControllerConsumer(HomeListController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(final Integer integer) {
        integer.intValue();
        throw null;
    }
}
