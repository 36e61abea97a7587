/*
 * Stand-in for Urban Airship's MessageFragment, which shows one inbox message. The inbox holds no
 * messages here, so it shows an empty view.
 */
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
    private static final String MESSAGE_ID = "message_id";

    public static MessageFragment newInstance(String messageId) {
        MessageFragment fragment = new MessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE_ID, messageId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getMessageId() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(MESSAGE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
