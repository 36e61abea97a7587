package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.contact.ContactViewModel;

/**
 * Binding base for the contact form: topic, request type and station pickers, the message, the
 * reply-channel picker and the send button.
 */
public abstract class FrgContactBinding extends ViewDataBinding {
    public final EditText messageView;
    public final TextView replyChannelButton;
    public final TextView requestTypeButton;
    public final ScrollView scrollView;
    public final Button sendButton;
    public final TextView storeButton;
    public final TextView topicButton;
    public ContactViewModel mViewModel;

    public FrgContactBinding(Object _bindingComponent, View _root, EditText messageView, TextView replyChannelButton,
            TextView requestTypeButton, ScrollView scrollView, Button sendButton, TextView storeButton, TextView topicButton) {
        super(_bindingComponent, _root, 5);
        this.messageView = messageView;
        this.replyChannelButton = replyChannelButton;
        this.requestTypeButton = requestTypeButton;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.storeButton = storeButton;
        this.topicButton = topicButton;
    }

    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ContactViewModel viewModel);

    public static FrgContactBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_contact, null, false);
    }
}
