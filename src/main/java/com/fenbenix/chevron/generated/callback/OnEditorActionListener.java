package com.fenbenix.chevron.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.databinding.ActEnterNewPhoneBindingImpl;
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneViewModel;
import com.fenbenix.core.utils.Event;

import kotlin.Unit;

public final class OnEditorActionListener implements TextView.OnEditorActionListener {

    public final ActEnterNewPhoneBindingImpl mListener;

    public OnEditorActionListener(ActEnterNewPhoneBindingImpl listener) {
        mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
        EnterNewPhoneViewModel viewModel = mListener.mViewModel;
        if (viewModel != null) {
            // Only submit when the view model allows it; the action is consumed either way
            if (viewModel.canSubmit.get()) {
                MutableLiveData data = viewModel.submitEvent;
                // postValue posts to the main thread, so observers see the event after this method
                // returns. Each submit gets a new Event.
                data.postValue(new Event<>(Unit.INSTANCE));
            }
            return true;
        }
        return false;
    }

    public interface Listener {}
}
