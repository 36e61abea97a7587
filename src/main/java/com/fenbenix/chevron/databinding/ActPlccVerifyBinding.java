package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.card.VerifyPlccViewModel;

/**
 * Binding base for the brand-card verification screen: the code field and the submit button. The
 * view model variable is named vm.
 */
public abstract class ActPlccVerifyBinding extends ViewDataBinding {
    public final EditText codeInput;
    public final Button submitButton;
    public VerifyPlccViewModel mVm;

    public ActPlccVerifyBinding(Object _bindingComponent, View _root, EditText codeInput, Button submitButton) {
        super(_bindingComponent, _root, 1);
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

    public VerifyPlccViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(VerifyPlccViewModel vm);
}
