package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenbenix.chevron.feature.common.CodeViewModel;

/**
 * Holds the code-entry views: logo, PIN input, resend text and message text.
 */
public abstract class ActCodeBinding extends androidx.databinding.ViewDataBinding {

    public ActCodeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView logoImage, com.fenbenix.chevron.feature.custom.PinEditText codeInput, TextView resendText
        , TextView messageText
    ) {
        // 3 local field slots, so an implementation may observe up to three values at ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.logoImage = logoImage;
        this.codeInput = codeInput;
        this.resendText = resendText;
        this.messageText = messageText;
    }

    /**
     * Null until setViewModel is called.
     */
    public CodeViewModel mViewModel;
    public final android.widget.ImageView logoImage;
    public final com.fenbenix.chevron.feature.custom.PinEditText codeInput;
    public final TextView resendText;
    public final TextView messageText;

    public abstract void setViewModel(com.fenbenix.chevron.feature.common.CodeViewModel ViewModel);
}
