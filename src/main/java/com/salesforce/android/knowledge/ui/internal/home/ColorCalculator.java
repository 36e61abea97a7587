/*
 * Color selector that ignores its input and returns 0 for every color.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.knowledge.ui.internal.models.ColorSelector;

class ColorCalculator implements ColorSelector {

    @Override
    public int selectColor(int color) {
        return 0;
    }
}
