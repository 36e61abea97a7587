/*
 * Hosts a chat transcript screen whose setup and state live in a delegate built at construction,
 * while its views, dialogs and presenter are reached through a view binder created in onCreate.
 * Most callbacks first fetch that binder from the delegate and return early when it is absent.
 * They then pass user actions such as toolbar taps, back presses and dialog confirmation on to the
 * presenter. Image sharing uses two sets of request codes: permission results launch the camera or
 * gallery or resend the last image, and activity results hand the picked or captured image to the
 * presenter. The pending message text and agent name survive recreation through the saved-state
 * bundle.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.chat.core.model.ChatSessionState
import com.fenbenix.chevron.R
import com.salesforce.android.chat.ui.internal.dialog.ChatEndSessionAlertDialog
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAdapter
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAlertDialog
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceViewHolder
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher
import com.salesforce.android.service.common.utilities.validation.Arguments

/**
 * Displays the chat transcript for a specific session.
 */
class ChatFeedActivity : AppCompatActivity() {

    /**
     * Created once in the initializer, before any lifecycle callback, so every override can read
     * it without a null check; its viewBinder stays null until onCreate assigns it.
     */
    @JvmField
    val delegate: ChatFeedActivityDelegate

    /**
     * Runs at construction, before onCreate, putting the SDK level and this activity into the
     * delegate; a view binder builder is supplied only when the builder has none.
     */
    init {
        val builder = ChatFeedActivityDelegate.Builder()
        builder.apiLevel = Build.VERSION.SDK_INT
        builder.activity = this
        if (builder.viewBinderBuilder == null) {
            builder.viewBinderBuilder = ChatFeedViewBinder.Builder()
        }
        delegate = ChatFeedActivityDelegate(builder)
    }

    /**
     * Any result code other than RESULT_OK, including a user cancel, shows the upload error toast
     * and stops before the request code is checked. A gallery pick passes the returned URI, which
     * is null when data is null, to the presenter, and anything thrown by sendImage becomes the
     * same toast. A camera capture carries no URI here, so the presenter is only told that capture
     * finished.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binder = delegate.viewBinder ?: return
        val presenter = binder.presenter
        val activityDelegate = binder.delegate
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(activityDelegate.activity, R.string.chat_toast_image_upload_error, Toast.LENGTH_SHORT).show()
            return
        }
        if (requestCode == REQUEST_CODE_IMAGE_GALLERY_PICK) {
            val uri = data?.data
            presenter?.also {
                try {
                    it.sendImage(uri)
                } catch (e: Exception) {
                    Toast.makeText(activityDelegate.activity, R.string.chat_toast_image_upload_error, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_CAMERA_CAPTURE) {
            presenter?.also {
                it.onCameraImageCaptured()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        delegate.activity.setContentView(R.layout.chat_feed)
        val inflater = delegate.activity.layoutInflater

        val viewContainer = delegate.activity.findViewById<ViewGroup>(android.R.id.content)!!

        delegate.recyclerView = delegate.activity.findViewById(R.id.chat_feed_transcript)

        // Presenter
        val presenter = delegate.presenterManager?.getPresenter(1) as ChatFeedPresenter?

        with(delegate.viewBinderBuilder) {
            // Fills the view binder builder: first the references, then each collaborator still
            // null gets a default built from the application context, and the finished builder
            // becomes the binder that is stored on the delegate and inflated into the content
            // container.
            this.delegate = this@ChatFeedActivity.delegate
            this.applicationContext = this@ChatFeedActivity.delegate.activity.applicationContext
            this.presenter = presenter

            // Fall back to the context shared by the presenter
            if (this.applicationContext == null) {
                this.presenter?.also {
                    this.applicationContext = it.applicationContext
                }
            }
            // A context from one of the two sources is needed before the defaults below are
            // created, because each of them is built from a Context.
            Arguments.checkNotNull(this.applicationContext, "Presenter is not sharing the Application Context")
            val context: Context = this.applicationContext!!
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
            }
            if (textWatcher == null) {
                textWatcher = SalesforceTextWatcher()
            }
            if (inputMethodManager == null) {
                inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            }
            if (endSessionDialog == null) {
                endSessionDialog = ChatEndSessionAlertDialog()
            }
            if (imageSourceDialog == null) {
                imageSourceDialog = ChatImageSourceAlertDialog(
                    context,
                    ChatImageSourceAdapter(context, LayoutInflater.from(context), ChatImageSourceViewHolder.Factory())
                )
            }
            ChatFeedViewBinder(this)
        }.also {
            // Assigned before inflate is called, so delegate.viewBinder is already set when
            // inflation runs.
            delegate.viewBinder = it
        }.inflate(inflater, viewContainer)

        // The toolbar becomes the action bar with its title cleared, so the agent name appears
        // through the binder's titleView instead; the home button's content description labels it
        // as the close action.
        viewContainer.findViewById<Toolbar>(R.id.chat_toolbar)!!.also {
            delegate.activity.setSupportActionBar(it)
            delegate.activity.supportActionBar!!.setTitle(null)
            delegate.activity.supportActionBar!!.setHomeActionContentDescription(R.string.chat_close_button_description)
            delegate.viewBinder!!.titleView = it.findViewById(R.id.chat_title)!!
        }

        // before onStart()
        with(delegate.activity) {
            window.apply {
                // Clearing the translucent flag and enabling system bar background drawing is what
                // lets statusBarColor take effect.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(delegate.activity, R.color.saf_title_bar_background_color)
            }
        }
        // Restore the pending message and the agent name after the activity is recreated.
        if (delegate.viewBinder != null && savedInstanceState != null) {
            with(savedInstanceState) {
                // Either key may be missing from the bundle, in which case getString yields null.
                delegate.viewBinder!!.pendingMessageText = getString(PENDING_MESSAGE_TEXT)
                delegate.viewBinder!!.titleView.text = getString(AGENT_NAME)
            }
        }
    }

    /**
     * Returns false, so no menu is shown, until the binder exists. The end-session item is visible
     * only when there is a presenter, and each time the menu is created the title is refreshed
     * from any agent information already held.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.also {
            return delegate.viewBinder?.let { binder ->
                it.inflate(R.menu.saf_live_agent_chat_toolbar, menu)
                menu!!.findItem(R.id.chat_menu_end_session).also {
                    it.isVisible = binder.presenter != null
                }
                // If another fragment has set the agent information, update
                binder.agentInformation?.also {
                    binder.titleView.text = it.agentName
                }
                true
            } ?: false
        }
    }

    /**
     * The binder releases its views after the base class teardown; the delegate keeps its
     * reference to the binder.
     */
    override fun onDestroy() {
        super.onDestroy()
        delegate.viewBinder?.also {
            it.onDestroyView()
        }
    }

    /**
     * Once a binder exists this always reports the item as handled, even for ids not matched
     * below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val binder = delegate.viewBinder ?: return false
        val endSession = binder.endSessionDialog
        val activityDelegate = binder.delegate
        val presenter = binder.presenter

        when (item.itemId) {
            // Without a presenter the activity simply closes. In any session state other than
            // Disconnected, the end-session dialog asks for confirmation and Accept closes the
            // activity; once disconnected, the presenter leaves the chat directly.
            android.R.id.home -> {
                if (presenter == null) {
                    activityDelegate.activity.finish()
                } else {
                    if (presenter.getSessionState() != ChatSessionState.Disconnected) {
                        endSession.onAccept = Accept(binder)
                        endSession.show(activityDelegate.activity)
                    } else {
                        presenter.leaveChat()
                    }
                }
            }
            R.id.chat_menu_end_session -> {
                presenter?.also {
                    it.endSession()
                }
            }
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val binder = delegate.viewBinder ?: return
        // granted stays true only if no result is denied; an empty grantResults array makes it
        // false.
        var granted = grantResults.isNotEmpty()
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }
        // For example, grantResults [GRANTED, DENIED] leaves granted false, so only the toast is
        // shown and no follow-up runs.
        if (!granted) {
            Toast.makeText(binder.delegate.activity, R.string.chat_toast_error_permission_denied, Toast.LENGTH_SHORT).show()
            return
        }

        // The request code picks the follow-up: camera and gallery requests launch the matching
        // picker, while the send-image request retries sending the presenter's last image URI and
        // reports failures with the upload error toast.
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            binder.launchCamera()
        } else if (requestCode == PERMISSION_REQUEST_CODE_GALLERY) {
            binder.launchGallery()
        } else if (requestCode == PERMISSION_REQUEST_CODE_SEND_IMAGE) {
            binder.presenter?.also {
                try {
                    it.sendImage(it.getLastImageUri())
                } catch (e: Exception) {
                    Toast.makeText(binder.delegate.activity, R.string.chat_toast_image_upload_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Stored under the same keys that onCreate reads back, so a half-typed message such as "hello"
     * is restored as the pending message after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val binder = delegate.viewBinder ?: return

        with(outState) {
            putString(PENDING_MESSAGE_TEXT, binder.messageInput.text.toString())
            putString(AGENT_NAME, binder.titleView.text.toString())
        }
    }

    /**
     * Back ends the session through the presenter before the default back handling closes the
     * screen.
     */
    override fun onBackPressed() {
        delegate.viewBinder?.also {
            it.presenter?.also {
                it.endSession()
            }
        }
        super.onBackPressed()
    }

    /**
     * Confirmation listener for the end-session dialog; it ignores which button was pressed and
     * finishes the activity only while the binder still has a presenter.
     */
    internal class Accept(private val binder: ChatFeedViewBinder) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            binder.presenter?.also {
                binder.delegate.activity.finish()
            }
        }
    }

    /**
     * Codes 10 and 11 are matched against activity results and 20 to 22 against permission
     * results, so the two sets never need to overlap; the two string keys name the saved-state
     * entries.
     */
    companion object {
        private val REQUEST_CODE_IMAGE_GALLERY_PICK = 10
        private val REQUEST_CODE_IMAGE_CAMERA_CAPTURE = 11
        private val PERMISSION_REQUEST_CODE_CAMERA = 20
        private val PERMISSION_REQUEST_CODE_GALLERY = 21
        private val PERMISSION_REQUEST_CODE_SEND_IMAGE = 22
        private val PENDING_MESSAGE_TEXT = "com.salesforce.android.chat.ui.internal.chatfeed.PendingMessageText"
        private val AGENT_NAME = "com.salesforce.android.chat.ui.internal.chatfeed.AgentName"
    }
}
