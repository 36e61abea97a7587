package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopic;
import com.fenbenix.chevron.feature.home.account.help.contact.ContactViewModel;
import com.fenbenix.chevron.feature.home.account.help.contact.RequestType;
import com.fenbenix.chevron.model.Store;

/**
 * Shows the form's topic, request type and station from ContactViewModel, binds the message both
 * ways, and enables send once a message is typed.
 */
public class FrgContactBindingImpl extends FrgContactBinding {

    public FrgContactBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FrgContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (ScrollView) bindings[0], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        this.scrollView.setTag(null);
        this.topicButton.setTag(null);
        this.requestTypeButton.setTag(null);
        this.storeButton.setTag(null);
        this.messageView.setTag(null);
        this.replyChannelButton.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((ContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: topic, 1: requestType, 2: store, 3: message
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<ContactTopic> topic = viewModel != null ? viewModel.getTopic() : null;
            updateRegistration(0, topic);
            ContactTopic value = topic != null ? topic.get() : null;
            TextViewBindingAdapter.setText(this.topicButton, value != null ? topicButton.getResources().getString(value.getTitle()) : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<RequestType> requestType = viewModel != null ? viewModel.getRequestType() : null;
            updateRegistration(1, requestType);
            RequestType value = requestType != null ? requestType.get() : null;
            TextViewBindingAdapter.setText(this.requestTypeButton, value != null ? requestTypeButton.getResources().getString(value.getTitle()) : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Store> store = viewModel != null ? viewModel.getStore() : null;
            updateRegistration(2, store);
            Store value = store != null ? store.get() : null;
            TextViewBindingAdapter.setText(this.storeButton, value != null ? value.getAddress().getAddressLine()
                    : storeButton.getResources().getString(R.string.contact_form_select_station));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.getMessage() : null;
            updateRegistration(3, message);
            String text = message != null ? message.get() : null;
            TextViewBindingAdapter.setText(this.messageView, text);
            this.sendButton.setEnabled(text != null && !text.trim().isEmpty());
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageView, null, null, null, messageViewAttrChanged);
        }
    }

    /**
     * Writes the message field's text into viewModel.getMessage().
     */
    public final InverseBindingListener messageViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(messageView);
            ContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getMessage().set(text);
            }
        }
    };

    // dirty flags: 0x1 topic, 0x2 requestType, 0x4 store, 0x8 message, 0x10 viewModel, 0x20 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
