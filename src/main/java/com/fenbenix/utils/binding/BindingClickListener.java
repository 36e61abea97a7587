/*
 * Forwards every click on a view to DataBindingAdapters' shared click handler.
 */
package com.fenbenix.utils.binding;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        DataBindingAdapters.handleBindingClick(v);
    }
}
