/*
 * Connects the chat feed screen's widgets to an optional presenter. The constructor takes its
 * collaborators from a builder and wires the attachment menu actions and the text watcher, and
 * onCreateView looks up and configures the views. Calls that touch views, such as bindAdapter and
 * bindMenuAdapter, first check that onCreateView has run and otherwise do nothing;
 * updateToolbarTitle needs bindToolbar to have run first. User input flows from the text watcher
 * and send listener into the presenter, and presenter callbacks flow back to enable or disable
 * input, the action button and the connection banner. onDestroyView detaches the views and the
 * receiver so the same instance can create its views again.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import presentation.ChatFeedContract
import presentation.ChatFeedPresenter
import presentation.EditorActionListener
import presentation.ScrollOnLayoutListener
import presentation.SendClickListener

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.service.common.ui.views.SalesforceBottomSheetMenu
import com.salesforce.android.service.common.ui.views.SalesforceConnectionBanner
import com.salesforce.android.service.common.ui.views.SalesforceEditText
import com.salesforce.android.service.common.ui.views.SalesforceTextView

import com.fenbenix.chevron.R

import connectivity.ConnectivityReceiver
import chatstatus.ChatStatus
import feedstate.FeedState
import textinput.InputTextWatcher
import feedadapter.FeedAdapter
import feedadapter.FeedItemAnimator
import feedadapter.ScrollToPositionTask
import attachments.AttachmentMenu
import attachments.AttachmentMenuClickListener
import attachments.AttachmentOptions

/**
 * Receives input changes through InputTextWatcher and chat status through ConnectivityReceiver;
 * when the presenter is null, most of these calls have no effect and the screen shows the resume
 * error.
 */
class ChatFeedView(builder: ChatFeedViewBuilder) : ChatFeedContract, InputTextWatcher.InputTextListener, ConnectivityReceiver.MenuAdapter {

    val host: ChatFeedHost = builder.host
    /**
     * Nullable: a null presenter puts the view into its error state in onCreateView and makes the
     * send, camera and text handlers return without effect.
     */
    val presenter: ChatFeedPresenter? = builder.presenter
    /**
     * Comes from the builder and is reused across view recreations, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    val layoutManager: LinearLayoutManager = builder.layoutManager
    val textWatcher: InputTextWatcher = builder.textWatcher
    val inputMethodManager: InputMethodManager = builder.inputMethodManager
    val attachmentOptions: AttachmentOptions = builder.attachmentOptions
    val attachmentMenu: AttachmentMenu = builder.attachmentMenu

    lateinit var messageInput: SalesforceEditText
    lateinit var sendButton: ImageButton
    lateinit var actionButton: ImageButton
    lateinit var messageFeed: RecyclerView
    var titleView: SalesforceTextView? = null
    var feedState: FeedState? = null
    lateinit var inputFooter: View
    lateinit var bottomSheetMenu: SalesforceBottomSheetMenu

    var cameraIcon: Drawable? = null
    var selectPhotoDescription: String? = null
    var footerMenuIcon: Drawable? = null
    var footerMenuDescription: String? = null

    var feedAdapter: FeedAdapter? = null
    var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Starts true and is updated by setConnected, so a recreated view can restore the disconnected
     * banner in onCreateView.
     */
    var connected = true
    var menuAdapter: OnboardingViewModel? = null
    /**
     * Holds draft text until onCreateView puts it into the input field, and is cleared again after
     * use.
     */
    var pendingDraft: String? = null
    var connectionBanner: SalesforceConnectionBanner? = null

    init {
        // Runs when the camera entry is chosen; if any permission is missing, the whole set is
        // requested and the camera is not launched in this call.
        attachmentMenu.cameraAction = {
            // Storage permission is only requested below API 29
            val permissions = if (Build.VERSION.SDK_INT >= 29) {
                arrayOf("android.permission.CAMERA")
            } else {
                arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
            }
            var granted = true
            if (host.sdkVersion >= 23) {
                for (permission in permissions) {
                    if (host.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false
                    }
                }
            }
            if (granted) {
                launchCamera()
            } else if (host.sdkVersion >= 23) {
                // The permission result is delivered elsewhere with request code 21; nothing here
                // launches the camera after the grant.
                host.activity.requestPermissions(permissions, 21)
            }
        }
        attachmentMenu.galleryAction = {
            try {
                // The safe call skips getImageUri entirely when presenter is null; an exception
                // from either call is reported with a short toast instead of propagating.
                presenter?.onImageSelected(presenter.getImageUri())
            } catch (e: Exception) {
                Toast.makeText(host.activity, R.string.chat_image_selection_failed, Toast.LENGTH_SHORT).show()
            }
        }
        attachmentMenu.pickAction = {
            launchImagePicker()
        }
        textWatcher.listener = this
    }

    /**
     * parent must be non-null and contain every looked-up id; the lateinit fields set here are
     * what the isInitialized guards elsewhere test.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?) {
        messageFeed = parent!!.findViewById(R.id.chat_message_feed)
        inputFooter = parent.findViewById(R.id.chat_feed_input_footer)
        messageInput = parent.findViewById(R.id.salesforce_message_input)
        sendButton = parent.findViewById(R.id.salesforce_send_message_button)
        actionButton = parent.findViewById(R.id.salesforce_message_input_action_button)
        bottomSheetMenu = parent.findViewById(R.id.chat_bottom_sheet_menu)
        val chatResumeError: View = parent.findViewById(R.id.chat_resume_error)
        connectionBanner = parent.findViewById(R.id.chat_connection_banner)

        // Input
        sendButton.isEnabled = false
        sendButton.setOnClickListener(SendClickListener(this))
        selectPhotoDescription = parent.context.getString(R.string.salesforce_select_photo_content_description)
        cameraIcon = AppCompatResources.getDrawable(parent.context, R.drawable.salesforce_ic_camera)
        footerMenuDescription = parent.context.getString(R.string.chat_footer_menu_button_content_description)
        footerMenuIcon = AppCompatResources.getDrawable(parent.context, R.drawable.chat_ic_footer_menu)

        presenter?.run {
            messageInput.background.setColorFilter(ContextCompat.getColor(context, R.color.salesforce_contrast_secondary), PorterDuff.Mode.SRC_IN)

            messageInput.setHorizontallyScrolling(false)
            messageInput.maxLines = Int.MAX_VALUE
            messageInput.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            messageInput.addTextChangedListener(textWatcher)
            messageInput.setOnEditorActionListener(EditorActionListener(this@ChatFeedView))
        }

        // Only loads a draft from the presenter when none is pending; the stored draft is then
        // overwritten with an empty string so it is not restored twice.
        if (pendingDraft == null) {
            pendingDraft = presenter?.getPendingDraft().also {
                presenter?.saveDraft("")
            }
        }

        // Places the cursor at the end, so a 5-character draft gets selection 5, and drops the
        // pending copy so a later recreation does not reuse it.
        pendingDraft?.let {
            messageInput.setText(it)
            messageInput.setSelection(it.length)
            pendingDraft = null
        }

        // Feed
        messageFeed.itemAnimator = FeedItemAnimator()
        messageFeed.layoutManager = layoutManager
        messageFeed.addOnLayoutChangeListener(ScrollOnLayoutListener(this))

        // With a presenter, the feed and footer are shown; without one, the resume error is shown
        // and disableInput hides the footer and locks the input.
        presenter?.run {
            chatResumeError.visibility = View.GONE
            inputFooter.visibility = View.VISIBLE
            messageFeed.visibility = View.VISIBLE
        } ?: run {
            chatResumeError.visibility = View.VISIBLE
            disableInput()
            messageFeed.visibility = View.GONE
        }

        // Called after the views are configured, so bindAdapter and bindMenuAdapter, if invoked
        // during attach, pass their isInitialized checks.
        presenter?.onViewAttached(this)

        // The receiver is created whenever none is held; onDestroyView releases it.
        if (connectivityReceiver == null) {
            val receiverBuilder = ConnectivityReceiver.Builder()
            receiverBuilder.context = parent.context
            receiverBuilder.listener = this
            connectivityReceiver = receiverBuilder.build()
        }

        presenter?.run {
            // The receiver's current status picks the initial state: only ACTIVE calls
            // onChatActive, and any other status calls onChatInactive.
            if (connectivityReceiver!!.status == ChatStatus.ACTIVE) {
                onChatActive()
            } else {
                onChatInactive()
            }
        }

        messageInput.isEnabled = presenter != null
        messageInput.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        sendButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // Restores the disconnected state recorded by setConnected before recreation and announces
        // it for accessibility; a connected state needs no action here.
        if (connectionBanner != null && !connected) {
            connectionBanner?.setConnected(false)
            host.activity.getString(R.string.chat_connection_banner_disconnected_text).let {
                connectionBanner?.announceForAccessibility(it)
            }
        }
    }

    override fun getContext(): Context = host.activity

    fun bindToolbar(toolbar: Toolbar) {
        titleView = toolbar.findViewById(R.id.chat_feed_agent_name)
    }

    /**
     * Ignored before onCreateView; otherwise it attaches the adapter's RecyclerView adapter and
     * scrolls to the newest item.
     */
    override fun bindAdapter(feedAdapter: FeedAdapter) {
        if (::messageFeed.isInitialized) {
            this.feedAdapter = feedAdapter
            messageFeed.adapter = feedAdapter.recyclerAdapter
            scrollToBottom()
        }
    }

    /**
     * Requires both the bottom sheet and the action button; whenever the sheet becomes visible
     * while the keyboard is active for the input, the keyboard is hidden and the input loses
     * focus.
     */
    override fun bindMenuAdapter(adapter: OnboardingViewModel) {
        if (::bottomSheetMenu.isInitialized && ::actionButton.isInitialized) {
            this.menuAdapter = adapter
            // Installs an empty listener implementation; onDestroyView later sets it to null.
            adapter.listener = object : OnboardingViewModel.Listener {}
            bottomSheetMenu.setAdapter(adapter)

            bottomSheetMenu.setOnVisibilityChangedListener(object : SalesforceBottomSheetMenu.OnVisibilityChangedListener {
                override fun onVisibilityChanged(isVisible: Boolean) {
                    if (isVisible) {
                        if (inputMethodManager.isAcceptingText && inputMethodManager.isActive(messageInput)) {
                            inputMethodManager.hideSoftInputFromWindow(messageInput.windowToken, 0)
                            if (messageInput.hasFocus()) {
                                messageInput.clearFocus()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Posts a scroll to the last index, so 8 items scroll to position 7; with no items or no
     * attached view, nothing is posted.
     */
    override fun scrollToBottom() {
        feedAdapter?.run {
            if (itemCount > 0) {
                val lastPosition = itemCount - 1
                attachedView?.post(ScrollToPositionTask(this, lastPosition))
            }
        }
    }

    /**
     * A LinearLayoutManager can be attached to only one RecyclerView at a time, so clearing it
     * here lets the builder-supplied one be reused by the next onCreateView.
     */
    override fun onDestroyView() {
        if (::messageFeed.isInitialized) {
            messageFeed.let {
                it.layoutManager = null
                it.itemAnimator = null
                it.adapter = null
            }
        }
        presenter?.onViewDetached(this)
        menuAdapter?.listener = null
        // Unregistered through its own context and then dropped, so the next onCreateView builds a
        // fresh receiver.
        connectivityReceiver?.let {
            it.context.unregisterReceiver(it)
        }
        connectivityReceiver = null
    }

    /**
     * Only ENDED is treated as inactive; every other status reactivates the chat through the
     * presenter.
     */
    override fun onChatStatusChanged(status: ChatStatus) {
        presenter?.let {
            when (status) {
                ChatStatus.ENDED -> it.onChatInactive()
                else -> it.onChatActive()
            }
        }
    }

    /**
     * When enabled, the button shows the camera icon and opens a cancelable dialog listing the
     * attachment menu; when disabled, it is hidden and its click listener is left unchanged.
     */
    override fun setActionButtonEnabled(enabled: Boolean) {
        if (enabled) {
            actionButton.setImageDrawable(cameraIcon)
            actionButton.contentDescription = selectPhotoDescription
            actionButton.setOnClickListener { v ->
                AlertDialog.Builder(v.context, R.style.Widget_ServiceChat_Dialog)
                        .setAdapter(attachmentMenu.adapter, AttachmentMenuClickListener(attachmentMenu))
                        .setCancelable(true)
                        .show()
            }
        }
        actionButton.visibility = if (enabled) View.VISIBLE else View.GONE
        actionButton.isEnabled = enabled
    }

    fun launchCamera() {
        // presenter is a val, so after this return it is smart-cast to non-null for the lines
        // below.
        presenter ?: return
        val imageUri = presenter.getCameraUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The capture intent is only started when some activity can handle it; otherwise the call
        // does nothing.
        if (intent.resolveActivity(host.activity.packageManager) != null) {
            host.activity.startActivityForResult(intent, 11)
        }
    }

    /**
     * Opens an image picker over external images; if no app handles the intent, nothing happens.
     */
    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra("return-data", true)
        if (intent.resolveActivity(host.activity.packageManager) != null) {
            host.activity.startActivityForResult(intent, 10)
        }
    }

    /**
     * menuItems is the item count plus one, so the footer menu only appears when the adapter has
     * at least one item: 2 items give 3 and show the button, while 0 items give 1 and leave the
     * button untouched.
     */
    override fun updateFooterMenu() {
        var menuItems = 0
        menuAdapter?.run {
            menuItems = items.size + 1
        }

        if (menuItems > 1) {
            actionButton.setImageDrawable(footerMenuIcon)
            actionButton.contentDescription = footerMenuDescription
            actionButton.setOnClickListener {
                bottomSheetMenu.run {
                    // Toggles the sheet: if it is expanded, it collapses; any other state asks it
                    // to expand, and with a null behavior the safe call does nothing.
                    if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            actionButton.visibility = View.VISIBLE
            actionButton.isEnabled = true

            // While the sheet is visible, the text input is disabled and hidden from accessibility
            // together with the send button; hiding the sheet restores both.
            bottomSheetMenu.setOnVisibilityChangedListener(object : SalesforceBottomSheetMenu.OnVisibilityChangedListener {
                override fun onVisibilityChanged(isVisible: Boolean) {
                    val textInput = isVisible.not()
                    messageInput.isEnabled = textInput
                    messageInput.importantForAccessibility = if (textInput) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    sendButton.importantForAccessibility = if (textInput) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            })
        }
    }

    /**
     * Collapses the sheet if it has a behavior, and hides and disables the action button in every
     * case.
     */
    override fun collapseMenu() {
        bottomSheetMenu.bottomSheetBehavior?.run {
            this.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        actionButton.visibility = View.GONE
        actionButton.isEnabled = false
    }

    /**
     * Focus is cleared and the keyboard hidden only when the input has focus and a presenter
     * exists to supply a context; the remaining steps run in every case.
     */
    override fun disableInput() {
        if (messageInput.hasFocus() && presenter != null) {
            // clear the input box focus
            messageInput.clearFocus()

            // hide the keyboard
            val inputManager = presenter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.hideSoftInputFromWindow(messageInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        messageInput.isEnabled = false
        messageInput.isFocusable = false
        messageInput.isFocusableInTouchMode = false
        messageInput.isCursorVisible = false
        sendButton.isClickable = false
        setActionButtonEnabled(false)

        // Offsets the footer by its own height before hiding it; if the footer has not been laid
        // out, its height is 0 and so is the offset.
        inputFooter.translationY = inputFooter.height.toFloat()
        inputFooter.visibility = View.GONE
    }

    /**
     * Records the state for later recreation, then updates and announces the banner only if one
     * was found in onCreateView.
     */
    override fun setConnected(connected: Boolean) {
        this.connected = connected
        connectionBanner?.apply {
            setConnected(connected)
            host.activity.let {
                val connectionBannerAnnouncement = if (connected)
                    it.getString(R.string.chat_connection_banner_connected_text)
                else
                    it.getString(R.string.chat_connection_banner_disconnected_text)
                announceForAccessibility(connectionBannerAnnouncement)
            }
        }
    }

    /**
     * Requires bindToolbar to have found the title view; a null feedState, or one that is not
     * transferring, shows the default feed title.
     */
    override fun updateToolbarTitle() {
        if (feedState?.isTransferring == true) {
            titleView!!.setText(R.string.chatbot_transferring_toolbar_title)
        } else {
            titleView!!.setText(R.string.chat_feed_title)
        }
    }

    override fun bindTitle(feedState: FeedState) {
        this.feedState = feedState
        titleView?.text = feedState.title
    }

    /**
     * Empty text turns typing off and disables send, while any text turns both on; every change is
     * passed to the presenter and saved as the draft.
     */
    override fun onInputTextChanged(text: Editable) {
        presenter?.run {
            val enableSendButton = text.isNotEmpty()
            setTyping(enableSendButton)

            onInputChanged(text.toString())
            presenter.saveDraft(text.toString())

            sendButton.isEnabled = enableSendButton
        }
    }

    /**
     * Does nothing without a presenter or with empty input; after sending, typing is reset and the
     * field is cleared.
     */
    fun sendMessage() {
        presenter ?: return
        val inputText = messageInput.text.toString()

        if (inputText.isEmpty()) {
            return
        }

        presenter.sendMessage(inputText)
        presenter.setTyping(false)
        messageInput.setText("")
    }

    /**
     * Each lateinit property must be set before the ChatFeedView constructor reads it, or Kotlin
     * throws UninitializedPropertyAccessException; presenter may stay null.
     */
    class ChatFeedViewBuilder {
        lateinit var host: ChatFeedHost
        lateinit var context: Context
        var presenter: ChatFeedPresenter? = null
        lateinit var layoutManager: LinearLayoutManager
        lateinit var textWatcher: InputTextWatcher
        lateinit var inputMethodManager: InputMethodManager
        lateinit var attachmentOptions: AttachmentOptions
        lateinit var attachmentMenu: AttachmentMenu
    }
}
