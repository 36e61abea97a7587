/*
 * Hosts the contact form. It takes a store, topic and request type from its arguments, seeds the
 * view model with them when the view model is created, and wires the form's buttons to pickers.
 * Picker results return as fragment results keyed "REQUEST_TYPE" and "REPLY_CHANNEL", or as
 * activity results. A PHONE or EMAIL reply channel first opens EnterContactInfoActivity, while
 * other channels submit straight away. The view model's events flow triggers a check-mark dialog
 * with the request_sent string.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.model.ReplyChannel
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.launch

/**
 * topic and requestType must be present in the arguments before their first read, or their getters
 * throw. store may be absent and then reads as null.
 */
class ContactFragment: BaseChevronFragment<ContactViewModel>() {

    /**
     * Arguments passed into this fragment
     */
    internal var store: Store? by StoreArgument()
    /**
     * The value is stored in the arguments Bundle under the property name, so it survives fragment
     * recreation together with the arguments.
     */
    internal var topic: ContactTopic by TopicArgument()
    internal var requestType: RequestType by RequestTypeArgument()

    override fun createViewModel(): ContactViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java).apply {
            // copy the fragment arguments into the view model
            store.set(this@ContactFragment.store)
            // Inside apply, the unqualified names refer to the view model's properties, so the
            // fragment's own values need the this@ContactFragment label.
            topic.set(this@ContactFragment.topic)
            requestType.set(this@ContactFragment.requestType)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A selection updates both the view model and the argument. The new type is therefore
        // still there if the fragment is recreated and createViewModel copies the arguments again.
        setFragmentResultListener("REQUEST_TYPE") { _, bundle ->
            val selectedType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getSerializable exists from API 33, and older versions cast instead. A
                // missing or mistyped value gives null, and the listener then does nothing.
                bundle.getSerializable("REQUEST_TYPE", RequestType::class.java)
            } else {
                bundle.getSerializable("REQUEST_TYPE") as? RequestType
            }
            selectedType?.apply {
                viewModel.requestType.set(this)
                requestType = this

                // Pass the result on under its own key so that it does not reach this listener again
                setFragmentResult("SELECTED_REQUEST_TYPE", bundle)
            }
        }

        /**
         * Launcher for EnterContactInfoActivity
         */
        val enterContactInfoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultCallback(this, 0))

        /**
         * Receives the user's selected reply channel
         */
        setFragmentResultListener("REPLY_CHANNEL") { _, result ->
            val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable("REPLY_CHANNEL", ReplyChannel::class.java)
            } else {
                result.getSerializable("REPLY_CHANNEL") as? ReplyChannel
            }
            if (channel != null) {
                when (channel) {
                    // PHONE maps to ContactChannel.PHONE and EMAIL to ContactChannel.EMAIL, which
                    // is passed under "CHANNEL". Every other channel submits at once without that
                    // step.
                    ReplyChannel.PHONE, ReplyChannel.EMAIL -> {
                        val contactChannel = if (channel == ReplyChannel.EMAIL) {
                            ContactChannel.EMAIL
                        } else {
                            ContactChannel.PHONE
                        }
                        // This uses the launcher registered in onCreate. It was registered there
                        // so it exists before the fragment starts, as the activity result API
                        // requires, and so this listener can capture it.
                        launchActivityForResult(
                            this,
                            enterContactInfoLauncher,
                            EnterContactInfoActivity::class,
                            bundleOf("CHANNEL" to contactChannel)
                        )
                    }
                    else -> viewModel.submit()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FrgContactBinding.inflate(inflater).apply {
            // Posting defers the scroll until the view's queued work, such as a pending layout,
            // has run. The child's height is then current when the runnable reads it.
            fun scrollToBottom() {
                scrollView.post(ScrollToBottomRunnable(this))
            }

            requestTypeButton.setOnClickListener(ContactClickListener(this@ContactFragment, 2))
            // This second launcher is registered each time a view is created, and it receives the
            // result of SelectStationActivity.
            val activityResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultCallback(this@ContactFragment, 1))
            storeButton.setOnClickListener {
                launchActivityForResult(this@ContactFragment, activityResultLauncher, SelectStationActivity::class)
            }
            topicButton.setOnClickListener(ContactClickListener(this@ContactFragment, 1))
            replyChannelButton.setOnClickListener(ContactClickListener(this@ContactFragment, 3))
            sendButton.setOnClickListener { this@ContactFragment.viewModel.submit() }
            // The click listener covers taps on a field that already has focus, where no focus
            // change fires. The focus listener covers the first time the field gains focus.
            messageView.setOnClickListener {
                scrollToBottom()
            }
            messageView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToBottom()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED. The
            // dialog appears only for a non-null value from getContentIfNotHandled, and only when
            // fenbenixActivity is not null.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                it?.getContentIfNotHandled()?.apply {
                    fenbenixActivity?.showCheckMarkDialogForArgs(R.string.request_sent)
                }
            }
        }

        binding.viewModel = viewModel
        // Using the view lifecycle owner, not the fragment, ties any LiveData the layout observes
        // to this view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object
}
