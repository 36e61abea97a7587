/*
 * Binds a message row. setVariable stores a MessageItem and marks dirty bit 1, invalidateAll marks
 * bit 2, and executeBindings reads the bits once per pass. Bit 2 alone wires the root's click
 * listener and outline clipping. Either bit refreshes the two texts, the root's selected state and
 * the two unread indicators. A root click goes through mCallback1 to _internalCallbackOnClick,
 * which passes the item's message to the item's onItemClick.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.fenbenix.chevron.feature.inbox.MessageItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VMessageItemBindingImpl extends VMessageItemBinding implements OnClickListener.Listener {
    public final ConstraintLayout mboundView0;
    public final View mboundView1;
    /**
     * Bit 1 means the item changed, bit 2 means a full rebind, and zero means nothing is pending.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback1;

    public VMessageItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped view array puts senderText at index 4, unreadLabel at 3 and subjectText at 2,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.senderText.setTag(null);
        this.unreadLabel.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        // Id 1 comes back to _internalCallbackOnClick as sourceId.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the mask of 3 in executeBindings still includes bit 2, so
            // the item fields are rebound too.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected without changing mItem or the flags.
        if (14 != variableId) {
            return false;
        }
        this.mItem = (MessageItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before binding, so a change made during this pass
            // sets fresh bits and is not lost.
            this.mDirtyFlags = 0;
        }
        MessageItem messageItem = this.mItem;
        boolean isMessageItemMessageUnread = false;
        String messageItemSender = null;
        String messageItemMessageSubject = null;
        if ((3 & dirtyFlags) != 0) {
            InboxMessage messageItemMessage = null;
            boolean isMessageItemMessageRead = false;
            if (messageItem != null) {
                messageItemMessage = messageItem.message;
                // With a null item both texts bind as null and the row counts as unread.
                messageItemSender = messageItem.getDate();
            }
            if (messageItemMessage != null) {
                messageItemMessageSubject = messageItemMessage.subject();
                isMessageItemMessageRead = messageItemMessage.read();
            }
            // without a message the item is shown as unread
            isMessageItemMessageUnread = !isMessageItemMessageRead;
        }
        if ((2 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: a read message gives false, so the root is not selected and both indicator
            // views are passed false; an unread message gives true for all three.
            this.mboundView0.setSelected(isMessageItemMessageUnread);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView1, isMessageItemMessageUnread);
            TextViewBindingAdapter.setText(this.senderText, messageItemSender);
            DataBindingAdapters.setVisibilityLegacy(this.unreadLabel, isMessageItemMessageUnread);
            TextViewBindingAdapter.setText(this.subjectText, messageItemMessageSubject);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        MessageItem messageItem = this.mItem;
        // A null item makes the click do nothing; sourceId is not checked because this binding has
        // one callback.
        boolean z = false;
        if (messageItem != null) {
            z = true;
        }
        if (z) {
            messageItem.onItemClick.invoke(messageItem.message);
        }
    }
}
