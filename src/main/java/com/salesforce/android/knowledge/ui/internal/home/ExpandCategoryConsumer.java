/*
 * Turns a category header's adapter position, delivered through the Consumer interface, into a
 * HomeViewBinder.rotateHeader call with expand set to false, which animates that header's arrow
 * back to 0 degrees.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.service.common.utilities.functional.Consumer;

class ExpandCategoryConsumer implements Consumer<Integer> {
    public final HomeViewBinder binder;
    public final DataCategoryInfo category;

    public ExpandCategoryConsumer(HomeViewBinder binder, DataCategoryInfo category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public final void accept(Integer categoryGroupInfoPosition) {
        nl7G85qKlO2YrixBDqDLot70J(categoryGroupInfoPosition);
    }

    public final void nl7G85qKlO2YrixBDqDLot70J(Integer categoryGroupInfoPosition) {
        // With false, rotateHeader targets 0 degrees; if no view holder is bound at this position,
        // nothing is animated.
        binder.rotateHeader(categoryGroupInfoPosition , false);
    }
}
