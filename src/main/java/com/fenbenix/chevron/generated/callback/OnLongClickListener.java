package com.fenbenix.chevron.generated.callback;

import android.view.View;

import com.fenbenix.chevron.databinding.ActHelpSupportBindingImpl;
import com.fenbenix.chevron.model.Brand;
import com.fenbenix.chevron.utils.ExtFunKt;

public final class OnLongClickListener implements View.OnLongClickListener {
    public final ActHelpSupportBindingImpl binding;

    public interface Listener {
    }

    public OnLongClickListener(ActHelpSupportBindingImpl actHelpSupportBindingImpl) {
        this.binding = actHelpSupportBindingImpl;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.binding.handler != null) {
            Brand brand = ExtFunKt.currentBrand;
            return true;
        }
        return false;
    }
}
