/*
 * Declares the view fields and the bound item of a message-row binding. A subclass supplies the
 * views and fills mItem, which drives what they show.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.inbox.MessageItem;

public abstract class VMessageItemBinding extends ViewDataBinding {
    public final TextView senderText;
    public final TextView subjectText;
    public final TextView unreadLabel;
    public MessageItem mItem;

    /**
     * Takes unreadLabel before subjectText, unlike the field order, so callers must pass views in
     * this parameter order.
     */
    public VMessageItemBinding(Object _bindingComponent, View _root, TextView senderText, TextView unreadLabel, TextView subjectText) {
        super(_bindingComponent, _root, 0);
        this.senderText = senderText;
        this.subjectText = subjectText;
        this.unreadLabel = unreadLabel;
    }
}
