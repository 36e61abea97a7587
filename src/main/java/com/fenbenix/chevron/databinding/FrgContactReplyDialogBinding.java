package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the reply-channel sheet of the contact form: one text per channel, which the
 * dialog wires itself.
 */
public abstract class FrgContactReplyDialogBinding extends ViewDataBinding {
    public final TextView byCallButton;
    public final TextView byEmailButton;
    public final TextView socialChatComingSoon;

    public FrgContactReplyDialogBinding(Object _bindingComponent, View _root, TextView byCallButton,
            TextView byEmailButton, TextView socialChatComingSoon) {
        super(_bindingComponent, _root, 0);
        this.byCallButton = byCallButton;
        this.byEmailButton = byEmailButton;
        this.socialChatComingSoon = socialChatComingSoon;
    }
}
