/*
 * Declares the typed binding for the message center screen. It exposes the back button and a view
 * model field, and leaves setViewModel to the subclass, which observes three slots.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.inbox.MessageCenterViewModel;

public abstract class ActMessageCenterBinding extends ViewDataBinding {
    public final ImageView backButton;
    public MessageCenterViewModel mViewModel;
    public ActMessageCenterBinding(Object _bindingComponent, View _root, ImageView backButton) {
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
    }
    public abstract void setViewModel(MessageCenterViewModel viewModel);
}
