/*
 * Hosts the case feed screen: it inflates its layout into itself, finds each child by id, wires
 * the input, refresh, back and send handlers, and forwards user actions to the presenter. Typed
 * text turns the send button on or off through onAfterTextChanged. Both the send button and the
 * keyboard send action go through the static sendMessage. The presenter field is read by every
 * callback, so setPresenter must run before the user interacts. Most show and hide calls just
 * toggle one child's visibility through ViewUtils.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.ui.internal.features.casefeed.adapter.MessageViewFactory;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

public class CaseFeedView extends CoordinatorLayout implements CaseFeedContract.View, SalesforceTextWatcher.OnAfterTextChangedListener {

    public final SalesforceTitleTextToolbar toolbar;
    public final View placeholderView;
    public final RecyclerView recyclerView;
    public final SalesforceProgressSpinner progressSpinner;
    public final ViewGroup pendingContainer;
    public final ViewGroup errorContainer;
    public final EditText commentEditText;
    public final View sendButton;
    public final SalesforceTextWatcher textWatcher;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Null until setPresenter runs. The refresh and back callbacks call it without a null check,
     * while sendMessage skips posting when it is null.
     */
    public CaseFeedContract.Presenter presenter;

    public CaseFeedView(@NonNull Context context, AttributeSet attr) {
        super(context, attr, 0);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaching to this layout makes the inflated children its own, which is why the
        // findViewById calls below, made on this view, can find them.
        layoutInflater.inflate(R.layout.sliverpost_fragment_view, this, true);

        toolbar = findViewById(R.id.toolbar_text_title);
        placeholderView = findViewById(R.id.empty_state_container);
        recyclerView = findViewById(R.id.case_feed);
        progressSpinner = findViewById(R.id.progress);
        pendingContainer = findViewById(R.id.post_content);
        errorContainer = findViewById(R.id.error_case_container);
        commentEditText = findViewById(R.id.comment_text);
        sendButton = findViewById(R.id.sliverpost_comment_submit);

        textWatcher = new SalesforceTextWatcher();
        textWatcher.onAfterTextChangedListener = this;

        // All comment-field setup depends on the field being present; if the layout lacks it, no
        // watcher, editor action or focus listener is installed.
        if (null != commentEditText) {
            Context applicationContext = context.getApplicationContext();
            final int colorResId = R.color.text_input_layout_line_color;
            int color = ContextCompat.getColor(applicationContext, colorResId);
            // SRC_IN takes the drawable's shape and alpha and fills it with the line color, so the
            // underline takes on that color.
            commentEditText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

            // Captured after tinting, so restoring it when focus is lost brings back the tinted
            // line rather than the default one.
            final Drawable background = commentEditText.getBackground();

            // Let the comment wrap onto as many lines as it needs.
            commentEditText.setHorizontallyScrolling(false);
            commentEditText.setMaxLines(Integer.MAX_VALUE);

            commentEditText.addTextChangedListener(textWatcher);

            commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard send action posts only while the send button is enabled, which
                    // onAfterTextChanged ties to non-empty text. Returning false lets the system
                    // handle any other action.
                    if (actionId == EditorInfo.IME_ACTION_SEND && sendButton.isEnabled()) {
                        sendMessage(CaseFeedView.this);
                        return true;
                    }
                    return false;
                }
            });

            final Drawable finalBackground = background;
            commentEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocussed) {
                    // Focus swaps in a transparent background; losing focus restores the saved
                    // drawable.
                    if (isFocussed){
                        commentEditText.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    } else {
                        commentEditText.setBackground(finalBackground);
                    }
                }
            });
        }
        refreshLayout = findViewById(R.id.swiperefresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.refresh();
                }
            });
        }

        if (toolbar != null) {
            // Passing a null theme builds the back arrow from resources alone.
            toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_back, null));
            toolbar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) { presenter.handleBackPressed(); }
            });
            toolbar.setNavigationContentDescription(R.string.back_arrow_description);
        }

        // The builder takes a factory for message views and one for inflaters. Only the built
        // object's inner adapter is handed to the list.
        MessageFeedAdapter.Builder builder = new MessageFeedAdapter.Builder();
        builder.messageViewFactory = new MessageViewFactory();
        builder.layoutInflaterFactory = new LayoutInflaterFactory();
        final MessageFeedAdapter messageFeedAdapter = builder.build();

        if (recyclerView != null) {
            recyclerView.setAdapter(messageFeedAdapter.adapter);
        }

        if (sendButton != null) {
            // Starts disabled because the field starts empty; typed text enables it through
            // onAfterTextChanged.
            sendButton.setEnabled(false);
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessage(CaseFeedView.this);
                }
            });
        }
    }

    /**
     * Reads the field's current text and posts it only when a presenter is set and
     * StringUtils.isBlank rejects the text. The field is not cleared here.
     */
    public static void sendMessage(CaseFeedView caseFeedView) {
        String commentText = caseFeedView.commentEditText.getText().toString();
        if (null != caseFeedView.presenter && !StringUtils.isBlank(commentText)) {
            caseFeedView.presenter.postComment(commentText);
        }
    }

    @Override
    public void setCaseId(String caseId) {
        // Passes the id to the presenter's restoreState. If either the presenter or the id is
        // null, an IllegalStateException is raised instead.
        if (null != presenter && null != caseId) {
            presenter.restoreState(caseId);
            throw null;
        } else {
            throw new IllegalStateException("CaseFeedContract.Presenter and caseId cannot be null.");
        }
    }

    @Override
    public void setPresenter(@NonNull CaseFeedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setTitle(String title) {
        toolbar.setTitleText(title);
    }

    @Override
    public final void showContent() {
        ViewUtils.hide(errorContainer);
    }

    @Override
    public final void showLoading() {
        ViewUtils.show(progressSpinner);
    }

    @Override
    public final void showLoadError() {
        ViewUtils.hide(pendingContainer);
    }

    @Override
    public final void showProgress() {
        ViewUtils.show(progressSpinner);
    }

    @Override
    public final void hideProgress() {
        // The snackbar stays up until dismissed. Its retry action calls sendMessage again with
        // whatever text the field holds at that moment.
        Snackbar snackbar = Snackbar.make(this, R.string.error_updating_case, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_text))
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendMessage(CaseFeedView.this);
                    }
                });

        // The first color goes to the action text and the second to the message text.
        ViewUtils.styleSnackbar(snackbar,
                ContextCompat.getColor(getContext(), R.color.snackbar_actionText),
                ContextCompat.getColor(getContext(), R.color.snackbar_messageText));

        snackbar.show();
    }

    @Override
    public final void hideRefreshIndicator() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showPostProgress() {
        sendButton.setEnabled(false);
    }

    @Override
    public final void showPostError() {
        commentEditText.setEnabled(true);
    }

    @Override
    public final void showCommentFailure() {
        sendButton.setEnabled(true);
    }

    @Override
    public final void showFeedItems() {
        ViewUtils.show(pendingContainer);
    }

    @Override
    public final void showFeedError() {
        ViewUtils.show(errorContainer);
    }

    @Override
    public final void showPlaceholder(){
        ViewUtils.show(placeholderView);
    }

    @Override
    public final void showLeaveDialog() {
        ViewUtils.showLeaveDialog(this);
    }

    @Override
    public final void onAfterTextChanged(Editable s) {
        // Any character enables sending, including whitespace alone. The button state alone
        // therefore does not decide whether a post happens, because sendMessage applies its own
        // blank check.
        sendButton.setEnabled(s.length() > 0);
    }

    @Nullable
    @Override
    public Context getApplicationContext() {
        // Derived from the view's own context at each call.
        return getContext().getApplicationContext();
    }
}
